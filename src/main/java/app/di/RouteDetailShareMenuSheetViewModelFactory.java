/*
 * Builds a ShareMenuViewModel from its input, the route search use case, the analytics use case
 * and a MultiAdapter over SourceInfo.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg;

import viewmodel.init.MultiAdapter;
import usecase.AnalyticsEventUseCase;
import app.route.detail.ShareMenuViewModel;
import routesearch.RouteSearchUseCase;
import app.baseinfo.SourceInfo;

public final class RouteDetailShareMenuSheetViewModelFactory
        implements ShareMenuViewModel.ViewModelFactoryContract {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteDetailShareMenuSheetViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.route.detail.ShareMenuViewModel.ViewModelFactoryContract
    public final ShareMenuViewModel create(RouteDetailShareMenuSheetInputArg inputArg) {
        // The route search use case is made by AppComponent's static helper from appComponent,
        // while the analytics use case is made from appComponentImpl.
        RouteSearchUseCase locationRepository = AppComponent.createRouteSearchUseCase(switchingProvider.appComponent);
        AnalyticsEventUseCase analyticsEventUseCase = AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl);
        SourceInfo sourceInfo = switchingProvider.appComponent.sourceInfoProvider.get();
        // SourceInfo comes from the component's provider, and the MultiAdapter around it is new on
        // each call.
        MultiAdapter multiAdapter = new MultiAdapter(sourceInfo);
        return new ShareMenuViewModel(inputArg, locationRepository, analyticsEventUseCase, multiAdapter);
    }
}
