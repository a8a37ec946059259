/*
 * Holds settings for a NaviInitializer session, and its constructor calls pause on that
 * initializer. A dynamic setting is kept as a StubDynamicSetting built from the one passed in.
 * Each getDynamicSetting call returns a new StubDynamicSetting built from the stored one.
 */
package app.guidance;

import app.settings.EmptyStarterSetting;
import app.settings.StubDynamicSetting;
import app.util.log.Logger;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class SettingHolder implements app.settings.SettingHolder {
    static {
        Logger.buildTag(SettingHolder.class);
    }

    public StubDynamicSetting setting;

    public SettingHolder(NaviInitializer iface) {
        iface.pause();
    }

    @Override
    public final void setDynamicSetting(final AbsLibraDynamicSetting setting) {
        // Accepts only a StubDynamicSetting; any other subclass throws ClassCastException.
        this.setting = new StubDynamicSetting((StubDynamicSetting) setting);
    }

    @Override
    public final void setStarterSetting(final AbsLibraStarterSetting setting) {
        // The cast throws for anything but an EmptyStarterSetting, and nothing is stored.
        final EmptyStarterSetting settings = (EmptyStarterSetting) setting;
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new StubDynamicSetting(this.setting);
    }
}
