/*
 * Creates PoiSearchResultViewModel for a PoiSearchResultInputArg with twelve collaborators besides
 * the input. Some are taken from app component providers; the others are use cases and
 * repositories built fresh on each call.
 */
package app.di;


import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import app.account.AppModule;
import app.poi.history.NodeHistoryLocalDataSource;
import app.repository.action.DataUseCase;
import app.repository.action.LanraZoUseCase;
import app.repository2.NodeHistoryRepositoryImpl;
import mapper.DefaultMapper;
import routesearch.RoutePoiInputUseCase;
import app.poi.result.PoiSearchResultViewModel;
import app.usecase.PoiSearchUseCase;

public final class PoiSearchResultViewModelFactory
        implements PoiSearchResultViewModel.AssistedFactory {

    /**
     * Used to reach both the app component and its impl, and neither is read until create runs.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public PoiSearchResultViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public PoiSearchResultViewModel create(PoiSearchResultInputArg poiSearchResultInputArg) {
        // The module is cached locally to build the search use case from its search tab and node
        // search providers. A new use case is created for each view model.
        AppComponent module = this.holder.appComponent;
        // Node history reads the user data database through a local source and a repository on the
        // module dispatcher, wrapped in DataUseCase. The building search chain is built as in the
        // building list factories, from the Retrofit API client up to ListingRepositoryHolder.
        // Arguments are positional, so their order must match the constructor.
        return new PoiSearchResultViewModel(
                poiSearchResultInputArg,
                new PoiSearchUseCase(module.poiTabRepositoryProvider.get(), module.nodeSearchRepositoryProvider.get()),
                new LanraZoUseCase(module.lanraZoRepositoryProvider.get(), module.analyticsRepository.get()),
                module.mapHostProvider.get(),
                module.positioningUseCaseProvider.get(),
                new RoutePoiInputUseCase(module.routePoiInputsRepositoryProvider.get()),
                module.inductionUseCaseProvider.get(),
                module.routeSearchConditionUseCaseProvider.get(),
                new DataUseCase(new NodeHistoryRepositoryImpl(new NodeHistoryLocalDataSource(module.userDataDatabase.get()), AppModule.provideDispatcher())),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                AppComponent.createMemberStateUseCase(module),
                new DefaultMapper(),
                new app.listing.ListingRepositoryHolder(new app.building.BuildingRepositoryImpl(new api.building.ZenrinRemoteDataSource(module.retrofitProvider.get().create(api.building.BuildingSearchApi.class)))));
    }
}
