package app.di;

import org.threeten.bp.LocalDateTime;

import app.account.AppModule;
import app.datasource.holiday.HolidayLocalCacheDataSource;
import app.holiday2.HolidayRepositoryImpl;
import app.repository.action.ZipFileCache;
import app.sydatra.visiting.SydaTraVisitingDateTimePickerSheetViewModel;
import holiday.HolidayApi;
import holiday.HolidayRemoteDataSource;

/**
 * Builds the visiting date and time picker ViewModel from the initial time, with a new holiday
 * repository (remote source over the shared Retrofit, local cache in the user data database).
 */
public final class SydaTraVisitingDateTimePickerSheetFactory implements SydaTraVisitingDateTimePickerSheetViewModel.DateTimeProperty {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public SydaTraVisitingDateTimePickerSheetFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final SydaTraVisitingDateTimePickerSheetViewModel create(LocalDateTime time) {
        return new SydaTraVisitingDateTimePickerSheetViewModel(time, new ZipFileCache(new HolidayRepositoryImpl(
                new HolidayRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(HolidayApi.class)),
                new HolidayLocalCacheDataSource(switchingProvider.appComponent.userDataDatabase.get()), AppModule.provideDispatcher())));
    }
}
