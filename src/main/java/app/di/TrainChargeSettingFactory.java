/*
 * Stateless assisted factory: each create call builds a new TrainChargeSettingViewModel from the
 * input argument alone, keeping no component.
 */
package app.di;

import app.route.condition.TrainChargeSettingViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.TrainChargeSettingInputArg;

public final class TrainChargeSettingFactory implements TrainChargeSettingViewModel.AssistedFactory {
    public TrainChargeSettingFactory() {
    }

    @Override
    public TrainChargeSettingViewModel create(TrainChargeSettingInputArg input) {
        return new TrainChargeSettingViewModel(input);
    }
}
