/*
 * Polls a shared orientation source on a repeating task and hands its negated smoothed
 * acceleration to listeners, rescheduling while any remain; startUpdates and stopUpdates add or
 * remove request 1 on the source.
 */
package heading;

import android.content.Context;

import sensor.orientation.RepeatingTask;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OrientationSensor extends RepeatingTask {
    /**
     * Copy-on-write, so run can iterate while other threads add or remove listeners.
     */
    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public OrientationSensor(Context context) {
        super(context);
    }

    /**
     * A positive i adds the listener and makes i the polling delay in milliseconds; zero or less
     * removes it; null drops the whole list and request 1, after which this method returns false.
     */
    public final boolean registerListener(OrientationListener orientationListener, int i) {
        sensor.orientation.OrientationSensor source = sensor.orientation.OrientationSensor.getInstance(this.context);
        if (this.listeners==null) {
            return false;
        }
        if (orientationListener == null) {
            this.listeners = null;
            return source.removeRequest(1);
        } else if (i <= 0) {
            return this.listeners.remove(orientationListener);
        } else {
            delayMillis=i;
            return this.listeners.add(orientationListener);
        }
    }


    public synchronized final boolean startUpdates() {
        boolean added = sensor.orientation.OrientationSensor.getInstance(this.context).addRequest(1);
        // Scheduling starts only when exactly one listener is registered, so with two listeners
        // this adds the request but schedules nothing.
        if (added && this.listeners.size()==1) {
            schedule();
        }
        return added;
    }

    public synchronized final boolean stopUpdates() {
        boolean removed = sensor.orientation.OrientationSensor.getInstance(this.context).removeRequest(1);
        if (removed && this.listeners.size()==0) {
            cancel();
        }
        return removed;
    }

    @Override
    public final void run() {
        if (this.listeners != null) {
            sensor.orientation.OrientationSensor source = sensor.orientation.OrientationSensor.getInstance(this.context);
            // Each axis is negated, e.g. smoothedAccelX 2.5 becomes -2.5; with no open request 1
            // nothing is sent.
            TimedVector timedVector = source.countRequests(1) <= 0 ? null : new TimedVector(-1.0f * source.smoothedAccelX, -1.0f * source.smoothedAccelY, -1.0f * source.smoothedAccelZ, source.accelTimestamp);
            if (timedVector != null) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    OrientationListener orientationListener = (OrientationListener) it.next();
                    orientationListener.onOrientationChanged(timedVector);
                }

            }

        }
        if (this.listeners != null && this.listeners.size()!=0) {
            schedule();
        }
    }

}
