/*
 * Creates the free pass setting view model by pairing the input argument with a RepositoryAction
 * over the free pass repository from the app component.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.repository.action.RepositoryAction;
import app.route.condition.FreePassSettingViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.FreePassSettingInputArg;

public final class FreePassSettingFactory implements FreePassSettingViewModel.Injector {
    public final FragmentComponent.SwitchingProvider component;

    public FreePassSettingFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final FreePassSettingViewModel create(FreePassSettingInputArg obj) {
        FreePassSettingInputArg freePassSettingInputArg = obj;
        // A new RepositoryAction is made per call, while the repository comes from the provider
        // each time, so whether view models share it depends on that provider's scope.
        return new FreePassSettingViewModel(
                freePassSettingInputArg,
                new RepositoryAction(
                        component.appComponent.freePassRepository.get()));
    }
}
