package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.combine.FragmentDialogs;
import app.route.parameter.RouteConnectionState;

/**
 * Shows a text dialog on the fragment for every RouteConnectionState received, including repeats
 * of an equal state.
 */
public final class ShowMessageLambda extends t20.k_2 implements s20.l_2 {

    public final RouteSummaryPagerFragment fragment;

    public ShowMessageLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteConnectionState routeConnectionState = (RouteConnectionState) obj;
        d30.d0_2.S(routeConnectionState, "it");
        FragmentDialogs.showTextDialog(fragment, androidx.fragment.app.o0_2.f(routeConnectionState), null, 14);
        return h20.s_2.a;
    }
}
