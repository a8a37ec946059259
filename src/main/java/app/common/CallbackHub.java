/*
 * Holds a raw listener map, a handler bound to the main looper and a reentrant lock, plus the
 * no-argument Receiver callback.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class CallbackHub {

    public final LinkedHashMap listeners = new LinkedHashMap<>();
    /**
     * Runnables posted here run on the main thread, whichever thread builds the hub.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ReentrantLock lock = new ReentrantLock();

    public interface Receiver {
        void onReceive();
    }
}
