package app.route.detail;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends an OriginalRouteEditNavigation carrying the requested showDetail flag through the value sender. The
 * fragment acts as both the sender and the owner of the value.
 */
public final class RouteDetailToggleLambda extends Lambda implements Function0 {
    public final RouteDetailPageFragment viewModel;
    public final boolean showDetail;

    @Override
    public final Object invoke() {
        RouteDetailPageFragment fragment = this.viewModel;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new OriginalRouteEditNavigation(this.showDetail, fragment), 1, null);
        return Unit.INSTANCE;
    }

    public RouteDetailToggleLambda(RouteDetailPageFragment fragment, boolean showDetail) {
        super(0);
        this.viewModel = fragment;
        this.showDetail = showDetail;
    }
}
