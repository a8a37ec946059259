/*
 * Starter setting with one timeout in milliseconds, which the copy constructor copies after the
 * base copy.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class TimeoutSetting extends AbsLibraStarterSetting {
    public int timeoutMs = 1000;

    public TimeoutSetting() {
    }

    public TimeoutSetting(TimeoutSetting other) {
        super(other);
        timeoutMs = other.timeoutMs;
    }
}
