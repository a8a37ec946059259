/*
 * Creates RouteDetailPagerViewModel for a RouteDetailPagerInputArg, with use cases from app-level
 * component factories, a route repository from the activity component and a banner delegate.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;

import app.route.detail.RouteDetailPagerViewModel;

public final class RouteDetailPagerViewModelFactory
        implements RouteDetailPagerViewModel.AssistedFactory {

    /**
     * Read at create time for the app component, its impl and the activity component.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public RouteDetailPagerViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The pager delegate comes from the activity component and the banner is a new delegate. The use
     * cases come from app-level components.
     */
    @Override
    public RouteDetailPagerViewModel create(RouteDetailPagerInputArg o) {
        // Rebinds the parameter to a descriptive local without copying it.
        RouteDetailPagerInputArg routeDetailPagerInputArg = o;
        return new RouteDetailPagerViewModel(routeDetailPagerInputArg,
                AppComponent.createRouteSearchUseCase(this.holder.appComponent),
                AppComponent.createMemberStateUseCase(this.holder.appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                FragmentComponentImpl.newRouteRepository(this.holder.activityComponent),
                new AdBannerDelegate());
    }
}
