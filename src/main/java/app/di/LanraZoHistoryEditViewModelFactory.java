/*
 * Builds a LanraZoHistoryEditViewModel from its input argument, a LanraZoUseCase, a
 * RepositoryAction and a DefaultMapper.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import mapper.DefaultMapper;
import app.lanrazo.historyedit.LanraZoHistoryEditViewModel;

public final class LanraZoHistoryEditViewModelFactory
        implements LanraZoHistoryEditViewModel.ViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LanraZoHistoryEditViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.lanrazo.historyedit.LanraZoHistoryEditViewModel.ViewModelAssistedFactory
    public final LanraZoHistoryEditViewModel create(LanraZoHistoryEditInputArg inputArg) {
        // On each call, a new LanraZoUseCase is built over the LanraZo repository and the
        // analytics repository from the component. The RepositoryAction wraps the POI history
        // repository. The argument order must match the view model constructor.
        return new LanraZoHistoryEditViewModel(inputArg, new app.repository.action.LanraZoUseCase(switchingProvider.appComponent.lanraZoRepositoryProvider.get(), switchingProvider.appComponent.analyticsRepository.get()), new app.repository.action.RepositoryAction(switchingProvider.appComponent.poiHistoryRepositoryProvider.get()), new DefaultMapper());
    }
}
