/*
 * Suspend lambda that applies an emitted boolean to the map controller's time tracking. Whenever
 * tracking is turned on, it first stamps a fresh start time. Each value gets its own instance
 * through create, which stores the boolean before invokeSuspend runs.
 */
package app.map.glue;

import kotlin.jvm.internal.Intrinsics;

import app.map2.MapController;

import com.sysazo.local.sysazo.map.MapViewModel;

import org.threeten.bp.ZonedDateTime;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$4", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapSettingsTimeTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    public final MapViewModel model;

    public MapSettingsTimeTracker(MapViewModel mapViewModel, Continuation<? super MapSettingsTimeTracker> continuation) {
        super(2, (Continuation) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        // Stops with the failure's exception if the coroutine resumed unsuccessfully.
        ResultKt.throwOnFailure(t);
        boolean timeTrackingOn = enabled;
        // The start time is set before tracking is enabled, so the controller already has the
        // current time when tracking switches on. A false value leaves the last start time as it
        // was and only turns tracking off.
        if (timeTrackingOn) {
            MapController controller = model.mapUseCase.getMapController();
            // Uses the system clock in the default time zone.
            ZonedDateTime now = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            controller.setTrackingStartTime(now);
        }
        model.mapUseCase.getMapController().setTimeTrackingEnabled(timeTrackingOn);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        MapSettingsTimeTracker instance = new MapSettingsTimeTracker(this.model, (Continuation) continuation2);
        // The boolean is copied into the new instance; the lambda's own field stays unchanged.
        instance.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        boolean booleanValue = (Boolean) obj;
        return ((MapSettingsTimeTracker) (Object) create(Boolean.valueOf(booleanValue), (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
