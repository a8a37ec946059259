package app.map.layer4;

/**
 * Coroutine body run for each map event. It ignores the emitted value and refreshes the map.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observeMapEvent$1", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMapEventCollector extends n20.i_2 implements s20.p {

    public final MapLayerViewModel viewModel;

    public ObserveMapEventCollector(MapLayerViewModel mapLayerViewModel, l20.d_2<? super ObserveMapEventCollector> continuation) {
        super(2, (l20.d_2) continuation);
        this.viewModel = mapLayerViewModel;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
        // The emitted value is dropped, since the body does not use it.
        return (l20.d_2<h20.s_2>) (l20.d_2) new ObserveMapEventCollector(this.viewModel, (l20.d_2) continuation);
    }

    @Override
    public final Object invoke(Object location, Object continuation) {
        return ((ObserveMapEventCollector) (Object) create(location, (l20.d_2) continuation)).invokeSuspend(h20.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j40.a_2.R(result);
        // Every map event triggers a full refresh of the map controller.
        this.viewModel.mapManager.getMapController().refresh();
        return h20.s_2.a;
    }
}
