package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import mapper.DefaultMapper;
import route.top.TotalNaviTopViewModel;

public final class TotalnaviTopFactory
        implements TotalNaviTopViewModel.TotalNaviTopFactory {
    public final FragmentComponent.SwitchingProvider component;

    public TotalnaviTopFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    /**
     * The cast is the first argument, so a wrong argument type throws ClassCastException before
     * any dependency is built.
     */
    @Override
    public final ViewModel create(Object obj) {
        // Dependencies come from appModule providers, the fragment component, selfRef, and
        // singleton providers read with get on each call. Arguments are positional, so their order
        // must follow the view model constructor.
        return new TotalNaviTopViewModel(
                (TotalnaviTopInputArg) obj,
                FragmentComponent.provideRouteStateUseCase(component.appModule),
                component.fragmentComponentImpl.createLocationSourceFacade(),
                AppComponent.provideDataSource(component.singletonComponent),
                AppComponentImpl.createRouteUseCase(component.selfRef),
                AppComponentImpl.createTransportUseCase(component.selfRef),
                FragmentComponent.provideRouteSearchConditionUseCase(component.appModule),
                FragmentComponentImpl.newRouteSearchRepository(component.fragmentComponentImpl),
                component.singletonComponent.routeSearchConditionUseCase.get(),
                AppComponent.provideLocationRepository(component.singletonComponent),
                component.singletonComponent.featureFlags.get(),
                FragmentComponent.provideRoutePoiInputUseCase(component.appModule),
                component.singletonComponent.poiSearchUseCase.get(),
                FragmentComponent.provideUiStateUseCase(component.appModule),
                FragmentComponentImpl.newRouteRepository(component.fragmentComponentImpl),
                new DefaultMapper(),
                FragmentComponentImpl.newFavoriteRepository(component.fragmentComponentImpl));
    }
}
