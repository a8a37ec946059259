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
                FragmentComponent.provideRouteStateUseCase(component.appComponentImpl),
                component.activityComponent.createLocationSourceFacade(),
                AppComponent.provideDataSource(component.appComponent),
                AppComponentImpl.createRouteUseCase(component.appComponentImpl),
                AppComponentImpl.createTransportUseCase(component.appComponentImpl),
                FragmentComponent.provideRouteSearchConditionUseCase(component.appComponentImpl),
                FragmentComponentImpl.newRouteSearchRepository(component.activityComponent),
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponent.createRouteSearchUseCase(component.appComponent),
                component.appComponent.featureFlags.get(),
                FragmentComponent.provideRoutePoiInputUseCase(component.appComponentImpl),
                component.appComponent.poiSearchUseCase.get(),
                FragmentComponent.provideUiStateUseCase(component.appComponentImpl),
                FragmentComponentImpl.newRouteRepository(component.activityComponent),
                new DefaultMapper(),
                FragmentComponentImpl.newFavoriteRepository(component.activityComponent));
    }
}
