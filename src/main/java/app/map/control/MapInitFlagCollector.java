/*
 * A suspend callback that, for each true value it receives, launches a new coroutine in the view
 * model's scope to emit the ResetBaseLayer event. False values do nothing. create copies the
 * callback with the received boolean stored in value, and invoke runs invokeSuspend on that copy,
 * never on the receiver.
 */
package app.map.control;

import com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c="com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel$init$2", f="ShowMapViewModel.kt", l={}, m="invokeSuspend")
public final class MapInitFlagCollector
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public boolean value;
    public final ShowMapViewModel viewModel;

    public MapInitFlagCollector(ShowMapViewModel showMapViewModel, Continuation<? super MapInitFlagCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = showMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The event is emitted in a separately launched coroutine, so this callback returns
        // without waiting for the emission to finish.
        if (this.value) {
            ShowMapViewModel viewModel = this.viewModel;
            ShowMapViewModel.Event.ResetBaseLayer event = ShowMapViewModel.Event.ResetBaseLayer.INSTANCE;
            // With an empty context and default start, the job takes its context from the view
            // model scope and is cancelled along with that scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventCoroutineKt.emitEventCoroutine(viewModel, event, continuation));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        MapInitFlagCollector mapInitFlagCollector = new MapInitFlagCollector(this.viewModel, (Continuation) continuation);
        // invokeSuspend reads the received boolean from this field on the new instance.
        mapInitFlagCollector.value = (Boolean) object;
        return (Continuation<Unit>) (Continuation) mapInitFlagCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = (Boolean) object;
        Continuation continuation = (Continuation) object2;
        MapInitFlagCollector mapInitFlagCollector = (MapInitFlagCollector) (Object) this.create(Boolean.valueOf(bl), continuation);
        Unit unit = Unit.INSTANCE;
        mapInitFlagCollector.invokeSuspend(unit);
        return unit;
    }
}
