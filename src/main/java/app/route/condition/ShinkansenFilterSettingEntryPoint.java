/*
 * Lets the dependency component receive a ShinkansenFilterSettingFragment.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;

public interface ShinkansenFilterSettingEntryPoint {
    void inject(ShinkansenFilterSettingFragment shinkansenFilterSettingFragment);
}
