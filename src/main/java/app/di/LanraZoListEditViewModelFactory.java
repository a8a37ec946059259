/*
 * Assisted factory that builds a LanraZoListEditViewModel for a given input argument. Each
 * create() call builds a new LanraZoUseCase from the app component's repository and analytics
 * providers, plus a new DefaultMapper. The positioning use case comes from its provider, reached
 * through the switching provider's app component.
 */
package app.di;

import app.account.AppModule;
import app.repository.action.LanraZoUseCase;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;

import mapper.DefaultMapper;
import app.lanrazo.edit.LanraZoListEditViewModel;

public final
class LanraZoListEditViewModelFactory implements LanraZoListEditViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final LanraZoListEditViewModel create(LanraZoListEditInputArg args) {
        return new LanraZoListEditViewModel(
                args,
                new LanraZoUseCase(this.switchingProvider.appComponent.lanraZoRepositoryProvider.get(), this.switchingProvider.appComponent.analyticsRepository.get()),
                this.switchingProvider.appComponent.positioningUseCaseProvider.get(),
                new DefaultMapper()
        );
    }

    public LanraZoListEditViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
