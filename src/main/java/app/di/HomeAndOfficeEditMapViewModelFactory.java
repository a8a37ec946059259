package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import dispatchers.DispatcherProvider;
import app.mypage.homeandoffice.HomeAndOfficeEditMapViewModel;

public final class HomeAndOfficeEditMapViewModelFactory
        implements HomeAndOfficeEditMapViewModel.Factory {

    public final AppModule.Holder holder;

    public HomeAndOfficeEditMapViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    /**
     * The argument must be a HomeAndOfficeEditMapInputArg. Map state and map position come from
     * providers on each call; the address and home/office sources come from the module.
     */
    @Override
    public ViewModel create(Object o) {
        HomeAndOfficeEditMapInputArg homeAndOfficeEditMapInputArg = (HomeAndOfficeEditMapInputArg) o;
        return new HomeAndOfficeEditMapViewModel(
                homeAndOfficeEditMapInputArg,
                this.holder.component.mapStateProvider.get(),
                AppModule.provideAddressSource(this.holder.module),
                this.holder.component.mapPositionProvider.get(),
                AppModule.provideHomeOfficeSource(this.holder.module),
                AppComponentImpl.provideSharedState(this.holder.componentImpl),
                new DispatcherProvider());
    }
}
