/*
 * Receives a route search info and sends it from the fragment as a navigation to the route summary
 * pager. The direction itself is built by a SummaryNavigationAction that wraps the info.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteSearchInfoHandler extends Lambda implements Function1 {

    public final ValdeVanAndHistoryWithShortcutFragment fragment;

    public RouteSearchInfoHandler(ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment) {
        super(1);
        this.fragment = valdeVanAndHistoryWithShortcutFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSearchInfo routeSearchInfo = (RouteSearchInfo) obj;
        // The info must be non-null; the check fails before anything is sent.
        Intrinsics.checkNotNullParameter(routeSearchInfo, "it");
        ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment = this.fragment;
        // The fragment is passed as both the helper receiver and the sender, with null and the
        // trailing values passed as given.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(valdeVanAndHistoryWithShortcutFragment, valdeVanAndHistoryWithShortcutFragment, null, new SummaryNavigationAction(routeSearchInfo), 1, null);
        return Unit.INSTANCE;
    }
}
