package app.map.glue;

import app.map3.GeoOffset;

import com.sysazo.local.sysazo.map.MapViewModel;

/**
 * Sends each sampled GeoOffset to the controller as the current position.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.map.MapViewModel$positioningObserve$2", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class PositioningApplier extends n20.i_2 implements s20.p {
    public Object position;
    public final MapViewModel model;

    public PositioningApplier(MapViewModel mapViewModel, l20.d_2<? super PositioningApplier> continuation) {
        super(2, (l20.d_2) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        j40.a_2.R(t);
        // Every update passes true as the second argument.
        model.mapUseCase.controller().updateCurrentPosition((GeoOffset) position, true);
        return h20.s_2.a;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation2) {
        PositioningApplier instance = new PositioningApplier(this.model, (l20.d_2) continuation2);
        // Stored untyped; a value that is not a GeoOffset fails only when it is applied.
        instance.position = obj;
        return (l20.d_2<h20.s_2>) (l20.d_2) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // Throws ClassCastException if the flow emits anything other than a GeoOffset.
        return ((PositioningApplier) (Object) create((GeoOffset) obj, (l20.d_2) continuation2)).invokeSuspend(h20.s_2.a);
    }
}
