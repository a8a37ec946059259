/*
 * Contract for an object that is handed a starter setting and can both return and replace its
 * dynamic setting.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

public interface SettingHolder {
    void setStarterSetting(AbsLibraStarterSetting starterSetting);

    AbsLibraDynamicSetting getDynamicSetting();

    void setDynamicSetting(AbsLibraDynamicSetting dynamicSetting);
}
