/*
 * Assisted factory that builds a SearchHistoryViewModel for a PlaceType. Each create call builds
 * its own node-history and station-history repositories over the user data database from the
 * component, each with its own AppModule dispatcher. The node-history repository is wrapped in a
 * DataUseCase and the station-history repository in a RepositoryHolder.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import app.repository.action.DataUseCase;
import app.repository.action.RepositoryHolder;
import app.place.PlaceType;
import poi.search.top.SearchHistoryViewModel;
import app.repository2.FavoriteRepository;

public final class ArrivalTimetableViewModelFactory
        implements SearchHistoryViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public ArrivalTimetableViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // poi.search.top.SearchHistoryViewModel.AssistedFactory
    public final SearchHistoryViewModel create(PlaceType placeType) {
        // Only the database handle is obtained from the component. The local data source and the
        // repository around it are new objects on every call.
        DataUseCase dataUseCase = new DataUseCase(new app.repository2.NodeHistoryRepositoryImpl(new app.poi.history.NodeHistoryLocalDataSource(
                switchingProvider.appComponent.userDataDatabase.get()), AppModule.provideDispatcher()));
        FavoriteRepository favoriteRepository = new app.repository2.StationHistoryRepositoryImpl(new app.poi.history.StationHistoryLocalDataSource(
                switchingProvider.appComponent.userDataDatabase.get()), AppModule.provideDispatcher());
        // The station history repository is wrapped in a new RepositoryHolder on every create call, so
        // view models never share a holder.
        RepositoryHolder repositoryHolder = new RepositoryHolder(favoriteRepository);
        return new SearchHistoryViewModel(placeType, dataUseCase, repositoryHolder);
    }
}
