/*
 * Creates HomeAndOfficeEditMapViewModel for a HomeAndOfficeEditMapInputArg, mixing app-level
 * providers with objects built on each call.
 */
package app.di;

import app.account.AppModule;
import app.repository.action.AddressSearchUseCase;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import mapper.DefaultMapper;
import app.mypage.homeandoffice.HomeAndOfficeEditMapViewModel;

public final class HomeAndOfficeEditMapViewModelFactory
        implements HomeAndOfficeEditMapViewModel.ViewModelFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public HomeAndOfficeEditMapViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public HomeAndOfficeEditMapViewModel create(HomeAndOfficeEditMapInputArg homeAndOfficeEditMapInputArg) {
        // Arguments are positional and must match the view model's constructor: the input, the map
        // host, a new address search use case on the module dispatcher, positioning, the
        // home/office use case, an analytics use case built from the holder's component impl, and
        // a new mapper.
        return new HomeAndOfficeEditMapViewModel(
                homeAndOfficeEditMapInputArg,
                this.holder.appComponent.mapHostProvider.get(),
                new AddressSearchUseCase(this.holder.appComponent.addressRepositoryProvider.get(), AppModule.provideDispatcher()),
                this.holder.appComponent.positioningUseCaseProvider.get(),
                this.holder.appComponent.myHomeOfficeUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                new DefaultMapper());
    }
}
