package app.map.bridge;

import app.brasatec.MapViewFacade;

import h20.s_2;

/**
 * Forwards only gesture completion to the callback; start and cancel do nothing.
 */
public final class MapCallbackAdapter implements MapViewFacade.MapGestureListener {

    public final s20.a_2<s_2> callback;

    public MapCallbackAdapter(s20.a_2<s_2> callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        // A null callback makes completion a no-op.
        if (callback != null)
            callback.invoke();
    }

    // not implement
    @Override
    public final void onCancel() {}
    @Override
    public final void onStart() {}
}
