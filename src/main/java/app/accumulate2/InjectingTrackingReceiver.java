/*
 * Does the same one-time injection for TrackingReceiver: the first broadcast fetches the context's
 * generated component, casts it to TrackingReceiverInjector and injects this receiver.
 */
package app.accumulate2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.sysazo.local.sysazo.accumulate.TrackingReceiver;

/**
 * Injects the receiver's dependencies on the first broadcast it receives.
 */
public abstract class InjectingTrackingReceiver extends BroadcastReceiver {

    /**
     * Volatile, so a thread that reads true also sees the finished injection without taking the
     * lock.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    TrackingReceiverInjector injector =
                            (TrackingReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.inject((TrackingReceiver) this);
                    // Set only after inject returns, so if injection throws, the flag stays false
                    // and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
