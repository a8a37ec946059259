package app.map.glue;

import app.map2.MapController;

import com.sysazo.local.sysazo.map.MapViewModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Turns time tracking on or off. When turning it on, it stamps the start time first.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$4", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapSettingsTimeTracker extends n20.i_2 implements s20.p {
    public boolean enabled;

    public final MapViewModel model;

    public MapSettingsTimeTracker(MapViewModel mapViewModel, l20.d_2<? super MapSettingsTimeTracker> continuation) {
        super(2, (l20.d_2) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        j40.a_2.R(t);
        boolean timeTrackingOn = enabled;
        // The start time is set before tracking is enabled, so tracking begins with the new start.
        // Disabling leaves the last start time as it was.
        if (timeTrackingOn) {
            MapController controller = model.mapUseCase.controller();
            // Uses the device's default time zone.
            ZonedDateTime now = ZonedDateTime.now();
            d30.d0_2.R(now, "now()");
            controller.setTrackingStartTime(now);
        }
        model.mapUseCase.controller().setTimeTrackingEnabled(timeTrackingOn);
        return h20.s_2.a;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation2) {
        MapSettingsTimeTracker instance = new MapSettingsTimeTracker(this.model, (l20.d_2) continuation2);
        // Each value gets its own instance; only the model is shared.
        instance.enabled = ((Boolean) obj).booleanValue();
        return (l20.d_2<h20.s_2>) (l20.d_2) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        boolean booleanValue = (Boolean) obj;
        return ((MapSettingsTimeTracker) (Object) create(Boolean.valueOf(booleanValue), (l20.d_2) continuation2)).invokeSuspend(h20.s_2.a);
    }
}
