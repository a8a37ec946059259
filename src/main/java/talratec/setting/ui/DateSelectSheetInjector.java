/*
 * Declares the injection entry point that receives a date select sheet instance to inject.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecNotificationDateSelectSheet;

public interface DateSelectSheetInjector {
    void injectSheet(TalraTecNotificationDateSelectSheet talraTecNotificationDateSelectSheet);
}
