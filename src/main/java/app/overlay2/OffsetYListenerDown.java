/*
 * Sets the marker offset to (0, -value) on each change; DragListener's bounce uses it for the fall
 * from density back to 0.
 */
package app.overlay2;

import app.animation.DoubleAnimation;

public final  class OffsetYListenerDown implements DoubleAnimation.OnValueChangedListener {

    public final CalloutOverlay owner;

    public OffsetYListenerDown(CalloutOverlay calloutMarker) {
        this.owner = calloutMarker;
    }

    @Override
    public void onValueChanged(double d) {
        this.owner.offsetPoint.set(0.0f, (float) (-d));
    }

}
