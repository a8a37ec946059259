package tiles;

import android.graphics.Point;

/**
 * Tracks a multitouch scale gesture once a second pointer appears.
 */
public final class TouchTracker {

    public final Host host;
    public Listener listener;

    /**
     * Stays null until the first move with two pointers down, so each pinch measures from its own
     * starting geometry.
     */
    public Gesture gesture = null;

    /**
     * Indicates that a gesture is being tracked.
     */
    public boolean tracking = false;

    /**
     * Indicates that the tracked gesture has ended.
     */
    public boolean finished = false;

    /**
     * Creates a new gesture tracking helper.
     */
    public TouchTracker(final Host host) {
        this.host = host;
    }

    /**
     * Tracks a single in-progress gesture and the starting values needed to
     * compute the new scale.
     */
    public final class Gesture {

        /**
         * Center of the multitouch gesture.
         */
        public final Point center;

        /**
         * Initial distance between the pointers.
         */
        public final double radius;

        /**
         * Scale level at the start of the gesture.
         */
        public final int width;

        /**
         * Scale step at the start of the gesture.
         */
        public final int height;

        /**
         * Last computed scale steps, oldest first.
         */
        public final int[] history = new int[3];

        /**
         * Starts tracking a new gesture using the initial touch geometry and scale.
         */
        public Gesture(final int centerX, final int centerY, final int dx, final int dy, final int width, final int height) {
            this.center = new Point(centerX, centerY);
            // Straight-line distance between the pointers; for example dx 3 and dy 4 give 5.0.
            this.radius = Math.sqrt(dx * dx + dy * dy);
            this.width = width;
            this.height = height;
            // Seeding every slot with the starting step means the oldest entry is valid before
            // three moves have been recorded.
            for (int i = 0; i < 3; i++) {
                history[i] = height;
            }
        }
    }

    /**
     * Provides access to the scale data needed by the tracker.
     */
    public interface Host {
    }

    /**
     * Receives the scale changes of a tracked gesture.
     */
    public interface Listener {
        void onPinch(Point point, int oldZoom, int newZoom, boolean end);
    }
}
