package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;

import app.route.detail.RouteDetailPagerViewModel;

public final class RouteDetailPagerViewModelFactory
        implements RouteDetailPagerViewModel.PagerAssistedFactory {

    public final AppModule.Holder holder;

    public RouteDetailPagerViewModelFactory(AppModule.Holder holder) {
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
                AppComponent.provideRouteDetailSettings(this.holder.component),
                AppComponent.provideSearchSettings(this.holder.component),
                AppComponentImpl.provideSharedState(this.holder.componentImpl),
                AppComponentImpl.provideRouteSource(this.holder.componentImpl),
                FragmentComponentImpl.provideRouteDetailSource(this.holder.fragmentComponent),
                FragmentComponentImpl.provideRoutePagerSource(this.holder.fragmentComponent));
    }
}
