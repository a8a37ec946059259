package app.location4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.location3.GpsEventListener;

/**
 * Base of the location providers that feed PositioningManager. start runs the provider's updates
 * on a thread of its own and hands fixes to one GpsEventListener. Once a GPS fix has arrived
 * (timeoutNotify), a GPS fix that does not follow within FIX_TIMEOUT_MS is reported through
 * onStop, and the fix state through onFixChanged.
 */
public abstract class BaseLocationManager {
    /**
     * GPS delivers one fix a second; PositioningManager.onStop steps its fix time by the same
     * interval.
     */
    public static final long FIX_TIMEOUT_MS = 1100L;

    public GpsEventListener currentUpdate = null;
    /**
     * Set at the first GPS fix; a later start then skips the fused and network fallbacks.
     */
    public boolean oneShot = false;
    public boolean timeoutNotify = false;
    public boolean fixed = false;
    public Looper looper = null;
    public Handler handler = null;

    public final Runnable fixTimeout = new Runnable() {
        @Override
        public final void run() {
            GpsEventListener listener = currentUpdate;
            if (listener == null || !timeoutNotify) {
                return;
            }
            if (fixed) {
                fixed = false;
                listener.onFixChanged(false);
            }
            listener.onStop();
            handler.postDelayed(this, FIX_TIMEOUT_MS);
        }
    };

    public abstract boolean startLocationUpdates(Looper looper);

    public abstract void stopLocationUpdates();

    public abstract boolean isReady();

    public final GpsEventListener getCurrentUpdate() {
        return currentUpdate;
    }

    public final synchronized boolean start(GpsEventListener listener) {
        currentUpdate = listener;
        if (looper == null) {
            HandlerThread thread = new HandlerThread("BaseLocationManager");
            thread.start();
            looper = thread.getLooper();
            handler = new Handler(looper);
        }
        boolean started = startLocationUpdates(looper);
        if (started) {
            listener.onStart();
        }
        return started;
    }

    public final synchronized void removeUpdate() {
        if (handler != null) {
            handler.removeCallbacks(fixTimeout);
        }
        stopLocationUpdates();
        currentUpdate = null;
        fixed = false;
    }

    /**
     * Called before a GPS fix goes to the listener.
     */
    public final void beginGpsNotification() {
        if (handler != null) {
            handler.removeCallbacks(fixTimeout);
        }
        if (!fixed && currentUpdate != null) {
            fixed = true;
            currentUpdate.onFixChanged(true);
        }
    }

    /**
     * Called after a GPS fix went to the listener: the next one is awaited.
     */
    public final void endGpsNotification() {
        if (handler != null) {
            handler.postDelayed(fixTimeout, FIX_TIMEOUT_MS);
        }
    }
}
