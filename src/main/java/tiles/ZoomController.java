package tiles;

import android.graphics.Point;
import android.view.SurfaceView;
import fling.Flinger;

/**
 * Coordinates zoom animations and scale transitions for different surface types.
 *
 */
public final class ZoomController {

    /**
     * Controller that owns the transition.
     */
    public final TileController engine;

    /**
     * Indicates that a scale transition is currently running.
     */
    public boolean animating = false;
    /**
     * Used only for SurfaceView views, where onDraw scales the canvas from its scroller around
     * origin.
     */
    public ZoomAnimation animation = null;
    /**
     * Describe a live pinch. reset() clears pending and anchor but leaves zoom as last set.
     */
    public boolean pending = false;
    public Point anchor = null;
    public float zoom;

    /**
     * Creates a zoom controller for the given map engine.
     */
    public ZoomController(final TileController engine) {
        this.zoom = 1.0f;
        this.engine = engine;
    }

    /**
     * Drops any pending zoom state.
     */
    public final void reset() {
        this.pending = false;
        this.anchor = null;
    }

    /**
     * Cancel scale animation
     */
    public final void cancelAnimation() {
        // SurfaceView views stop and drop the fling animation; other views clear their view
        // animation.
        if (this.engine.view instanceof SurfaceView) {
            animating = false;
            if (animation != null) {
                animation.stop();
                animation = null;
            }
            return;
        }
        animating = false;
        engine.view.clearAnimation();
    }

    public static final class ZoomAnimation extends Flinger {

        public final Point origin;

        public ZoomAnimation(final Flinger.FlingListener callback, final Point origin) {
            super(callback);
            this.origin = origin;
        }

    }

}
