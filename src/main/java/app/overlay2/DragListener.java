/*
 * Moves a callout marker by dragging its popup anchor, then animates the marker when the drag
 * ends. While the drag lasts, the marker is hidden, any unfinished animation stored in its
 * renderer or renderTarget is cancelled, and the anchor is kept the marker's density value above
 * the touch point. On release, a drop the map control accepts moves the marker to the geo point
 * under it and plays a bounce. Any other drop plays a slide back from the drop point. Both
 * animations change the marker's offsetPoint through listener objects and are stored on the
 * marker, so the next drag can cancel them.
 */
package app.overlay2;

import android.graphics.PointF;

import app.animation.Animation;
import app.animation.AnimationSet;
import app.animation.DoubleAnimation;
import app.animation.InterpolatorSpec;
import app.animation.Interpolators;
import app.animation.PointAnimation;
import app.geometry.Vector2;
import app.popup.PopupAnchor;

import com.sysazo.components.common.location.NTGeoLocation;


import java.util.Objects;

public final class DragListener implements PopupAnchor.Listener {

    public final CalloutOverlay owner;

    public DragListener(CalloutOverlay calloutMarker) {
        this.owner = calloutMarker;
    }

    @Override
    public void onPressed() {
    }

    @Override
    public void onDragStarted(PopupAnchor popupAnchor, Vector2 vector2) {
        this.owner.hidden = true;
        Animation renderTarget = this.owner.renderTarget;
        // A drag can begin while an earlier drop's slide or bounce is still running; only
        // unfinished animations are cancelled.
        if (renderTarget != null && !renderTarget.finished) {
            renderTarget.cancel();
        }
        Animation renderer = this.owner.renderer;
        if (renderer != null && !renderer.finished) {
            renderer.cancel();
        }
        // Subtracting density raises the anchor on screen, e.g. touch (200, 500) with density 3
        // gives offset (200, 497).
        popupAnchor.setOffset(new Vector2(vector2.x, vector2.y - this.owner.density));
        this.owner.onRelease();
    }

    @Override
    public void onDragging(PopupAnchor popupAnchor, Vector2 vector2) {
        // The same offset rule is applied on every move, followed by onAttach and a redraw
        // request.
        popupAnchor.setOffset(new Vector2(vector2.x, vector2.y - this.owner.density));
        this.owner.onAttach();
        this.owner.invalidate();
    }

    @Override
    public void onDragEnded(PopupAnchor popupAnchor) {
        this.owner.hidden = false;
        PointF offset = popupAnchor.offset;
        CalloutOverlay.CalloutFilter filter = this.owner.filter;
        // With no filter, the drag ends with the marker shown again but neither moved nor
        // animated.
        if (filter != null) {
            float x = offset.x;
            float y = offset.y;
            // Only a drop inside the map viewport (outside the sky) moves the marker. Any other drop
            // slides it back.
            if (filter.getMapControl().isInViewport(x, y)) {
                CalloutOverlay.CalloutFilter dropFilter = this.owner.filter;
                PointF screenPoint = new PointF(offset.x, offset.y);
                // The drop point is converted by the map control, and setLocation anchors the
                // marker at that geo point.
                NTGeoLocation location = dropFilter.getMapControl().toGeoLocation(screenPoint);
                this.owner.setLocation(location);
                CalloutOverlay calloutOverlay = this.owner;
                Objects.requireNonNull(calloutOverlay);
                // Bounce: lift the marker by its offset, then drop it back.
                AnimationSet animationSet = new AnimationSet();
                InterpolatorSpec spec = new InterpolatorSpec(300L, 1);
                DoubleAnimation doubleAnimation = new DoubleAnimation(0.0d, calloutOverlay.density);
                // Integer division of the 300 ms spec gives a 100 ms rise from 0 to density.
                doubleAnimation.setDuration(spec.duration / 3);
                doubleAnimation.interpolator = spec.createInterpolator();
                OffsetYListenerUp listener = new OffsetYListenerUp(calloutOverlay);
                doubleAnimation.listener5 = listener;
                DoubleAnimation doubleAnimation2 = new DoubleAnimation(calloutOverlay.density, 0.0d);
                doubleAnimation2.setDuration((spec.duration * 2) / 3);
                // The fall lasts 200 ms and starts at 100 ms, right after the rise, so the bounce
                // takes 300 ms in all.
                doubleAnimation2.offset = doubleAnimation.duration;
                doubleAnimation2.interpolator = spec.createInterpolator();
                doubleAnimation2.listener5 = new OffsetYListenerDown(calloutOverlay);
                animationSet.addAnimation(doubleAnimation);
                animationSet.addAnimation(doubleAnimation2);
                animationSet.listener = new MapScrollEndCallback(calloutOverlay);
                // Stored in renderer so that onDragStarted can cancel it.
                calloutOverlay.renderer = animationSet;
                CalloutOverlay marker = this.owner;
                marker.filter.startAnimation(marker.renderer);
            } else {
                CalloutOverlay.CalloutFilter moveFilter = this.owner.filter;
                PointF markerPoint = moveFilter.getMapControl().toScreenPoint(this.owner.getLocation());
                // Example: drop offset (500, 400) with the marker on screen at (420, 300) gives
                // delta (80, 100). Setting offsetPoint to it draws the marker at the drop point
                // before the slide starts.
                PointF delta = new PointF(offset.x - markerPoint.x, offset.y - markerPoint.y);
                this.owner.offsetPoint.set(delta);
                CalloutOverlay calloutOverlay = this.owner;
                // Slide the marker from the drop point back to its anchored position.
                PointAnimation pointAnimation = new PointAnimation(delta, new PointF(0.0f, 0.0f));
                pointAnimation.setDuration(300L);
                pointAnimation.interpolator = Interpolators.EASE_OUT;
                pointAnimation.listener4 = new OffsetUpdater(calloutOverlay);
                pointAnimation.listener = new MapScrollStartCallback(calloutOverlay);
                // Stored in renderTarget so that the next drag can cancel the slide.
                calloutOverlay.renderTarget = pointAnimation;
                CalloutOverlay marker = this.owner;
                marker.filter.startAnimation(marker.renderTarget);
            }
        }
    }

    @Override
    public void onTapCancel() {
        this.owner.onInvalidate();
    }

    @Override
    public void onChangeStatus() {
        this.owner.invalidate();
    }

}
