package app.map.layer4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each map event. It ignores the emitted value and refreshes the map.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observeMapEvent$1", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMapEventCollector extends n20.i_2 implements Function2 {

    public final MapLayerViewModel viewModel;

    public ObserveMapEventCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super ObserveMapEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The emitted value is dropped, since the body does not use it.
        return (Continuation<Unit>) (Continuation) new ObserveMapEventCollector(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object location, Object continuation) {
        return ((ObserveMapEventCollector) (Object) create(location, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Every map event triggers a full refresh of the map controller.
        this.viewModel.mapManager.getMapController().refresh();
        return Unit.INSTANCE;
    }
}
