/*
 * Assembles the route summary page view model for each input. Four dependencies are made fresh by
 * static creators: route search, navigation route search, analytics and member state. Two come
 * from the fragment component, and the rest are taken from app component providers.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.route.summary.RouteSummaryPageItemViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPageItemInputArg;

/**
 * Builds a RouteSummaryPageItemViewModel, which takes ten dependencies after its input, all from
 * the components.
 */
public final class RouteSummaryPageItemFactory implements RouteSummaryPageItemViewModel.ViewModelArgs {
    public final FragmentComponent.SwitchingProvider component;

    public RouteSummaryPageItemFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public RouteSummaryPageItemViewModel create(RouteSummaryPageItemInputArg input) {
        // The map controller is read from the map host at this moment, so the view model keeps
        // whichever controller the host held when create ran.
        return new RouteSummaryPageItemViewModel(
            input, 
            AppComponent.createRouteSearchUseCase(component.appComponent), 
            AppComponent.createNavigationRouteSearchUseCase(component.appComponent), 
            component.appComponent.routeMapControllerProvider.get(), 
            AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl), 
            FragmentComponent.provideRouteHistoryDeleter(component.fragmentComponent), 
            AppComponent.createMemberStateUseCase(component.appComponent), 
            FragmentComponent.provideValdeVanUseCase(component.fragmentComponent), 
            component.appComponent.mapHostProvider.get().getMapController(), 
            component.appComponent.mapSettingUseCaseProvider.get(), 
            component.appComponent.routeSearchConditionUseCaseProvider.get()
        );
    }
}
