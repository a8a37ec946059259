package fling;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Runs a scroll from a start point by a distance over a duration. Its owner reads the scroller
 * position on each frame and calls stop() once the scroller is done.
 */
public class Flinger {

    /**
     * Told when a fling starts and when it stops.
     */
    public interface FlingListener {
        void onFlingUpdate(Flinger fling);

        void onFlingStop(Flinger fling);
    }

    public final FlingListener listener;

    /**
     * Scroller of the current run; null until the first start.
     */
    public Scroller scroller = null;

    public boolean running = false;

    public Flinger(final FlingListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a run from (startX, startY) moving by (dx, dy) over duration ms. A run still going is
     * stopped first.
     */
    public void start(final Context context, final Interpolator interpolator,
                      final int startX, final int startY, final int dx, final int dy, final int duration) {
        stop();
        scroller = new Scroller(context, interpolator);
        scroller.startScroll(startX, startY, dx, dy, duration);
        running = true;
        if (listener != null) {
            listener.onFlingUpdate(this);
        }
    }

    /**
     * Stops a running fling and tells the listener; does nothing when none runs.
     */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        if (listener != null) {
            listener.onFlingStop(this);
        }
    }

    public boolean isRunning() {
        return running;
    }
}
