/*
 * Relays each TimeGageView index selection to setFloorLevel on the fragment's view model. It does
 * no validation or mapping, so index 0 sets floor level 0.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.map.layer.MapLayerFragment;
import kotlin.reflect.KProperty;

public final class MapLayerSliderListener implements TimeGageView.OnTimeGageChangeListener {
    public final MapLayerFragment fragment;

    public MapLayerSliderListener(MapLayerFragment mapLayerFragment) {
        this.fragment = mapLayerFragment;
    }

    @Override
    public final void onIndexSelected(int changedIndex) {
        MapLayerFragment mapLayerFragment = this.fragment;
        KProperty<Object>[] delegates = MapLayerFragment.bindingProperties;
        mapLayerFragment.getViewModel().setFloorLevel(changedIndex);
    }
}
