/*
 * Continuation that keeps the view model's restore processing suspended between its suspension
 * points. owner is the view model whose method is resumed. labelState, lastResult and the saved
 * operationType and viewModel carry the step reached and its locals across each resume.
 */
package app.billing2;

import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel", f = "PlayBillingViewModel.kt", l = {137, 149, 156}, m = "restoreCommonProcessing")
public final class RestoreCommonProcessingContinuation extends ContinuationImpl {
    public int labelState;
    public Object lastResult;
    public PlayBillingOperationType operationType;
    public final PlayBillingViewModel owner;
    public PlayBillingViewModel viewModel;

    public RestoreCommonProcessingContinuation(PlayBillingViewModel playBillingViewModel, Continuation<? super RestoreCommonProcessingContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = playBillingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the sign bit marks this call as a resume, so the suspend function reuses this
        // continuation instead of making a new one.
        this.labelState |= Integer.MIN_VALUE;
        return PlayBillingViewModel.restorePurchases(this.owner, null, this);
    }
}
