/*
 * Dynamic setting with one boolean, false unless set; the copy constructor copies it after the
 * base copy.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

public final class SingleFlagSetting extends AbsLibraDynamicSetting {
    public boolean enabled;

    public SingleFlagSetting() {
    }

    public SingleFlagSetting(SingleFlagSetting other) {
        super(other);
        enabled = other.enabled;
    }
}
