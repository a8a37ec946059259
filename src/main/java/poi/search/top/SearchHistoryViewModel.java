/*
 * View model exposing a flow of history entries. It chooses once, at construction, between the
 * favorites flow of the station repository (for STATION) and that of the node repository (for any
 * other type). It is built through AssistedFactory with a PlaceType, and ViewModelFactory adapts
 * that into a ViewModelProvider.Factory.
 */
package poi.search.top;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.place.PlaceType;
import app.repository.action.DataUseCase;
import app.repository.action.RepositoryHolder;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import history.NodeHistoryEntry;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * 検索履歴フラグメントのViewModel.
 * Flowで履歴情報をUi用意しておく。
 */
public final class SearchHistoryViewModel extends ViewModel {

    public static final ViewModelFactory Companion = new ViewModelFactory();

    /**
     * Fixed at construction; true only for PlaceType.STATION.
     */
    public final boolean isStationFilter;
    public final DataUseCase nodeRepository;
    public final RepositoryHolder stationRepository;

    public final Flow<List<NodeHistoryEntry>> items;

    public SearchHistoryViewModel(PlaceType filterType, DataUseCase nodeRepository, RepositoryHolder stationRepository) {
        super();
        this.nodeRepository = nodeRepository;
        this.stationRepository = stationRepository;
        // Any other value, including null, selects the node repository.
        this.isStationFilter = filterType == PlaceType.STATION;
        if (this.isStationFilter) {
            // The flow is chosen once and is never switched, even if the filter would change
            // later.
            this.items = stationRepository.repository.observeFavorites();
        } else {
            this.items = nodeRepository.repository.observeFavorites();
        }
    }

    /**
     * Assisted creator whose extra argument is the PlaceType filter.
     */
    public interface AssistedFactory extends ViewModelCreator<SearchHistoryViewModel, PlaceType> {
    }

    public static final class ViewModelFactory implements AssistedViewModelFactory {

        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator assistedFactory, Object filterType) {
            // Both arguments are cast, so a creator of another type or a non-PlaceType argument
            // throws ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AssistedFactory) assistedFactory, (PlaceType) filterType);
        }
    }
}
