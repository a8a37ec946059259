/*
 * Creates MapLayerViewModel for a MapLayerInputArg from app-level providers and from the activity
 * component held by the switching provider.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import app.map.layer4.MapLayerViewModel;

public final class MapLayerViewModelFactory
        implements MapLayerViewModel.MapLayerAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public MapLayerViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public MapLayerViewModel create(MapLayerInputArg mapLayerInputArg) {
        // The two POI repository arguments come from separate calls on the same activity
        // component, createPoiRepository and FragmentComponentImpl.newPoiRepository. Their order
        // must match the constructor.
        return new MapLayerViewModel(
                mapLayerInputArg,
                this.holder.appComponent.mapHostProvider.get(),
                this.holder.appComponent.uiStateUseCaseProvider.get(),
                this.holder.activityComponent.createPoiRepository(),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                FragmentComponentImpl.newPoiRepository(this.holder.activityComponent));
    }
}
