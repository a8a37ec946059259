package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel;
import transport.api.TransportationLinkRemoteDataSource;
import transport.api.TransportationLinkService;

/**
 * Builds the area ride record station list ViewModel with a new link data source over the shared
 * Retrofit on each call.
 */
public final class AreaRideRecordAddSydeLiaFactory implements AreaRideRecordAddSydeLiaViewModel.Factory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public AreaRideRecordAddSydeLiaFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final AreaRideRecordAddSydeLiaViewModel create(AreaRideRecordAddSydeLiaInputArg input) {
        return new AreaRideRecordAddSydeLiaViewModel(input,
                new TransportationLinkRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(TransportationLinkService.class)));
    }
}
