/*
 * Each call builds the suggestion source from a NodeSuggestApi created by Retrofit, and two
 * history repositories that read the user data database on AppModule's dispatcher. The analytics
 * use case is reached through appComponentImpl and the favorite repository through the activity
 * component, both via the switching provider.
 */
package app.di;

import app.account.AppModule;
import app.poi.history.NodeHistoryLocalDataSource;
import app.poi.history.StationHistoryLocalDataSource;
import app.repository.action.DataUseCase;
import app.repository.action.RepositoryHolder;
import app.repository2.NodeHistoryRepositoryImpl;
import app.repository2.StationHistoryRepositoryImpl;
import app.usecase.ReminderUseCase;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import poi.search.top.NodeSearchTopViewModel;
import transport.node.api.NodeSuggestApi;
import transport.node.api.NodeSuggestRemoteDataSource;

/**
 * Builds the node search top view model. The suggestion source and the node and station histories are
 * made anew on every create; positioning, map state and member state come from the app component.
 */
public final class NodeSearchTopViewModelFactory implements NodeSearchTopViewModel.NodeSearchTopViewModelCreator {
    /**
     * Holds the app component, its implementation and the activity component that every create
     * call reads.
     */
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public NodeSearchTopViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final NodeSearchTopViewModel create(NodeSearchTopInputArg input) {
        // Read once so the many app-level lookups below use one reference; the factory keeps no
        // per-call state, so two calls yield view models with separate suggestion and history
        // objects.
        AppComponent appComponent = switchingProvider.appComponent;
        // Arguments are positional and must follow the constructor's order.
        return new NodeSearchTopViewModel(
                input,
                new ReminderUseCase(new NodeSuggestRemoteDataSource(appComponent.retrofitProvider.get().create(NodeSuggestApi.class))),
                new DataUseCase(new NodeHistoryRepositoryImpl(new NodeHistoryLocalDataSource(appComponent.userDataDatabase.get()), AppModule.provideDispatcher())),
                new RepositoryHolder(new StationHistoryRepositoryImpl(new StationHistoryLocalDataSource(appComponent.userDataDatabase.get()), AppModule.provideDispatcher())),
                appComponent.positioningUseCaseProvider.get(),
                appComponent.mapHostProvider.get().getMapState(),
                AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl),
                AppComponent.createMemberStateUseCase(appComponent),
                FragmentComponentImpl.newFavoriteRepository(switchingProvider.activityComponent));
    }
}
