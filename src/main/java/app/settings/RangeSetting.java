/*
 * Dynamic setting holding a minimum and a maximum distance; the copy constructor runs the base
 * copy, then copies both.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

public final class RangeSetting extends AbsLibraDynamicSetting {
    public int minDistance = 50;

    public int maxDistance = 100;

    public RangeSetting() {
    }

    public RangeSetting(RangeSetting other) {
        super(other);
        minDistance = other.minDistance;
        maxDistance = other.maxDistance;
    }
}
