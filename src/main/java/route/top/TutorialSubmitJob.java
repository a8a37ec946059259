/*
 * Runs the tutorial submit as a coroutine body driven by Kotlin's coroutine machinery: invoke
 * builds a fresh instance bound to the same view model and starts it, and invokeSuspend calls the
 * view model's suspending submit once and then finishes with Unit.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by RouteFragmentTotalnaviTopTutorialDialogBindingImpl when the button is pressed on the last tutorial
 * page: submits the tutorial through the view model, which emits its finish event.
 */
public final class TutorialSubmitJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Resume point of this run: 0 before submit is called and 1 after; any other value throws.
     */
    public int label;
    public final TotalNaviTopTutorialDialogViewModel viewModel;

    public TutorialSubmitJob(TotalNaviTopTutorialDialogViewModel viewModel, Continuation<? super TutorialSubmitJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    /**
     * A new instance per start keeps each run's label separate, so one run cannot resume inside
     * another.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TutorialSubmitJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TutorialSubmitJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // With label 0, label is set to 1 before submit, so that if submit suspends and later
        // resumes this job, execution enters case 1 and only checks the result.
        switch (this.label) {
            case 0:
                // Rethrows a failure handed in as the result before any work starts.
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.viewModel.submit(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
