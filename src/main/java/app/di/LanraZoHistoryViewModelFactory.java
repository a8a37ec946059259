/*
 * Builds a LanraZoHistoryViewModel from its input and a RepositoryAction over the POI history
 * repository.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg;

import app.lanrazo.historyedit.LanraZoHistoryViewModel;

public final class LanraZoHistoryViewModelFactory
        implements LanraZoHistoryViewModel.LanraZoHistoryViewModelFactoryContract {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LanraZoHistoryViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Each call creates a new RepositoryAction around the repository returned by
     * poiHistoryRepositoryProvider, the same provider the edit-screen factory wraps in the same
     * way.
     */
    @Override // app.lanrazo.historyedit.LanraZoHistoryViewModel.LanraZoHistoryViewModelFactoryContract
    public final LanraZoHistoryViewModel create(LanraZoHistoryInputArg inputArg) {
        // Needs only the POI history repository (the singleton one), wrapped for cache clearing.
        return new LanraZoHistoryViewModel(inputArg, new app.repository.action.RepositoryAction(switchingProvider.appComponent.poiHistoryRepositoryProvider.get()));
    }
}
