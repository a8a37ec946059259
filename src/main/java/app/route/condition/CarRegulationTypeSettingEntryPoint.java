/*
 * Lets the dependency component receive a CarRegulationTypeSettingFragment.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.CarRegulationTypeSettingFragment;

public interface CarRegulationTypeSettingEntryPoint {
    void inject(CarRegulationTypeSettingFragment carRegulationTypeSettingFragment);
}
