package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;

import app.route.detail.RouteDetailPagerViewModel;

public final class RouteDetailPagerViewModelFactory
        implements RouteDetailPagerViewModel.PagerAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public RouteDetailPagerViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The pager and route detail sources come from the fragment component, so the holder must
     * carry one. Settings and shared state come from app-level components.
     */
    @Override
    public ViewModel create(Object o) {
        RouteDetailPagerInputArg routeDetailPagerInputArg = (RouteDetailPagerInputArg) o;
        return new RouteDetailPagerViewModel(routeDetailPagerInputArg,
                AppComponent.provideRouteDetailSettings(this.holder.appComponent),
                AppComponent.provideSearchSettings(this.holder.appComponent),
                AppComponentImpl.provideSharedState(this.holder.appComponentImpl),
                AppComponentImpl.provideRouteSource(this.holder.appComponentImpl),
                FragmentComponentImpl.provideRouteDetailSource(this.holder.fragmentComponent),
                FragmentComponentImpl.provideRoutePagerSource(this.holder.fragmentComponent));
    }
}
