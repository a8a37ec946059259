/*
 * Declares one callback that receives a CarTollTypeSettingFragment to bind.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.CarTollTypeSettingFragment;

public interface CarTollTypeSettingBinder {

    void bindFragment(CarTollTypeSettingFragment fragment);

}
