/*
 * Base for time-driven animations: AnimationManager.add sets startTime and clears finished, then
 * each tick calls update, which hands elapsed time to the subclass's evaluate and fires listener
 * callbacks. update and cancel share the instance monitor.
 */
package app.animation;

import app.convert.CoordinateConverter;
import app.brasatec.MapViewFacade;

public abstract class Animation {

    public long offset;

    public int groupId = 1;

    public MapViewFacade.MapGestureListener listener;

    public CoordinateConverter interpolator = Interpolators.LINEAR;

    public long startTime = -1;

    public long duration = 0;

    public boolean finished = false;

    public final synchronized void cancel() {
        if (finished) {
            return;
        }
        finished = true;

        if (listener != null) {
            listener.onCancel();
        }
    }

    public final synchronized void update(long currentTime) {
        if (finished) {
            return;
        }

        // Elapsed time excludes the start delay: with startTime 1000 and offset 200, currentTime
        // 1150 gives -50 and nothing happens, while 1300 gives evaluate(100).
        long time = currentTime - startTime - offset;
        if (time < 0) {
            return;
        }

        // The finished flag makes onComplete fire once. cancel fires onCancel instead, never
        // both.
        if (evaluate(time)) {
            finished = true;

            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    public abstract boolean evaluate(long time);

    public final void setDuration(long duration) {
        // A negative duration becomes 0, so evaluate sees time >= duration on the first tick and
        // finishes at once.
        this.duration = duration < 0 ? 0 : duration;
    }

}
