package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecResetByBroadCast;

/**
 * Called at most once per EvtaTecResetReceiverBase instance, on its first broadcast.
 */
public interface EvtaTecResetEntryPoint {
    void onEvtaTecReset(EvtaTecResetByBroadCast broadcastReceiver);
}
