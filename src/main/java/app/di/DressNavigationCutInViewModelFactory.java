/*
 * Creates NavigationCutInDialogViewModel for a given DressNavigationCutInType, with a dress
 * resource use case assembled from app-level stores on each call.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;

import app.route.cutin.NavigationCutInDialogViewModel;

public final class DressNavigationCutInViewModelFactory
        implements NavigationCutInDialogViewModel.CutInAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public DressNavigationCutInViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public NavigationCutInDialogViewModel create(DressNavigationCutInType dressNavigationCutInType) {
        // DressResourceRepository takes the local data source, the header store and the module
        // dispatcher in that order, and the use case pairs it with the dress setting repository.
        // The repository and use case are new on each call, while the stores come from the
        // providers.
        return new NavigationCutInDialogViewModel(dressNavigationCutInType, new app.usecase.DressResourceUseCase(new dress.repository.DressResourceRepository(
                this.holder.appComponent.userSyviNexLocalDataSource.get(), this.holder.appComponent.dressHeaderStore.get(), AppModule.provideDispatcher()),
                this.holder.appComponent.dressSettingRepository.get()));
    }
}
