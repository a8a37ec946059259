/*
 * Declares one navigation call that receives the alarm settings fragment.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

public interface EvtaTecSettingNavigator {
    void navigateToSetting(EvtaTecSettingFragment evtaTecSettingFragment);
}
