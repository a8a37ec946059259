package app.di;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import lorverex.SydaTraLorveRexViewModel;
import mapper.DefaultMapper;
import routesearch.RoutePoiInputUseCase;

/**
 * Builds the customer visit map ViewModel from the division, with the shared customer repository,
 * map and positioning, a new route input use case and a new message mapper on each call.
 */
public final class SydaTraLorveRexFactory implements SydaTraLorveRexViewModel.DivisionFilterViewModelKey {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public SydaTraLorveRexFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final SydaTraLorveRexViewModel create(SydaTraVisitingDivision inputDivision) {
        AppComponent appComponent = switchingProvider.appComponent;
        return new SydaTraLorveRexViewModel(inputDivision, appComponent.sydaTraRepositoryProvider.get(),
                switchingProvider.activityComponent.createPoiRepository(), appComponent.mapHostProvider.get().getMapController(),
                appComponent.positioningUseCaseProvider.get(), new RoutePoiInputUseCase(appComponent.routePoiInputsRepositoryProvider.get()),
                appComponent.routeSearchConditionUseCaseProvider.get(), new DefaultMapper());
    }
}
