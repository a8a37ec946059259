/*
 * Assisted factory that builds a DressTopViewModel from a String argument. Each call wraps the app
 * component's SyviNex repository in a new SyviNexUseCase, the same construction
 * FragmentComponentImpl.newLocationRepository uses.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.dress5.DressTopViewModel;
import dress.repository.SyviNexRepository;
import app.usecase.SyviNexUseCase;

public final class ServiceViewModelFactory implements DressTopViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final DressTopViewModel create(String assisted) {
        FragmentComponent.SwitchingProvider component = this.switchingProvider;
        SyviNexRepository repository = component.appComponent.syviNexRepositoryProvider.get();
        SyviNexUseCase syviNexUseCase = new SyviNexUseCase(repository);
        // The assisted String is passed through unchanged as the view model's first argument.
        return new DressTopViewModel(assisted, syviNexUseCase);
    }

    public ServiceViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
