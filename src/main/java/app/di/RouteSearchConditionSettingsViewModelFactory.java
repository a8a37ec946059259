package app.di;

import app.route.condition.RouteSearchConditionSettingsViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;
import mapper.DefaultMapper;
import routesearch.RouteSearchSettingsUseCase;
import session.JobCanceller;
import session.RouteSearchSessionUseCase;

/**
 * Builds the route search condition view model: the condition and search use cases come from the
 * app component, a new job canceller and mapper are made on every create() call.
 */
public final class RouteSearchConditionSettingsViewModelFactory
        implements RouteSearchConditionSettingsViewModel.ViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public RouteSearchConditionSettingsViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public RouteSearchConditionSettingsViewModel create(RouteSearchConditionSettingsInputArg inputArg) {
        // Arguments are positional; their positions must match the view model constructor.
        return new RouteSearchConditionSettingsViewModel(
                inputArg,
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                new RouteSearchSettingsUseCase(component.appComponent.routeConditionStore.get()),
                AppComponent.createRouteSearchUseCase(component.appComponent),
                new JobCanceller(),
                new RouteSearchSessionUseCase(component.appComponent.routeSearchRepository.get()),
                AppComponentImpl.createRouteOrderUseCase(component.appComponentImpl),
                GaldeBexRegistrationViewModelFactory.createGaldeBexUseCase(component.appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                AppComponentImpl.createInductionUseCase(component.appComponentImpl),
                AppComponent.createMemberStateUseCase(component.appComponent),
                new DefaultMapper());
    }
}
