/*
 * Creates a car toll type view model from its input argument alone; the factory keeps no fields,
 * so one instance can serve any number of calls.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.route.condition.CarTollTypeViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarTollTypeSettingInputArg;

public final class CarTollTypeSettingFactory
        implements CarTollTypeViewModel.CarTollTypeViewModelFactory {
    @Override
    public final CarTollTypeViewModel create(CarTollTypeSettingInputArg obj) {
        return new CarTollTypeViewModel(
                obj);
    }
}
