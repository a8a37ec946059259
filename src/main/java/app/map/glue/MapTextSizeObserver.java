package app.map.glue;

import com.sysazo.local.sysazo.map.MapViewModel;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

/**
 * Passes each emitted text size to the map controller.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$8", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapTextSizeObserver extends n20.i_2 implements s20.p {
    public Object textSize;

    public final MapViewModel model;

    public MapTextSizeObserver(MapViewModel mapViewModel, l20.d_2<? super MapTextSizeObserver> continuation) {
        super(2, (l20.d_2) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        j40.a_2.R(t);
        // Throws ClassCastException if anything other than a MapTextSize was emitted.
        model.mapUseCase.controller().setTextSize((MapTextSize) textSize);
        return h20.s_2.a;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation2) {
        MapTextSizeObserver instance = new MapTextSizeObserver(this.model, (l20.d_2) continuation2);
        // Stored untyped and cast only when applied, so a wrong type fails here instead of at
        // creation.
        instance.textSize = obj;
        return (l20.d_2<h20.s_2>) (l20.d_2) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((MapTextSizeObserver) (Object) create((MapTextSize) obj, (l20.d_2) continuation2)).invokeSuspend(h20.s_2.a);
    }
}
