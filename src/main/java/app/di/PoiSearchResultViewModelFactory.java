package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import dispatchers.DispatcherProvider;
import app.poi.result.PoiSearchResultViewModel;
import app.usecase.PoiSearchUseCase;

public final class PoiSearchResultViewModelFactory
        implements PoiSearchResultViewModel.AssistedFactory {

    public final AppModule.Holder holder;

    public PoiSearchResultViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    @Override
    public ViewModel create(Object o) {
        PoiSearchResultInputArg poiSearchResultInputArg = (PoiSearchResultInputArg) o;
        // The module is cached locally to build the search use case from its search and history
        // providers. A new use case is created for each view model.
        AppModule module = this.holder.module;
        // Draws from the module, app component, component impl and fragment component, so the
        // holder needs all four set.
        return new PoiSearchResultViewModel(
                poiSearchResultInputArg,
                new PoiSearchUseCase(module.component.poiSearchProvider.get(), module.component.poiHistoryProvider.get()),
                AppModule.providePoiSource(this.holder.module),
                AppModule.provideMapSource(this.holder.module),
                this.holder.component.mapStateProvider.get(),
                this.holder.component.userDataProvider.get(),
                AppModule.providePoiSearchSource(this.holder.module),
                AppModule.providePoiSortSource(this.holder.module),
                AppComponentImpl.provideLocationSource(this.holder.componentImpl),
                AppComponentImpl.provideSharedState(this.holder.componentImpl),
                this.holder.component.mapPositionProvider.get(),
                AppModule.providePoiFavoriteSource(this.holder.module),
                AppComponent.provideSearchSettings(this.holder.component),
                FragmentComponentImpl.providePoiFilter(this.holder.fragmentComponent),
                new DispatcherProvider(),
                FragmentComponentImpl.provideMapHolder(this.holder.fragmentComponent));
    }
}
