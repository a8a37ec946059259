package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import mapper.DefaultMapper;
import poi.search.top.PoiSearchTopViewModel;

/**
 * Creates the POI search top view model.
 */
public final class PoiSearchTopViewModelFactory
        implements PoiSearchTopViewModel.Factory {
    public final AppModule.AppComponent appComponent;

    public PoiSearchTopViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // poi.search.top.PoiSearchTopViewModel.Factory
    public final ViewModel create(Object o) {
        PoiSearchTopInputArg inputArg = (PoiSearchTopInputArg) o;
        // Ten arguments in constructor order. The last one comes from activityComponentImpl, so
        // the component must carry an activity-level part when this runs.
        return new PoiSearchTopViewModel(inputArg, appComponent.dataModule.suggestRepositoryProvider.get(),
                AppModule.providePoiSearchUseCase(appComponent.appModule), appComponent.dataModule.mapHostProvider.get(),
                AppModule.provideMyPlaceUseCase(appComponent.appModule), appComponent.dataModule.locationSourceProvider.get(),
                AppComponentImpl.createTransportUseCase(appComponent.appComponentImpl),
                DataModule.provideDataSource(appComponent.dataModule), new DefaultMapper(),
                ActivityComponentImpl.createSearchUseCase(appComponent.activityComponentImpl));
    }
}
