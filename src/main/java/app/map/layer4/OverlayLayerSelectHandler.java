/*
 * Handles a selected overlay layer type, which may be null, by sending it back to the caller as a
 * MapLayerFragmentResult. It sends only when the fragment's input says it was opened from the map
 * screen and the type is not a weather layer.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import app.combine.MapOverlayLayerResources;
import app.fragment.result.FragmentKeyedSender;
import app.maplayer.MapLayerFragmentResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class OverlayLayerSelectHandler extends Lambda implements Function1 {

    public final MapLayerFragment fragment;

    public OverlayLayerSelectHandler(MapLayerFragment mapLayerFragment) {
        super(1);
        this.fragment = mapLayerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        MapOverlayLayerType mapOverlayLayerType = (MapOverlayLayerType) o;
        MapLayerFragment mapLayerFragment = this.fragment;
        KProperty<Object>[] delegates = MapLayerFragment.bindingProperties;
        // When the fragment was not opened from the map screen, nothing is sent for any type.
        if (mapLayerFragment.getArgs().input.getFromMapScreen()) {
            boolean isWeatherLayer = false;
            // A null type counts as not a weather layer, so a null selection is still sent as the
            // result.
            if (mapOverlayLayerType != null && MapOverlayLayerResources.isWeatherLayer(mapOverlayLayerType)) {
                isWeatherLayer = true;
            }
            if (!isWeatherLayer) {
                MapLayerFragment mapLayerFragment2 = this.fragment;
                // The fragment is both the sender and the source of the result; the remaining
                // arguments keep their defaults.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(mapLayerFragment2, mapLayerFragment2, new MapLayerFragmentResult(mapOverlayLayerType), null, false, null, 14, null);
            }
        }
        return Unit.INSTANCE;
    }
}
