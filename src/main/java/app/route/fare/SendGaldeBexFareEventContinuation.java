/*
 * Coroutine body that logs the RouteFareDetailTapGaldeBexFare Firebase event through the view
 * model's fareDetailUseCase. It has no suspension points, so invokeSuspend runs straight through:
 * it rethrows a failed resume result, logs once and returns Unit. create and invoke each make a
 * new instance bound to the same view model.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailViewModel$sendTapGaldeBexFareEvent$1", f = "RouteTransportFareDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendGaldeBexFareEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteTransportFareDetailViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before logging, so in that case no
        // event is logged.
        ResultKt.throwOnFailure(obj);
        this.viewModel.fareDetailUseCase.logFirebaseEvent(FirebaseEvent.Event.RouteFareDetailTapGaldeBexFare.INSTANCE);
        return Unit.INSTANCE;
    }

    public SendGaldeBexFareEventContinuation(RouteTransportFareDetailViewModel routeTransportFareDetailViewModel, Continuation<? super SendGaldeBexFareEventContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = routeTransportFareDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the view model but uses the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new SendGaldeBexFareEventContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a new instance for the given scope and runs it at once with Unit as the
        // resume value.
        SendGaldeBexFareEventContinuation created = (SendGaldeBexFareEventContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }
}
