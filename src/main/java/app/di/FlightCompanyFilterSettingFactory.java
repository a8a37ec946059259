/*
 * Builds the flight company filter view model from its input argument and a ZipFileCache wrapped
 * around the flight company repository taken from the app component.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.repository.action.ZipFileCache;
import app.route.condition.FlightCompanyFilterViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.FlightCompanyFilterSettingInputArg;

public final class FlightCompanyFilterSettingFactory
        implements FlightCompanyFilterViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public FlightCompanyFilterSettingFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final FlightCompanyFilterViewModel create(FlightCompanyFilterSettingInputArg obj) {
        // The repository is fetched from its provider at each call, and a new ZipFileCache is made
        // around it every time.
        return new FlightCompanyFilterViewModel(
                obj,
                new ZipFileCache(component.appComponent.flightCompanyRepository.get()));
    }
}
