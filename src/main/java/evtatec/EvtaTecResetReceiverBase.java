/*
 * Base receiver whose onReceive does one thing: on first delivery to an instance, it fetches the
 * generated component for the context and passes the receiver, as EvtaTecResetByBroadCast, to
 * onEvtaTecReset.
 */
package evtatec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecResetByBroadCast;

public abstract class EvtaTecResetReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Volatile flag with double-checked locking makes onEvtaTecReset run once per
        // receiver instance.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((EvtaTecResetEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).onEvtaTecReset(((EvtaTecResetByBroadCast) this));
                    // Raised only once onEvtaTecReset has returned; if that call throws, the flag
                    // stays false and the next broadcast calls it again.
                    injected = true;
                }
            }
        }
    }
}
