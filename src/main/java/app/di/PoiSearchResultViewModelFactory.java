package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import dispatchers.DispatcherProvider;
import app.poi.result.PoiSearchResultViewModel;
import app.usecase.PoiSearchUseCase;

public final class PoiSearchResultViewModelFactory
        implements PoiSearchResultViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public PoiSearchResultViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public ViewModel create(Object o) {
        PoiSearchResultInputArg poiSearchResultInputArg = (PoiSearchResultInputArg) o;
        // The module is cached locally to build the search use case from its search and history
        // providers. A new use case is created for each view model.
        AppComponent module = this.holder.appComponent;
        // Draws from the module, app component, component impl and fragment component, so the
        // holder needs all four set.
        return new PoiSearchResultViewModel(
                poiSearchResultInputArg,
                new PoiSearchUseCase(module.poiSearchProvider.get(), module.poiHistoryProvider.get()),
                AppModule.providePoiSource(this.holder.appComponent),
                AppModule.provideMapSource(this.holder.appComponent),
                this.holder.appComponent.mapStateProvider.get(),
                this.holder.appComponent.userDataProvider.get(),
                AppModule.providePoiSearchSource(this.holder.appComponent),
                AppModule.providePoiSortSource(this.holder.appComponent),
                AppComponentImpl.provideLocationSource(this.holder.appComponentImpl),
                AppComponentImpl.provideSharedState(this.holder.appComponentImpl),
                this.holder.appComponent.mapPositionProvider.get(),
                AppModule.providePoiFavoriteSource(this.holder.appComponent),
                AppComponent.provideSearchSettings(this.holder.appComponent),
                FragmentComponentImpl.providePoiFilter(this.holder.fragmentComponent),
                new DispatcherProvider(),
                FragmentComponentImpl.provideMapHolder(this.holder.fragmentComponent));
    }
}
