/*
 * Builds the car regulation type setting view model straight from its input argument. The factory
 * has no other dependencies and no state, so each create call returns a new, independent instance.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.route.condition.CarRegulationTypeSettingViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarRegulationTypeSettingInputArg;

public final class CarRegulationTypeSettingFactory
        implements CarRegulationTypeSettingViewModel.CarRegulationTypeSettingNavKey {
    @Override
    public final CarRegulationTypeSettingViewModel create(CarRegulationTypeSettingInputArg obj) {
        CarRegulationTypeSettingInputArg carRegulationTypeSettingInputArg =
                obj;
        return new CarRegulationTypeSettingViewModel(carRegulationTypeSettingInputArg);
    }
}
