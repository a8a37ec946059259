package playback;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import sensor.orientation.OrientationSensor;
import sensor.orientation.RepeatingTask;

/**
 * Repeatedly passes the current sensor value to the registered listeners.
 */
public final class PlaybackNotifier extends RepeatingTask {
    /**
     * Set to null once updateListener gets a null listener; after that run stops rescheduling and
     * updateListener always returns false. The copy-on-write list lets run iterate while listeners
     * are added or removed without failing.
     */
    public CopyOnWriteArrayList listeners = null;

    public PlaybackNotifier(Context context) {
        super(context);
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * This and isRunning only forward the value 64, shared by every sensor call in this class; the
     * result of stopSensor is dropped.
     */
    public final void start() {
        OrientationSensor.getInstance(context).stopSensor(64);
    }

    public final boolean isRunning() {
        return OrientationSensor.getInstance(context).startSensor(64);
    }

    /**
     * A null listener drops all listeners and the sensor request, a non-positive delay removes the listener,
     * otherwise the listener is added and the delay is stored.
     */
    public final boolean updateListener(ProgressListener listener, int delayMillis) {
        final OrientationSensor sensor = OrientationSensor.getInstance(context);
        boolean result = false;
        if (this.listeners != null) {
            if (listener == null) {
                this.listeners = null;
                result = sensor.removeRequest(64);
            } else if (delayMillis <= 0) {
                result = this.listeners.remove(listener);
            } else {
                // One delay is shared by all listeners, and the last positive value passed wins.
                this.delayMillis = delayMillis;
                // Duplicates are kept, so a listener added twice is called twice per run and needs
                // two removals.
                this.listeners.add(listener);
                result = true;
            }
        }
        return result;
    }

    // Schedules the task when the first listener is present.
    public final boolean stop() {
        final boolean result = OrientationSensor.getInstance(context).addRequest(64);
        final CopyOnWriteArrayList listeners = this.listeners;
        // Schedules only when the count is exactly one, so calls made with more listeners do not
        // schedule again. The listener must already be added through updateListener.
        if (result && listeners != null && listeners.size() == 1) {
        this.schedule();
        }
        return result;
    }

    // Cancels the task once no listener is left.
    public final boolean pause() {
        final boolean result = OrientationSensor.getInstance(context).removeRequest(64);
        final CopyOnWriteArrayList listeners = this.listeners;
        // Cancels only when the request was removed and no listener is left.
        if (result && (listeners == null || listeners.size() == 0)) {
            this.cancel();
        }
        return result;
    }

    /**
     * Passes the current sensor value to every listener and schedules the next run while listeners remain.
     **/
    @Override
    public final void run() {
        final CopyOnWriteArrayList listeners = this.listeners;
        if (listeners != null) {
            final OrientationSensor sensor = OrientationSensor.getInstance(context);
            // Read once, so every listener in this run gets the same value.
            final float pressure = sensor.pressure;
            for (final ProgressListener listener : (CopyOnWriteArrayList<ProgressListener>) listeners) {
                listener.onProgress(pressure);
            }
        }
        // Reschedules only while listeners remain; once the list is empty or dropped, this run is
        // the last.
        if (listeners != null && listeners.size() != 0) {
            this.schedule();
        }
    }
}
