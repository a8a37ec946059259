/*
 * Holds the paused state of a MapViewModel suspending call so it can be resumed later. It keeps
 * the saved model, the value it resumed with and a resume label. Resuming goes back into the
 * model's loadMapState with this object as its continuation.
 */
package app.map.glue;

import com.sysazo.local.sysazo.map.MapViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.MapViewModel", f = "MapViewModel.kt", l = {153}, m = "createDefaultUserLocationMarkerType")
public final class CreateMarkerTypeContinuation extends ContinuationImpl {

    public MapViewModel savedModel;
    public Object result;
    // Tells the re-entered function which suspension point to continue from.
    public int label;
    public final MapViewModel model;

    public CreateMarkerTypeContinuation(MapViewModel model, Continuation<? super CreateMarkerTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure the suspension resumed with, so the re-entered function can
        // read it from this object.
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return model.loadMapState(this);
    }
}
