/*
 * Holds the suspended state of SydeLiaViewModel.createSearchParameter: the view model, the resume
 * result and a state label. On resumption it calls that function again, passing itself.
 */
package sydelia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaViewModel", f = "SydeLiaViewModel.kt", l = {291}, m = "createSearchParameter")
public final class CreateSearchParameterContinuation extends ContinuationImpl {
    public Object result;
    public SydeLiaViewModel sourceViewModel;
    public int stateLabel;
    public final SydeLiaViewModel viewModel;

    public CreateSearchParameterContinuation(SydeLiaViewModel sydeLiaViewModel, Continuation<? super CreateSearchParameterContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = sydeLiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, the Kotlin coroutine convention that
        // lets createSearchParameter reuse this object instead of starting afresh.
        this.stateLabel |= Integer.MIN_VALUE;
        return SydeLiaViewModel.createSearchParameter(this.viewModel, this);
    }
}
