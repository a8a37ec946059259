/*
 * Dynamic setting with a sampling interval in seconds and a maximum count; the copy constructor
 * copies both after the base copy.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

public final class SamplingSetting extends AbsLibraDynamicSetting {
    public int intervalSec = 300;

    public int maxCount = 1;

    public SamplingSetting() {
    }

    public SamplingSetting(SamplingSetting other) {
        super(other);
        intervalSec = other.intervalSec;
        maxCount = other.maxCount;
    }
}
