/*
 * Animation listener that, when its animation starts, posts the marker's onUpdate to the marker's
 * handler. Complete and cancel do nothing. DragListener attaches it to the drop bounce.
 */
package app.overlay2;

import app.brasatec.MapViewFacade;

public final  class MapScrollEndCallback implements MapViewFacade.MapGestureListener {
    public final CalloutOverlay calloutMarker;

    public MapScrollEndCallback(CalloutOverlay calloutMarker) {
        this.calloutMarker = calloutMarker;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
        this.calloutMarker.handler.post(new Runnable() {
            @Override
            public final void run() {
               calloutMarker.onUpdate();
            }
        });
    }

}
