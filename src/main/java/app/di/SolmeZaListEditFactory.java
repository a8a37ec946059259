package app.di;

import androidx.lifecycle.ViewModel;

import app.repository.action.RepositoryAction;
import app.route.clip.SolmeZaListEditViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg;

/**
 * Builds a SolmeZaListEditViewModel with the route clip repository and the route search
 * condition use case, creating a new instance per call.
 */
public final class SolmeZaListEditFactory implements SolmeZaListEditViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public SolmeZaListEditFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public SolmeZaListEditViewModel create(SolmeZaListEditInputArg input) {
        return new SolmeZaListEditViewModel(
            input, 
            new RepositoryAction(component.appComponent.solmeZaSourceProvider.get()), 
            component.appComponent.routeSearchConditionUseCaseProvider.get()
        );
    }
}
