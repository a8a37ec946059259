/*
 * Dynamic setting with no fields of its own; its copy constructor only runs the base copy.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

public final class BaseDynamicSetting extends AbsLibraDynamicSetting {
    public BaseDynamicSetting() {
    }

    public BaseDynamicSetting(BaseDynamicSetting other) {
        super(other);
    }
}
