/*
 * Runs as a coroutine state machine that pushes one RoadSearchAction into the view model's
 * mutableEvents flow. invoke builds a fresh instance through create and starts it with Unit, and
 * invokeSuspend switches on label: step 0 starts the emit, and step 1 finishes after a suspended
 * emit resumes.
 */
package trafficinfo.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Emits a road search action (a search word, or NoAction from the screen's back click) as the
 * road search top view model's event, which the fragment's click handler acts on.
 */
public final class TrafficInfoRoadSearchLoadAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RoadSearchTopViewModel viewModel;
    public final RoadSearchTopViewModel.RoadSearchAction action;
    /**
     * Resume point: 0 before the emit and 1 after it has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public TrafficInfoRoadSearchLoadAction(RoadSearchTopViewModel viewModel, RoadSearchTopViewModel.RoadSearchAction action, Continuation<? super TrafficInfoRoadSearchLoadAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before emitting, so a suspended emit resumes into case 1 instead of emitting
                // the action a second time.
                this.label = 1;
                // When emit cannot finish at once, the suspended marker is returned upward, and
                // the caller resumes this object later.
                if (this.viewModel.mutableEvents.emit(this.action, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure delivered on resumption; otherwise the coroutine completes
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrafficInfoRoadSearchLoadAction(this.viewModel, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrafficInfoRoadSearchLoadAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
