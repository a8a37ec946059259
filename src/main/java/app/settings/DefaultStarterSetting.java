/*
 * Starter setting with no added fields and only the implicit no-argument constructor.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class DefaultStarterSetting extends AbsLibraStarterSetting {
}
