/*
 * Starter setting with a timeout in seconds, a limit and a mode; the copy constructor runs the
 * base copy, then copies all three.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class RetrySetting extends AbsLibraStarterSetting {
    public int timeoutSec = 300;

    public int limit = -1;

    public int mode = 0;

    public RetrySetting() {
    }

    public RetrySetting(RetrySetting other) {
        super(other);
        timeoutSec = other.timeoutSec;
        limit = other.limit;
        mode = other.mode;
    }
}
