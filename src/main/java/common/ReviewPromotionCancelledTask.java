/*
 * Coroutine body run as a state machine. invoke makes a fresh instance bound to the same view
 * model through create and starts it with invokeSuspend(Unit). label records how far the body got,
 * so a resume after suspension continues at the right step.
 */
package common;

import app.di.SaveNotShowCoroutine;

import com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the beta review prompt is cancelled: it stores that the prompt is not shown again,
 * through SaveNotShowCoroutine.
 */
public final class ReviewPromotionCancelledTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the save starts and 1 once it has been started; any other value means resume was
     * called without invoke.
     */
    public int label;
    public final ReviewPromotionFromBetaViewModel viewModel;

    public ReviewPromotionCancelledTask(ReviewPromotionFromBetaViewModel viewModel, Continuation<? super ReviewPromotionCancelledTask> continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReviewPromotionCancelledTask(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ReviewPromotionCancelledTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the save suspends, the resume enters case 1
                // instead of starting a second save.
                this.label = 1;
                // Passing this object as the continuation makes the save resume this body;
                // returning the suspended marker hands control back to the caller.
                if (new SaveNotShowCoroutine(this.viewModel).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries the outcome of the save, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
