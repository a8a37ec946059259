package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg;

import app.lanrazo.historyedit.LanraZoHistoryViewModel;

/**
 * Creates the my-spot history view model.
 */
public final class LanraZoHistoryViewModelFactory
        implements LanraZoHistoryViewModel.LanraZoHistoryViewModelFactoryContract {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LanraZoHistoryViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.lanrazo.historyedit.LanraZoHistoryViewModel.LanraZoHistoryViewModelFactoryContract
    public final LanraZoHistoryViewModel create(LanraZoHistoryInputArg inputArg) {
        // Needs only the history repository from AppModule, fetched again on every call.
        return new LanraZoHistoryViewModel(inputArg, AppModule.provideHistoryRepository(switchingProvider.appComponent));
    }
}
