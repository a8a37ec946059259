package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg;

import commuter.pass.GaldeBexRegistrationViewModel;
import mapper.DefaultMapper;

/**
 * The repository comes from the activity component, and a new DefaultMapper is made on every
 * create() call.
 */
public final class GaldeBexRegistrationViewModelFactory implements GaldeBexRegistrationViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public GaldeBexRegistrationViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GaldeBexRegistrationViewModel create(GaldeBexRegistrationInputArg galdeBexRegistrationInputArg) {
        // The argument must be a GaldeBexRegistrationInputArg, or the cast throws
        // ClassCastException.
        return new GaldeBexRegistrationViewModel(galdeBexRegistrationInputArg, FragmentComponent.provideGaldeBexRepository(switchingProvider.activityComponent), new DefaultMapper());
    }
}
