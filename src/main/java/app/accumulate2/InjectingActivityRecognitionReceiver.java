/*
 * Base receiver that, on its first broadcast, fetches the generated Hilt component for the
 * receiving context and injects this object as an ActivityRecognitionReceiver; later broadcasts
 * skip that work.
 */
package app.accumulate2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.sysazo.local.sysazo.accumulate.ActivityRecognitionReceiver;

/**
 * Injects the receiver's dependencies on the first broadcast it receives.
 */
public abstract class InjectingActivityRecognitionReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // second check stops two simultaneous first broadcasts from injecting twice.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ActivityRecognitionReceiverInjector injector =
                            (ActivityRecognitionReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    // The cast requires every concrete subclass to be an
                    // ActivityRecognitionReceiver, or it throws ClassCastException.
                    injector.inject((ActivityRecognitionReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
