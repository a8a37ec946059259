/*
 * Animation listener that, when its animation starts, posts the marker's onDetach to the marker's
 * handler. Complete and cancel do nothing. DragListener attaches it to the slide-back.
 */
package app.overlay2;

import app.brasatec.MapViewFacade;

public final class MapScrollStartCallback implements MapViewFacade.MapGestureListener {
    public final CalloutOverlay owner;

    public MapScrollStartCallback(CalloutOverlay calloutMarker) {
        this.owner = calloutMarker;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
        this.owner.handler.post(new Runnable() {
            @Override
            public final void run() {
                MapScrollStartCallback.this.owner.onDetach();
            }
        });
    }

}
