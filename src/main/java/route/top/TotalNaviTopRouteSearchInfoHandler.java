/*
 * A Kotlin one-argument callback that takes a RouteSearchInfo and has the held
 * TotalNaviTopFragment send a RouteSummaryPagerAction wrapping that info through
 * FragmentValueSender, then returns Unit.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalNaviTopRouteSearchInfoHandler extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    public TotalNaviTopRouteSearchInfoHandler(TotalNaviTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSearchInfo routeSearchInfo = (RouteSearchInfo) obj;
        Intrinsics.checkNotNullParameter(routeSearchInfo, "it");
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        // The fragment is passed twice, once as the helper's receiver and once as an argument. The
        // trailing 1 and null are Kotlin's default-argument mask and marker, so at least one
        // optional parameter takes its declared default.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(totalNaviTopFragment, totalNaviTopFragment, null, new RouteSummaryPagerAction(routeSearchInfo), 1, null);
        return Unit.INSTANCE;
    }
}
