/*
 * A zero-argument action that, when run, sends a NavigateToOriginalRouteEdit for the captured
 * route from the captured list fragment through FragmentValueSender.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenOriginalRouteEditAction extends Lambda implements Function0 {
    public final OriginalRouteListFragment fragment;
    public final OriginalRoute route;

    public OpenOriginalRouteEditAction(OriginalRouteListFragment originalRouteListFragment, OriginalRoute originalRoute) {
        super(0);
        this.fragment = originalRouteListFragment;
        this.route = originalRoute;
    }

    @Override
    public final Object invoke() {
        OriginalRouteListFragment fragment = this.fragment;
        // The list fragment is passed twice to the helper. Reading the route's sections and the
        // null check on them both happen inside NavigateToOriginalRouteEdit.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToOriginalRouteEdit(this.route), 1, null);
        return Unit.INSTANCE;
    }
}
