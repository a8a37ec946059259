package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg;

import viewmodel.init.MultiAdapter;
import usecase.AnalyticsEventUseCase;
import app.route.detail.RouteDetailShareMenuViewModel;
import routesearch.RouteSearchUseCase;
import app.baseinfo.SourceInfo;

/**
 * Creates the share menu view model for a route detail sheet from its
 * RouteDetailShareMenuSheetInputArg.
 */
public final class RouteDetailShareMenuSheetViewModelFactory
        implements RouteDetailShareMenuViewModel.ViewModelFactoryContract {
    public final AppModule.AppComponent appComponent;

    public RouteDetailShareMenuSheetViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // app.route.detail.RouteDetailShareMenuViewModel.ViewModelFactoryContract
    public final ViewModel create(Object o) {
        RouteDetailShareMenuSheetInputArg inputArg = (RouteDetailShareMenuSheetInputArg) o;
        // The value is a RouteSearchUseCase even though the provider method is named
        // provideLocationRepository.
        RouteSearchUseCase locationRepository = DataModule.provideLocationRepository(appComponent.dataModule);
        AnalyticsEventUseCase analyticsEventUseCase = AppComponentImpl.createTransportUseCase(appComponent.appComponentImpl);
        SourceInfo sourceInfo = appComponent.appModule.dataModule.sourceInfoProvider.get();
        // A new MultiAdapter wraps the source info on each call. Two sheets therefore never share
        // an adapter, though they may share the SourceInfo.
        MultiAdapter multiAdapter = new MultiAdapter(sourceInfo);
        return new RouteDetailShareMenuViewModel(inputArg, locationRepository, analyticsEventUseCase, multiAdapter);
    }
}
