package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import app.map.layer4.MapLayerViewModel;

public final class MapLayerViewModelFactory
        implements MapLayerViewModel.MapLayerAssistedFactory {

    public final AppModule.Holder holder;

    public MapLayerViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    /**
     * Combines app-wide dependencies with a map holder from the fragment component. Map state and
     * map layer come from providers' get() on each call.
     */
    @Override
    public ViewModel create(Object o) {
        MapLayerInputArg mapLayerInputArg = (MapLayerInputArg) o;
        return new MapLayerViewModel(
                mapLayerInputArg,
                this.holder.component.mapStateProvider.get(),
                this.holder.component.mapLayerProvider.get(),
                AppModule.provideMapSource(this.holder.module),
                AppComponentImpl.provideSharedState(this.holder.componentImpl),
                FragmentComponentImpl.provideMapHolder(this.holder.fragmentComponent));
    }
}
