package app.sync;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands out one Handler bound to the main looper, made on first use, so callbacks posted
 * through it run on the UI thread.
 */
public final class MainThreadProvider {
    private static Handler mainHandler;

    private MainThreadProvider() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static Handler getHandler() {
        return getMainHandler();
    }
}
