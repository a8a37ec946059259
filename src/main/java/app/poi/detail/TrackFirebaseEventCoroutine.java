/*
 * Coroutine body that hands one analytics event to the detail view model by setting it on
 * firebaseEventLiveData. It has no suspension points, so invokeSuspend finishes in a single step.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel$trackFirebaseEvent$1", f = "PoiDetailViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PoiDetailViewModel.kt */
public final class TrackFirebaseEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseEvent.Event $event;
    public final PoiDetailViewModel viewModel;

    public TrackFirebaseEventCoroutine(PoiDetailViewModel poiDetailViewModel, FirebaseEvent.Event event, Continuation<? super TrackFirebaseEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = poiDetailViewModel;
        this.$event = event;
    }

    // Builds a fresh instance holding the same view model and event for each start, so every
    // launch runs its own copy of the body.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackFirebaseEventCoroutine(this.viewModel, this.$event, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates that copy and runs its body at once with Unit, returning Unit rather than a
        // suspension marker.
        TrackFirebaseEventCoroutine trackFirebaseEventCoroutine = (TrackFirebaseEventCoroutine) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        trackFirebaseEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any value is set.
        ResultKt.throwOnFailure(result);
        this.viewModel.firebaseEventLiveData.setValue(this.$event);
        return Unit.INSTANCE;
    }
}
