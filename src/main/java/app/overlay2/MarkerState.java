/*
 * Gives a marker read-only views of its host's callout: a snapshot of its on-screen offset and an
 * alpha that depends on floor. Both methods return a neutral value (null or 0) while no target is
 * set, and otherwise assume that the target is a ResourceHolder.
 */
package app.overlay2;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTFloorData;

public abstract class MarkerState {

    public boolean visible;
    public Host target;

    public MarkerState() {
        visible = true;
    }

    public final PointF getPosition() {
        if (target == null) {
            return null;
        }
        // The cast throws a ClassCastException if target is a Host of any other type.
        CalloutOverlay overlay = ((ResourceHolder) target).resource;
        synchronized (overlay) {
            // The offset is copied while the overlay's lock is held, so the caller gets a
            // consistent snapshot that later moves will not change.
            PointF position = overlay.calloutLayer.offset;
            return new PointF(position.x, position.y);
        }
    }

    public final float getFloorAlpha(NTFloorData floorData) {
        if (target == null) {
            return 0.0f;
        }
        ResourceHolder markerResource = ((ResourceHolder) target);
        // Returns fully opaque when paddingTop is 1 or the floor matches. Otherwise it returns 0.4
        // when paddingTop is 3, and 0 (hidden) in every other case.
        if (markerResource.resource.paddingTop == 1 || markerResource.resource.isSameFloor(floorData)) {
            return 1.0f;
        }
        if (((ResourceHolder) target).resource.paddingTop == 3) {
            return 0.4f;
        }
        return 0.0f;
    }

    public interface Host {
    }
}
