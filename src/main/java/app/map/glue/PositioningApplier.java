/*
 * Final stage of the positioning pipeline. Each GeoOffset that reaches it is passed to the map
 * controller as the new center offset, with the second argument set to true. A new instance is
 * made for each emission and holds the offset in position until invokeSuspend applies it.
 */
package app.map.glue;

import app.map3.GeoOffset;

import com.sysazo.local.sysazo.map.MapViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel$positioningObserve$2", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class PositioningApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    // Kept untyped; invoke casts the argument to GeoOffset before storing it, and invokeSuspend
    // casts it again when applying it.
    public Object position;
    public final MapViewModel model;

    public PositioningApplier(MapViewModel mapViewModel, Continuation<? super PositioningApplier> continuation) {
        super(2, (Continuation) continuation);
        model = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        // A failed resumption throws here, so the map center is not changed.
        ResultKt.throwOnFailure(t);
        model.mapUseCase.getMapController().setCenterOffset((GeoOffset) position, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        PositioningApplier instance = new PositioningApplier(this.model, (Continuation) continuation2);
        instance.position = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }


    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The cast here rejects anything that is not a GeoOffset before an instance is created.
        return ((PositioningApplier) (Object) create((GeoOffset) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
