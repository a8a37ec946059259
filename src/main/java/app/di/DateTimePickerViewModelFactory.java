/*
 * Creates DateTimePickerViewModel instances for the date and time dialog. Each input argument is
 * paired with a newly built holiday data chain taken from the fragment's switching provider.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import app.route.datetime.DateTimePickerViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

/**
 * 日付・時刻選択
 * VMの引数付きコンストラクタ用のFactoryを提供
 */
public final class DateTimePickerViewModelFactory implements DateTimePickerViewModel.Factory {
    /**
     * Only its appComponent is read. It supplies the Retrofit instance and the user data database.
     */
    public final FragmentComponent.SwitchingProvider component;

    public DateTimePickerViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }
    /**
     * Builds the chain from the inside out. A HolidayApi made from the app-wide Retrofit instance
     * feeds the remote source, and the user data database backs the local cache. Both sources and
     * the app dispatcher go into HolidayRepositoryImpl, which ZipFileCache then wraps. Each create
     * builds a new chain.
     */
    @Override
    public final DateTimePickerViewModel create(DateTimePickerDialogInputArg args) {
        return new DateTimePickerViewModel(args, new app.repository.action.ZipFileCache(new app.holiday2.HolidayRepositoryImpl(
                new holiday.HolidayRemoteDataSource(component.appComponent.retrofitProvider.get().create(holiday.HolidayApi.class)),
                new app.datasource.holiday.HolidayLocalCacheDataSource(component.appComponent.userDataDatabase.get()), AppModule.provideDispatcher())));
    }
}
