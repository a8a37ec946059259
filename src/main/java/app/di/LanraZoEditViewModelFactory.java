package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import app.lanrazo.edit.LanraZoEditViewModel;
import mapper.DefaultMapper;

/**
 * Pulls from the activity component, the app-wide component and this component's helpers. The
 * analytics use case and DefaultMapper are created new on every call.
 */
public final class LanraZoEditViewModelFactory implements LanraZoEditViewModel.LanraZoEditViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LanraZoEditViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final LanraZoEditViewModel create(LanraZoEditInputArg lanraZoEditInputArg) {
        // Arguments are positional. The marker repository and the marker use case come from
        // different components, so keep each in its own slot.
        return new LanraZoEditViewModel(lanraZoEditInputArg, FragmentComponent.provideMapUseCase(switchingProvider.activityComponent), this.switchingProvider.appComponent.mapSettingRepository.get(), this.switchingProvider.appComponent.mapSettingUseCaseProvider.get(), FragmentComponent.provideMarkerUseCase(switchingProvider.activityComponent), FragmentComponent.provideAnalyticsRepository(switchingProvider.activityComponent), AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl), AppComponent.createMemberStateUseCase(switchingProvider.appComponent), new DefaultMapper());
    }
}
