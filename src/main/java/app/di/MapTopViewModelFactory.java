package app.di;

import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;

import maptop.MapTopViewModel;

/**
 * Builds the map top ViewModel: the shared map, the induction store, fresh analytics and member
 * state use cases, and the activity's marker and map-ready delegates.
 */
public final class MapTopViewModelFactory implements MapTopViewModel.MapTopViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MapTopViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MapTopViewModel create(MapDisplayParameter mapDisplayParameter) {
        return new MapTopViewModel(mapDisplayParameter, switchingProvider.appComponent.mapHostProvider.get(),
                switchingProvider.appComponent.inductionUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl),
                switchingProvider.activityComponent.createPoiRepository(),
                AppComponent.createMemberStateUseCase(switchingProvider.appComponent),
                FragmentComponentImpl.newPoiRepository(switchingProvider.activityComponent));
    }
}
