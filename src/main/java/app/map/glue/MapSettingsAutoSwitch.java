/*
 * Suspend lambda that pushes an emitted boolean into the map controller as its auto-switch
 * setting. invoke builds a fresh instance for each value through create, copies the value into
 * enabled, and runs invokeSuspend at once. Because of this, no state carries over from one
 * emission to the next.
 */
package app.map.glue;

import com.sysazo.local.sysazo.map.MapViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$2", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapSettingsAutoSwitch extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value captured by create for this single run.
    public boolean enabled;

    public final MapViewModel model;

    public MapSettingsAutoSwitch(MapViewModel mapViewModel, Continuation<? super MapSettingsAutoSwitch> continuation) {
        super(2, (Continuation) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        // Rethrows if the coroutine resumed with a failure instead of a value.
        ResultKt.throwOnFailure(t);
        model.mapUseCase.getMapController().setAutoSwitchEnabled(this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        MapSettingsAutoSwitch instance = new MapSettingsAutoSwitch(this.model, (Continuation) continuation2);
        // Unboxes the emitted value; an argument that is not a Boolean throws ClassCastException
        // here.
        instance.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        boolean booleanValue = (Boolean) obj;
        // The argument is unboxed and then boxed again before create stores it.
        return ((MapSettingsAutoSwitch) (Object) create(Boolean.valueOf(booleanValue), (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
