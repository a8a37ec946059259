/*
 * A coroutine body that logs one analytics event from the timetable direction list view model.
 * create makes a fresh instance bound to a new continuation. invoke runs that instance's
 * invokeSuspend with Unit, and invokeSuspend logs the event.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the given Firebase event through the view model's tracker.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableDirectionListViewModel$trackFirebaseEvent$1", f = "TimetableDirectionListViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackFirebaseEventCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TimetableDirectionListViewModel viewModel;
    public final FirebaseEvent.Event event;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, before any logging happens.
        ResultKt.throwOnFailure(result);
        // There is no suspension point, so the event is logged during the first resume.
        this.viewModel.getAnalytics().logFirebaseEvent(this.event);
        return Unit.INSTANCE;
    }

    public TrackFirebaseEventCoroutine(TimetableDirectionListViewModel viewModel, FirebaseEvent.Event event, Continuation<? super TrackFirebaseEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the view model and event so each launch gets its own instance; the receiver value
        // is not used.
        return (Continuation<Unit>) (Continuation) new TrackFirebaseEventCoroutine(this.viewModel, this.event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        TrackFirebaseEventCoroutine coroutine = (TrackFirebaseEventCoroutine) (Object) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; Unit is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
