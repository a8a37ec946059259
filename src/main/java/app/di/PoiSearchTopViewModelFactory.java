package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import mapper.DefaultMapper;
import poi.search.top.PoiSearchTopViewModel;

/**
 * Creates the POI search top view model.
 */
public final class PoiSearchTopViewModelFactory
        implements PoiSearchTopViewModel.Factory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public PoiSearchTopViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // poi.search.top.PoiSearchTopViewModel.Factory
    public final PoiSearchTopViewModel create(PoiSearchTopInputArg o) {
        PoiSearchTopInputArg inputArg = (PoiSearchTopInputArg) o;
        // Ten arguments in constructor order. The last one comes from activityComponentImpl, so
        // the component must carry an activity-level part when this runs.
        return new PoiSearchTopViewModel(inputArg, switchingProvider.appComponent.suggestRepositoryProvider.get(),
                AppModule.providePoiSearchUseCase(switchingProvider.appComponent), switchingProvider.appComponent.mapHostProvider.get(),
                AppModule.provideMyPlaceUseCase(switchingProvider.appComponent), switchingProvider.appComponent.locationSourceProvider.get(),
                AppComponentImpl.createTransportUseCase(switchingProvider.appComponentImpl),
                AppComponent.provideDataSource(switchingProvider.appComponent), new DefaultMapper(),
                AppComponentImpl.createSearchUseCase(switchingProvider.appComponentImpl));
    }
}
