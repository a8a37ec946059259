/*
 * Turns the POI detail screen's assisted input into its view model: the input goes first, then the
 * dependencies taken from the app component, its Impl and the activity component that the
 * switching provider holds.
 */
package app.di;

import app.poi.detail.PoiDetailAssistedInput;
import app.poi.detail.PoiDetailViewModel;
import app.repository.action.RepositoryAction;
import mapper.DefaultMapper;
import app.versioned.DelegateHolder;

/**
 * Builds the POI detail view model. The use cases and the marker use case are created new on
 * every call; the repositories are the app-wide singletons.
 */
public final class PoiDetailViewModelFactory implements PoiDetailViewModel.PoiDetailViewModelFactory {
    /**
     * Every dependency is read through this holder inside create(), not when the factory is
     * constructed.
     */
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public PoiDetailViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * A second call builds a second set of the per-call objects; nothing made here is shared
     * between view models.
     */
    @Override
    public final PoiDetailViewModel create(PoiDetailAssistedInput input) {
        // Arguments are positional and must keep the constructor's order. RepositoryAction, the
        // DelegateHolder over the map view core, DefaultMapper, LanraZoUseCase and
        // RoutePoiInputUseCase are new on each call, while the rest come from provider get() calls
        // or the components' factory methods.
        return new PoiDetailViewModel(input, AppComponent.providePoiDetailUseCase(switchingProvider.appComponent),
                AppComponent.createMemberStateUseCase(switchingProvider.appComponent),
                switchingProvider.appComponent.sydaTraRepositoryProvider.get(),
                new RepositoryAction(switchingProvider.appComponent.poiHistoryRepositoryProvider.get()),
                switchingProvider.activityComponent.createPoiRepository(),
                new DelegateHolder(switchingProvider.appComponent.mapViewCoreProvider.get()),
                switchingProvider.appComponent.mapHostProvider.get(),
                // The navigation repository singleton NavigationRouteUseCase also holds; its provider is still to be added.
                switchingProvider.appComponent.navigationRepositoryProvider.get(),
                switchingProvider.appComponent.routeMapControllerProvider.get(),
                switchingProvider.appComponent.mapSettingUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl),
                AppComponent.createLinkResolver(switchingProvider.appComponent), new DefaultMapper(),
                new app.repository.action.LanraZoUseCase(switchingProvider.appComponent.lanraZoRepositoryProvider.get(), switchingProvider.appComponent.analyticsRepository.get()),
                switchingProvider.appComponent.inductionUseCaseProvider.get(),
                switchingProvider.appComponent.uiStateUseCaseProvider.get(),
                new routesearch.RoutePoiInputUseCase(switchingProvider.appComponent.routePoiInputsRepositoryProvider.get()),
                switchingProvider.appComponent.routeSearchConditionUseCaseProvider.get());
    }
}
