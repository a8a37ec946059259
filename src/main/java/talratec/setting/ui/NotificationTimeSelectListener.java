/*
 * Callback for a choice made on the notification time selection sheet; it receives that sheet.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecNotificationTimeSelectSheet;

public interface NotificationTimeSelectListener {
    void onTimeSelected(TalraTecNotificationTimeSelectSheet talraTecNotificationTimeSelectSheet);
}
