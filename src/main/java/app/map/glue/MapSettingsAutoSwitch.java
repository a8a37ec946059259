package app.map.glue;

import com.sysazo.local.sysazo.map.MapViewModel;

/**
 * Passes each emitted boolean to the map controller's auto-switch setting, once per emission.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$2", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapSettingsAutoSwitch extends n20.i_2 implements s20.p {
    public boolean enabled;

    public final MapViewModel model;

    public MapSettingsAutoSwitch(MapViewModel mapViewModel, l20.d_2<? super MapSettingsAutoSwitch> continuation) {
        super(2, (l20.d_2) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        j40.a_2.R(t);
        model.mapUseCase.controller().setAutoSwitchEnabled(this.enabled);
        return h20.s_2.a;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation2) {
        // One instance per value, so each emission keeps its own flag while the model is shared.
        MapSettingsAutoSwitch instance = new MapSettingsAutoSwitch(this.model, (l20.d_2) continuation2);
        instance.enabled = ((Boolean) obj).booleanValue();
        return (l20.d_2<h20.s_2>) (l20.d_2) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        boolean booleanValue = (Boolean) obj;
        // A non-Boolean throws ClassCastException, and a null value throws NullPointerException
        // when unboxed.
        return ((MapSettingsAutoSwitch) (Object) create(Boolean.valueOf(booleanValue), (l20.d_2) continuation2)).invokeSuspend(h20.s_2.a);
    }
}
