/*
 * Assembles PoiDetailTimetableViewModel for one input argument, creating three Retrofit API
 * interfaces per call and pairing them with the app component's map host and a POI repository made
 * by the activity component.
 */
package app.di;

import app.poi.detail.PoiDetailTimetableViewModel;
import app.transit.api.MultiLinkTimetableApi;
import app.transit.api.NodeDiagramApi;
import app.transit.api.PinTimetableApi;
import app.transit.api.TimetableDetailRemoteDataSource;
import app.transit.api.TimetablePinRemoteDataSource;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableInputArg;
import retrofit2.Retrofit;

/**
 * Builds the PoiDetail timetable tab's view model: the pin fetch, the bus-platform fetch, the shared map
 * and a marker use case of its own.
 */
public final class PoiDetailTimetableViewModelFactory implements PoiDetailTimetableViewModel.ViewModelKey {
    public final FragmentComponent.SwitchingProvider component;

    public PoiDetailTimetableViewModelFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final PoiDetailTimetableViewModel create(PoiDetailTimetableInputArg inputArg) {
        // Fetched once so the pin, multi-link and node diagram APIs all come from the same
        // instance; the pin source takes both the pin and multi-link APIs.
        Retrofit retrofit = component.appComponent.retrofitProvider.get();
        return new PoiDetailTimetableViewModel(
                inputArg,
                new TimetablePinRemoteDataSource(retrofit.create(PinTimetableApi.class), retrofit.create(MultiLinkTimetableApi.class)),
                new TimetableDetailRemoteDataSource(retrofit.create(NodeDiagramApi.class)),
                component.appComponent.mapHostProvider.get(),
                component.activityComponent.createPoiRepository());
    }
}
