package app.di;

import androidx.lifecycle.ViewModel;

import app.route.clip.SolmeZaListEditViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg;

/**
 * Builds a SolmeZaListEditViewModel with the route clip repository and the route search
 * condition use case, creating a new instance per call.
 */
public final class SolmeZaListEditFactory implements SolmeZaListEditViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public SolmeZaListEditFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public ViewModel create(SolmeZaListEditInputArg input) {
        return new SolmeZaListEditViewModel(
            input, 
            FragmentComponent.provideSolmeZaRepository(component.fragmentComponent), 
            component.appComponent.routeSearchConditionUseCaseProvider.get()
        );
    }
}
