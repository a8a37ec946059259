package app.di;

import app.traffic2.RoadSearchRemoteDataSource;
import app.traffic2.TrafficRoadApi;
import app.usecase.SyncUseCase;
import trafficinfo.search.TrafficRoadSearchResultViewModel;

/**
 * Builds the road search result ViewModel from the search word, with a new SyncUseCase over the
 * timetable repository and a new road search source over the shared Retrofit.
 */
public final class TrafficRoadSearchResultFactory implements TrafficRoadSearchResultViewModel.SearchResultAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public TrafficRoadSearchResultFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final TrafficRoadSearchResultViewModel create(String inputWord) {
        return new TrafficRoadSearchResultViewModel(inputWord, new SyncUseCase(switchingProvider.appComponent.timetableRepository.get()),
                new RoadSearchRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(TrafficRoadApi.class)));
    }
}
