/*
 * Builds a new BeforeAfterRouteSummaryViewModel on each create call from the caller's input plus
 * four dependencies reached through the stored switching provider. The route search and member
 * state use cases are made fresh by AppComponent's static creators. The search condition use case
 * is taken from its provider, and the remaining use case comes from
 * FragmentComponent.provideValdeVanUseCase.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.route.summary.BeforeAfterRouteSummaryViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.BeforeAfterRouteSummaryInputArg;

public final class BeforeAfterRouteSummaryFactory implements BeforeAfterRouteSummaryViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider component;

    public BeforeAfterRouteSummaryFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public BeforeAfterRouteSummaryViewModel create(BeforeAfterRouteSummaryInputArg input) {
        return new BeforeAfterRouteSummaryViewModel(
            input, 
            AppComponent.createRouteSearchUseCase(component.appComponent), 
            component.appComponent.routeSearchConditionUseCaseProvider.get(), 
            FragmentComponent.provideValdeVanUseCase(component.fragmentComponent), 
            AppComponent.createMemberStateUseCase(component.appComponent)
        );
    }
}
