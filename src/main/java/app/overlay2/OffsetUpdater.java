/*
 * Point-animation listener that copies each animated point into the marker's offsetPoint;
 * DragListener's slide-back uses it to return the offset to zero.
 */
package app.overlay2;

import android.graphics.PointF;

import app.animation.PointAnimation;

public final class OffsetUpdater implements PointAnimation.OnPointChangedListener {

    public final CalloutOverlay owner;

    public OffsetUpdater(CalloutOverlay calloutMarker) {
        this.owner = calloutMarker;
    }

    @Override
    public void onPointChanged(PointF pointF) {
        this.owner.offsetPoint.set(pointF);
    }

}
