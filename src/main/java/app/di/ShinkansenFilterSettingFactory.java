/*
 * Gives ShinkansenFilterSettingViewModel its input argument and a ShinkansenRemoteSource wrapping
 * a ShinkansenTypeApi that Retrofit creates on each call.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg;

import api.route.ShinkansenRemoteSource;
import api.route.ShinkansenTypeApi;
import app.route.condition.ShinkansenFilterSettingViewModel;

/**
 * Builds the shinkansen filter setting ViewModel with a new shinkansen type source over the shared
 * Retrofit on each call.
 */
public final class ShinkansenFilterSettingFactory
        implements ShinkansenFilterSettingViewModel.ShinkansenFilterSettingViewModelFactoryContract {
    /**
     * Only its app component's Retrofit provider is used.
     */
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public ShinkansenFilterSettingFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ShinkansenFilterSettingViewModel create(ShinkansenFilterSettingInputArg input) {
        // Retrofit.create builds a proxy implementation of the API interface, so each call gets
        // its own ShinkansenTypeApi object.
        return new ShinkansenFilterSettingViewModel(input,
                new ShinkansenRemoteSource(switchingProvider.appComponent.retrofitProvider.get().create(ShinkansenTypeApi.class)));
    }
}
