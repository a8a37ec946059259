package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecReceiver;

/**
 * Declares one callback method that takes an EvtaTecReceiver and returns nothing.
 */
public interface AlarmReceiverCallback {
    void onAlarmReceived(EvtaTecReceiver receiver);
}
