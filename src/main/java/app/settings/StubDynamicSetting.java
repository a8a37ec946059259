/*
 * Dynamic setting with no fields; the copy constructor runs the base copy, then throws
 * NullPointerException if other is null.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

import java.util.Objects;

public final class StubDynamicSetting extends AbsLibraDynamicSetting {
    public StubDynamicSetting() {
    }

    public StubDynamicSetting(StubDynamicSetting other) {
        super(other);
        Objects.requireNonNull(other);
    }
}
