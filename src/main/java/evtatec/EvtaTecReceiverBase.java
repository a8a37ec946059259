/*
 * Base receiver that, on the first broadcast an instance receives, gets the generated component
 * for the context and passes itself, cast to EvtaTecReceiver, to onAlarmReceived; a volatile flag
 * rechecked under the lock keeps later broadcasts from repeating this.
 */
package evtatec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecReceiver;

public abstract class EvtaTecReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((AlarmReceiverCallback) BroadcastReceiverComponentManager.generatedComponent(context)).onAlarmReceived(((EvtaTecReceiver) this));
                    // Set only after the call returns, so a call that throws is retried on the
                    // next broadcast.
                    injected = true;
                }
            }
        }
    }
}
