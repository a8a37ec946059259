/*
 * Suspend lambda that forwards each emitted MapTextSize to the map controller. create stores the
 * value in an untyped field and invokeSuspend casts it back, so the stored object has to be a
 * MapTextSize. Every value gets a fresh instance that is evaluated immediately.
 */
package app.map.glue;

import com.sysazo.local.sysazo.map.MapViewModel;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$observeMapSettings$8", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapTextSizeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed as Object; invokeSuspend casts it to MapTextSize.
    public Object textSize;

    public final MapViewModel model;

    public MapTextSizeObserver(MapViewModel mapViewModel, Continuation<? super MapTextSizeObserver> continuation) {
        super(2, (Continuation) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        // Rethrows a failure carried by the resumption before the controller is called.
        ResultKt.throwOnFailure(t);
        model.mapUseCase.getMapController().setTextSize((MapTextSize) textSize);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        MapTextSizeObserver instance = new MapTextSizeObserver(this.model, (Continuation) continuation2);
        // Stored as it is, with no check, so create alone would accept any object.
        instance.textSize = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // Casting before create makes a wrongly typed argument fail here rather than later in
        // invokeSuspend.
        return ((MapTextSizeObserver) (Object) create((MapTextSize) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
