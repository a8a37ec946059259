/*
 * A one-shot suspendable block that runs the done click as a coroutine. Each invoke makes a fresh
 * copy bound to the same view model and starts it. invokeSuspend then steps through label states:
 * it suspends while the emit waits and resumes at label 1, then finishes with Unit.
 */
package app.timetable.multilink;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Done button of the multi-link filter edit screen: emits the edited filter as the view model's
 * event, which the fragment sends back as its result.
 */
public final class OnDoneClickCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditFilterViewModel viewModel;
    /**
     * Resume point: 0 before the emit starts and 1 after it. Any other value means resume came
     * without invoke.
     */
    public int label;

    public OnDoneClickCoroutine(EditFilterViewModel viewModel, Continuation<? super OnDoneClickCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before emitting, so a resume after suspension lands in case 1
                // instead of emitting a second time.
                this.label = 1;
                // The filter is read when the click runs, so the latest edit is sent.
                if (this.viewModel.eventChannel.emit(this.viewModel.filterStateFlow.getValue(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered when the suspended emit resumes with an exception.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnDoneClickCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs a new instance, so a click never reuses the label left by an earlier
        // run.
        return ((OnDoneClickCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
