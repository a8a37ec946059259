/*
 * Turns the hooks that CalloutOverlay calls into events on two optional listeners. MarkerListener
 * receives click and drag events, and the deprecated LegacyListener receives position, attach and
 * detach events. Each overriding hook checks its listener for null before forwarding, so an unset
 * listener drops the event. The hooks do not match the events by name: onInvalidate reports a
 * click, onAttach a drag, onDetach a drag cancel, onUpdate a drag end and onRelease a drag start.
 * The setters lock on the instance before touching the shared callout state.
 */
package app.overlay2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.constant.RelativePosition;
import app.map.constant.ScreenAnchor;
import icons.PinIconDrawer;

public class DraggableMarker extends CalloutOverlay {

    public MarkerListener markerListener;
    public LegacyListener eventListener;

    public interface MarkerListener {
        void onMarkerClick(DraggableMarker marker);

        void onMarkerDrag(DraggableMarker marker, float anchorX, float anchorY);

        void onMarkerDragCancel(DraggableMarker marker);

        void onMarkerDragEnd(DraggableMarker marker);

        void onMarkerDragStart(DraggableMarker marker);
    }

    @Deprecated
    public interface LegacyListener {
        @Deprecated
        void onPositionChanged(DraggableMarker draggableMarker, RelativePosition position);

        @Deprecated
        void onAttached(DraggableMarker draggableMarker);

        @Deprecated
        void onDetached();
    }

    public DraggableMarker(Context context) {
        super(context);
    }

    public final void setDraggable(boolean z) {
        synchronized (this) {
            calloutLayer.setDraggable(z);
        }
    }

    /**
     * Delegates to setLocation under the instance lock, so it cannot interleave with the other
     * synchronized setters here.
     */
    public final synchronized void setLocation2(NTGeoLocation location) {
        setLocation(location);
    }

    /**
     * Copies the point into anchorPoint under the instance lock. The caller's PointF is not kept,
     * so later changes to it have no effect.
     */
    public final void setPosition(PointF pointF) {
        synchronized (this) {
            synchronized (this) {
                anchorPoint.set(pointF);
            }
        }
    }

    /**
     * When the callout layer is not interactive, animation is switched on before the listener is
     * stored. The listener is stored in every case, and null clears it.
     */
    public final void setMarkerListener(MarkerListener markerListener) {
        if (!calloutLayer.interactive) {
            setAnimated(true);
        }
        this.markerListener = markerListener;
    }

    @Override
    public final Bitmap createDefaultBitmap() {
        // The default pin is drawn at the screen's density scale, so it keeps the same physical
        // size across displays.
        return PinIconDrawer.createPinBitmap(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onAlignmentChanged(ScreenAnchor screenAnchor) {
        RelativePosition relativePosition;
        // Only ordinals 3, 4, 5 and 7 get their own value: LEFT_OF, OVER, RIGHT_OF and BELOW.
        // Every other ordinal, such as 0 or 8, falls to ABOVE. For example, an anchor with ordinal
        // 7 is reported as BELOW.
        switch (screenAnchor.ordinal()) {
            case 3:
                relativePosition = RelativePosition.LEFT_OF;
                break;
            case 4:
                relativePosition = RelativePosition.OVER;
                break;
            case 5:
                relativePosition = RelativePosition.RIGHT_OF;
                break;
            case 7:
                relativePosition = RelativePosition.BELOW;
                break;
            default:
                relativePosition = RelativePosition.ABOVE;
                break;
        }
        // The position is worked out before this check, and it is simply dropped when no legacy
        // listener is set.
        if (eventListener != null) {
            eventListener.onPositionChanged(this, relativePosition);
        }
    }

    @Override
    public final void onInvalidate() {
        if (markerListener != null) {
            markerListener.onMarkerClick(this);
        }
    }

    @Override
    public final void onCalloutShown() {
        if (eventListener != null) {
            eventListener.onAttached(this);
        }
    }

    @Override
    public final void onCalloutHidden() {
        if (eventListener != null) {
            eventListener.onDetached();
        }
    }

    @Override
    public final void onAttach() {
        if (markerListener != null) {
            // The anchor offset is read twice, once for x and once for y, so the two values come
            // from separate calls.
            markerListener.onMarkerDrag(this, getAnchorOffset().x, getAnchorOffset().y);
        }
    }

    @Override
    public final void onDetach() {
        if (markerListener != null) {
            markerListener.onMarkerDragCancel(this);
        }
    }

    @Override
    public final void onUpdate() {
        if (markerListener != null) {
            markerListener.onMarkerDragEnd(this);
        }
    }

    @Override
    public final void onRelease() {
        if (markerListener != null) {
            markerListener.onMarkerDragStart(this);
        }
    }
}
