/*
 * Creates the road search top view model for a given TrafficInformationRoadSearchTopType. It pairs
 * the type with a SyncUseCase over the app component's timetable repository and a new
 * DefaultMapper.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.usecase.SyncUseCase;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;
import mapper.DefaultMapper;
import trafficinfo.search.RoadSearchTopViewModel;

public final class TrafficInformationRoadSearchTopFactory
        implements RoadSearchTopViewModel.RoadSearchTopViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public TrafficInformationRoadSearchTopFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final RoadSearchTopViewModel create(TrafficInformationRoadSearchTopType obj) {
        TrafficInformationRoadSearchTopType trafficInformationRoadSearchTopType = obj;
        // The sync use case and the mapper are new on each call; only the repository comes from
        // the component's provider.
        return new RoadSearchTopViewModel(
                trafficInformationRoadSearchTopType,
                new SyncUseCase(component.appComponent.timetableRepository.get()),
                new DefaultMapper());
    }
}
