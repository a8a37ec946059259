/*
 * Assisted factory that builds a LanraZoListViewModel from the input argument and objects drawn
 * from two components. The app component supplies providers, and activityComponent, a
 * FragmentComponentImpl, supplies built objects. createPoiRepository is reached twice per
 * create(): once directly and once inside newPoiRepository. The view model and its marker delegate
 * therefore each get their own MapMarkerUseCase and map core.
 */
package app.di;

import app.account.AppModule;
import app.repository.action.LanraZoUseCase;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import app.lanrazo.edit.LanraZoListViewModel;

public final
class LanraZoListViewModelFactory implements LanraZoListViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final LanraZoListViewModel create(LanraZoListInputArg assistedArg) {
        // Pure alias of the assisted argument; it is passed through unchanged.
        LanraZoListInputArg args = assistedArg;
        return new LanraZoListViewModel(
                args,
                new LanraZoUseCase(this.switchingProvider.appComponent.lanraZoRepositoryProvider.get(), this.switchingProvider.appComponent.analyticsRepository.get()),
                this.switchingProvider.activityComponent.createPoiRepository(),
                this.switchingProvider.appComponent.mapHostProvider.get(),
                this.switchingProvider.appComponent.routeSearchConditionUseCaseProvider.get(),
                this.switchingProvider.appComponent.positioningUseCaseProvider.get(),
                FragmentComponentImpl.newPoiRepository(this.switchingProvider.activityComponent)
        );
    }

    public LanraZoListViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
