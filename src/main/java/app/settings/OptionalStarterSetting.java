/*
 * Starter setting that declares no members, so it has only the implicit no-argument constructor.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class OptionalStarterSetting extends AbsLibraStarterSetting {}
