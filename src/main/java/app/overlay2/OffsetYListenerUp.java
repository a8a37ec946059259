/*
 * Sets the marker offset to (0, -value), so larger values draw the marker higher; it drives the
 * bounce's rise from 0 to density.
 */
package app.overlay2;

import app.animation.DoubleAnimation;

public final  class OffsetYListenerUp implements DoubleAnimation.OnValueChangedListener {

    public final CalloutOverlay owner;

    public OffsetYListenerUp(CalloutOverlay calloutMarker) {
        this.owner = calloutMarker;
    }

    @Override
    public void onValueChanged(double d) {
        this.owner.offsetPoint.set(0.0f, (float) (-d));
    }

}
