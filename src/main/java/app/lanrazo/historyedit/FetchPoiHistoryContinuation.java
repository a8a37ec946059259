/*
 * Resume state for the suspending fetchPoiHistory of LanraZoHistoryEditViewModel. Each time it is
 * resumed, invokeSuspend saves the incoming value in result, marks label and calls loadPoiHistory
 * again with this same object, so the work carries on from the step recorded in label.
 */
package app.lanrazo.historyedit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import continuation.SuspendMetadata;

import resumption.Resumable;

@SuspendMetadata(
    className = "com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditViewModel",
    fileName = "LanraZoHistoryEditViewModel.kt",
    lineNumbers = 88,
    methodName = "fetchPoiHistory"
)
public final class FetchPoiHistoryContinuation extends ContinuationImpl {
    public Object result;

    /**
     * Step counter for the suspended call; invokeSuspend ORs in its top bit before calling back.
     */
    public int label;

    public final LanraZoHistoryEditViewModel viewModel;

    public FetchPoiHistoryContinuation(LanraZoHistoryEditViewModel viewModel, Resumable<? super FetchPoiHistoryContinuation> continuation) {
        super((Resumable) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this call as a resumption of the suspended function.
        label |= 0x80000000;
        return LanraZoHistoryEditViewModel.loadPoiHistory(viewModel, this);
    }
}
