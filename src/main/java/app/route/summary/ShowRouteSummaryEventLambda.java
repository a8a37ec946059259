package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import app.ui.RouteOrderLabels;

// com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$showRouteSummaryEvent$1
@n20.e_2(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$showRouteSummaryEvent$1", f = "RouteSummaryPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowRouteSummaryEventLambda extends n20.i_2 implements s20.p {

    public RouteOrder routeOrder;

    public final RouteSummaryPagerViewModel viewModel;

    public ShowRouteSummaryEventLambda(RouteSummaryPagerViewModel routeSummaryPagerViewModel, l20.d_2<? super ShowRouteSummaryEventLambda> continuation) {
        super(2, (l20.d_2) continuation);
        this.viewModel = routeSummaryPagerViewModel;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation) {
        ShowRouteSummaryEventLambda showRouteSummaryEventLambda = new ShowRouteSummaryEventLambda(this.viewModel, (l20.d_2) continuation);
        showRouteSummaryEventLambda.routeOrder = (RouteOrder) obj;
        return (l20.d_2<h20.s_2>) (l20.d_2) showRouteSummaryEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouteOrder routeOrder = (RouteOrder) obj;
        ShowRouteSummaryEventLambda showRouteSummaryEventLambda =
                new ShowRouteSummaryEventLambda(this.viewModel, (l20.d_2) obj2);
        showRouteSummaryEventLambda.routeOrder = routeOrder;
        return showRouteSummaryEventLambda.invokeSuspend(h20.s_2.a);
    }

    // Logs exactly one ShowRouteSummary analytics event, labelled with the route order's label
    // resource. The body has no suspending call, so it completes in a single pass.
    @Override
    public final Object invokeSuspend(Object obj) {
        j40.a_2.R(obj);
        FirebaseEvent.Event.ShowRouteSummary showRouteSummary = new FirebaseEvent.Event.ShowRouteSummary(RouteOrderLabels.getLabelResId(this.routeOrder));
        this.viewModel.analyticsLogger.logEvent(showRouteSummary);
        return h20.s_2.a;
    }
}
