/*
 * Builds a PoiSearchTopViewModel from its input and nine collaborators drawn from the app
 * component, the app component implementation and the activity component.
 */
package app.di;

import api.PoiSuggestApi;
import api.PoiSuggestRemoteDataSource;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import app.repository2.PoiCountDataHolder;
import app.usecase.SessionUseCase;
import mapper.DefaultMapper;
import poi.search.top.PoiSearchTopViewModel;

public final class PoiSearchTopViewModelFactory
        implements PoiSearchTopViewModel.Factory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public PoiSearchTopViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // poi.search.top.PoiSearchTopViewModel.Factory
    public final PoiSearchTopViewModel create(PoiSearchTopInputArg o) {
        // The session chain is new on each call: a Retrofit PoiSuggestApi service, a remote source
        // over it, a PoiCountDataHolder and a SessionUseCase. The map state is read from the map
        // host when create runs, so the view model gets whatever state object the host returns at
        // that moment.
        PoiSearchTopInputArg inputArg = o;
        // Ten arguments in constructor order. The last one comes from activityComponent, so the
        // component must carry an activity-level part when this runs.
        return new PoiSearchTopViewModel(inputArg, new SessionUseCase(new PoiCountDataHolder(new PoiSuggestRemoteDataSource(
                switchingProvider.appComponent.retrofitProvider.get().create(PoiSuggestApi.class)))),
                AppComponent.providePoiDetailUseCase(switchingProvider.appComponent), switchingProvider.appComponent.mapHostProvider.get().getMapState(),
                switchingProvider.appComponent.myHomeOfficeUseCaseProvider.get(), switchingProvider.appComponent.uiStateUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl),
                AppComponent.createMemberStateUseCase(switchingProvider.appComponent), new DefaultMapper(),
                FragmentComponentImpl.newFavoriteRepository(switchingProvider.activityComponent));
    }
}
