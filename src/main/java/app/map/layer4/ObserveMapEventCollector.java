/*
 * Coroutine body that refreshes the map through the view model's map use case each time it runs.
 * The emitted value is ignored. create builds a fresh instance for each call, and invoke runs that
 * instance at once with a Unit resume value.
 */
package app.map.layer4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observeMapEvent$1", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMapEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MapLayerViewModel viewModel;

    public ObserveMapEventCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super ObserveMapEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveMapEventCollector(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object location, Object continuation) {
        // Each call gets its own instance, so concurrent invocations share no per-run state.
        return ((ObserveMapEventCollector) (Object) create(location, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any map work.
        ResultKt.throwOnFailure(result);
        this.viewModel.mapUseCase.getMapController().refreshMap();
        return Unit.INSTANCE;
    }
}
