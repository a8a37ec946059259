/*
 * Holds the suspended state of RouteSummaryPageItemViewModel.updateBuildingShadeVisible between
 * resumptions: the step counter, the result passed in, and a saved state object and MapController.
 */
package app.route.summary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.map2.MapController;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel", f = "RouteSummaryPageItemViewModel.kt", l = {210, 211}, m = "updateBuildingShadeVisible")
public final class UpdateBuildingShadeVisibleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public MapController savedModel;
    public final RouteSummaryPageItemViewModel owner;

    public UpdateBuildingShadeVisibleContinuation(RouteSummaryPageItemViewModel routeSummaryPageItemViewModel, Continuation<? super UpdateBuildingShadeVisibleContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = routeSummaryPageItemViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering marks this object as being resumed, so
        // the function continues from its saved step with these fields instead of starting afresh.
        this.label |= 1 << 31;
        return RouteSummaryPageItemViewModel.updateBuildingShadeVisible(this.owner, false, this);
    }
}
