/*
 * Holds the shared state for one ad's callbacks: the ad handed to the callbacks, separate load and
 * event listeners kept in atomic references so they can be swapped from any thread, a main-thread
 * handler, and the closed flag that AdEventRunnable and AdStateRunnable check before calling out.
 */
package ads.model;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import ad.controller.AdListener;
import ad.controller.AdLoadListener;
import ad.controller.CreativeTyped;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerHolder {

    @NonNull
    public final CreativeTyped ad;
    @NonNull
    public final AtomicReference<AdLoadListener> loadListener;
    @NonNull
    public final AtomicReference<AdListener> listener;
    @NonNull
    public final Handler handler;
    public boolean closed;

    public AdListenerHolder(@NonNull final CreativeTyped ad) {
        this.closed = false;
        this.handler = new Handler(Looper.getMainLooper());
        this.ad = ad;
        loadListener = new AtomicReference<>(null);
        listener = new AtomicReference<>(null);
    }
}
