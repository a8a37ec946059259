/*
 * Hilt entry point that lets HiltStayTimeSheetBase inject a StayTimeSheet.
 */
package app.route.datetime;

import com.sysazo.local.sysazo.route.ui.datetime.StayTimeSheet;

public interface StayTimeSheetInjector {
    void inject(StayTimeSheet stayTimeSheet);
}
