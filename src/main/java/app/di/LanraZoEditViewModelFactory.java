/*
 * Creates LanraZoEditViewModel from its input argument and nine further dependencies taken from
 * the app-wide component, the activity component and AppComponentImpl's static helpers. A new
 * LanraZoUseCase is built on each create over the LanraZo repository and the analytics repository.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import app.lanrazo.edit.LanraZoEditViewModel;
import app.repository.action.LanraZoUseCase;
import mapper.DefaultMapper;
import viewmodel.init.MultiAdapter;

public final class LanraZoEditViewModelFactory implements LanraZoEditViewModel.LanraZoEditViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LanraZoEditViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final LanraZoEditViewModel create(LanraZoEditInputArg lanraZoEditInputArg) {
        // Arguments are positional: the map host, map settings and map layer store are singletons, the marker
        // use case comes from the activity component.
        return new LanraZoEditViewModel(lanraZoEditInputArg, new LanraZoUseCase(this.switchingProvider.appComponent.lanraZoRepositoryProvider.get(), this.switchingProvider.appComponent.analyticsRepository.get()), this.switchingProvider.appComponent.mapHostProvider.get(), this.switchingProvider.appComponent.mapSettingUseCaseProvider.get(), this.switchingProvider.appComponent.mapLayerStoreProvider.get(), new MultiAdapter(this.switchingProvider.appComponent.mapLayerStoreProvider.get()), this.switchingProvider.activityComponent.createPoiRepository(), AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl), AppComponent.createMemberStateUseCase(switchingProvider.appComponent), new DefaultMapper());
    }
}
