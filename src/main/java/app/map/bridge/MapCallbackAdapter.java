/*
 * Adapts a Kotlin no-argument callback to the map gesture listener, so the callback runs only when
 * a gesture completes; start and cancel do nothing.
 */
package app.map.bridge;

import app.brasatec.MapViewFacade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapCallbackAdapter implements MapViewFacade.MapGestureListener {

    public final Function0<Unit> callback;

    public MapCallbackAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        // With a null callback, completion does nothing.
        if (callback != null)
            callback.invoke();
    }

    // not implement
    @Override
    public final void onCancel() {}
    @Override
    public final void onStart() {}
}
