/*
 * Each create call builds a fresh AreaRideRecordDetailViewModel. The Retrofit, database, move
 * repository and map host come from the app component's providers, and the network repository is
 * built from the activity component. Every wrapper and data source around them is constructed anew
 * inside create.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordDetailInputArg;

import app.account.AppModule;
import app.datasource.holiday.HolidayLocalCacheDataSource;
import app.holiday2.HolidayRepositoryImpl;
import app.moverecord.ui.AreaRideRecordDetailViewModel;
import app.repository.action.RepositoryAction;
import app.repository.action.ZipFileCache;
import app.transportation.TransportationLinkRepositoryImpl;
import app.versioned.DelegateHolder;
import holiday.HolidayApi;
import holiday.HolidayRemoteDataSource;
import transport.api.TransportationLinkRemoteDataSource;
import transport.api.TransportationLinkService;

/**
 * Builds the area ride record detail ViewModel: a new holiday repository, the transport links of
 * the record's line, the move record repository, the shared map and the background service switch.
 */
public final class AreaRideRecordDetailFactory implements AreaRideRecordDetailViewModel.AssistedFactory {
    /**
     * Gives create both the app component providers and the activity component.
     */
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public AreaRideRecordDetailFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final AreaRideRecordDetailViewModel create(AreaRideRecordDetailInputArg input) {
        // Read once and reused by both chains below; retrofitProvider.get() is still called
        // separately for the holiday API and the link service.
        AppComponent appComponent = switchingProvider.appComponent;
        // The arguments are positional: input, the holiday chain, the link chain, the move
        // repository action, the map host, then the network repository. Their order must match the
        // ViewModel constructor.
        return new AreaRideRecordDetailViewModel(input, new ZipFileCache(new HolidayRepositoryImpl(
                new HolidayRemoteDataSource(appComponent.retrofitProvider.get().create(HolidayApi.class)),
                new HolidayLocalCacheDataSource(appComponent.userDataDatabase.get()), AppModule.provideDispatcher())),
                new DelegateHolder(new TransportationLinkRepositoryImpl(new TransportationLinkRemoteDataSource(
                        appComponent.retrofitProvider.get().create(TransportationLinkService.class)))),
                new RepositoryAction(appComponent.myMoveRepositoryProvider.get()), appComponent.mapHostProvider.get(),
                FragmentComponentImpl.newNetworkRepository(switchingProvider.activityComponent));
    }
}
