package app.di;

import androidx.lifecycle.ViewModel;

import app.dress5.DressTopViewModel;
import dress.repository.SyviNexRepository;
import app.usecase.SyviNexUseCase;

public final class ServiceViewModelFactory implements DressTopViewModel.AssistedFactory {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        String assisted = (String) assistedArg;
        AppModule.SwitchingProvider component = this.activityComponent;
        SyviNexRepository repository = component.appModule.appComponent.syviNexRepositoryProvider.get();
        SyviNexUseCase syviNexUseCase = new SyviNexUseCase(repository);
        return new DressTopViewModel(assisted, syviNexUseCase);
    }

    public ServiceViewModelFactory(AppModule.SwitchingProvider activityComponent) {
        this.activityComponent = activityComponent;
    }
}
