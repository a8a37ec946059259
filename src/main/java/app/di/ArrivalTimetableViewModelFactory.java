package app.di;

import androidx.lifecycle.ViewModel;

import app.repository.action.DataUseCase;
import app.repository.action.RepositoryHolder;
import app.place.PlaceType;
import poi.search.top.SearchHistoryViewModel;
import app.repository2.FavoriteRepository;

/**
 * Creates a SearchHistoryViewModel keyed by the PlaceType passed to create. It does not create a
 * timetable view model.
 */
public final class ArrivalTimetableViewModelFactory
        implements SearchHistoryViewModel.AssistedFactory {
    public final AppModule.AppComponent appComponent;

    public ArrivalTimetableViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // poi.search.top.SearchHistoryViewModel.AssistedFactory
    public final ViewModel create(Object o) {
        PlaceType placeType = (PlaceType) o;
        DataUseCase dataUseCase = AppModule.provideDataUseCase(appComponent.appModule);
        FavoriteRepository favoriteRepository = appComponent.appModule.dataModule.favoriteRepositoryProvider.get();
        // The favorite repository is wrapped in a new RepositoryHolder on every create call, so
        // view models never share a holder.
        RepositoryHolder repositoryHolder = new RepositoryHolder(favoriteRepository);
        return new SearchHistoryViewModel(placeType, dataUseCase, repositoryHolder);
    }
}
