package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;

import app.route.detail.RouteDetailPagerViewModel;

public final class RouteDetailPagerViewModelFactory
        implements RouteDetailPagerViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public RouteDetailPagerViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The pager delegate and the banner come from the fragment components, so the holder must
     * carry them. The use cases come from app-level components.
     */
    @Override
    public RouteDetailPagerViewModel create(RouteDetailPagerInputArg o) {
        RouteDetailPagerInputArg routeDetailPagerInputArg = (RouteDetailPagerInputArg) o;
        return new RouteDetailPagerViewModel(routeDetailPagerInputArg,
                AppComponent.createRouteSearchUseCase(this.holder.appComponent),
                AppComponent.createMemberStateUseCase(this.holder.appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                FragmentComponentImpl.newRouteRepository(this.holder.activityComponent),
                FragmentComponentImpl.provideRouteDetailSource(this.holder.fragmentComponent));
    }
}
