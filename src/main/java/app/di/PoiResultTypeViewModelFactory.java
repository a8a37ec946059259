package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import app.poi.result.PoiSearchResultListViewModel;

public final class PoiResultTypeViewModelFactory
        implements PoiSearchResultListViewModel.PoiSearchResultListViewModelFactory {

    public final AppModule.Holder holder;

    public PoiResultTypeViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    /**
     * Keyed by a PoiResultType rather than an input argument. Search settings and the location
     * source are resolved on every call.
     */
    @Override
    public ViewModel create(Object o) {
        PoiResultType poiResultType = (PoiResultType) o;
        return new PoiSearchResultListViewModel(poiResultType, AppComponent.provideSearchSettings(this.holder.component), AppComponentImpl.provideLocationSource(this.holder.componentImpl));
    }
}
