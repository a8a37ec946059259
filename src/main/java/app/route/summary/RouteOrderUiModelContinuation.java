/*
 * Continuation object for the suspending createRouteOrderUiModel of RouteSummaryPagerViewModel.
 * Its mutable fields are where that method keeps values across suspensions. invokeSuspend
 * re-enters the method with this continuation when the suspension resumes.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.result.MembershipPlan;

/**
 * createRouteOrderUiModel のサスペンド継続
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel", f = "RouteSummaryPagerViewModel.kt", l = {314,
        320}, m = "createRouteOrderUiModel")
public final class RouteOrderUiModelContinuation extends ContinuationImpl {
    public RouteSummaryPagerViewModel viewModel;
    public List routeOrders;
    public MembershipPlan membershipPlan;
    public RouteSearchMode searchMode;
    public RouteOrder routeOrder;
    public boolean flag;
    public Object result;
    public int label;
    // The view model that createRouteOrderUiModel is re-entered on when resuming.
    public final RouteSummaryPagerViewModel owner;

    public RouteOrderUiModelContinuation(RouteSummaryPagerViewModel owner,
            Continuation<? super RouteOrderUiModelContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outcome of the finished suspension, a value or a failure, is kept for the resumed
        // method to read.
        this.result = result;
        // Setting the high bit of label tells createRouteOrderUiModel that it is resuming with
        // this continuation. The null and false arguments only fill the parameter slots.
        label |= 0x80000000;
        return RouteSummaryPagerViewModel.createRouteOrderUiModel(owner, null, null, false, this);
    }
}
