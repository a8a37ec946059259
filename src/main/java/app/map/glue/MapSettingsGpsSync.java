/*
 * Suspend lambda that applies an emitted boolean to the map controller's GPS sync setting. Every
 * emission goes through create, which makes a new instance holding the value. invokeSuspend then
 * runs straight away on that instance and returns Unit.
 */
package app.map.glue;

import com.sysazo.local.sysazo.map.MapViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$3", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapSettingsGpsSync extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the boolean copied in by create for this one emission.
    public boolean enabled;

    public final MapViewModel model;

    public MapSettingsGpsSync(MapViewModel mapViewModel, Continuation<? super MapSettingsGpsSync> continuation) {
        super(2, (Continuation) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        // Propagates a failed resumption as an exception before touching the controller.
        ResultKt.throwOnFailure(t);
        model.mapUseCase.getMapController().setGpsSyncEnabled(this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        MapSettingsGpsSync instance = new MapSettingsGpsSync(this.model, (Continuation) continuation2);
        // A null or non-Boolean argument fails here, before invokeSuspend runs.
        instance.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        boolean booleanValue = (Boolean) obj;
        return ((MapSettingsGpsSync) (Object) create(Boolean.valueOf(booleanValue), (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
