/*
 * Shows snow cover through the renderer's snow cover label layer rather than through a condition
 * object, so it tracks visibility in its own flag. show enables that layer and, when moving the
 * camera, builds a depth-to-icon map from drawable resources, hands it to the layer under the
 * layer's lock together with a redraw request, and animates to the ZOOM_0 scale. hide disables the
 * layer and clears its data.
 */
package app.map.overlay2;

import android.content.Context;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.map.constant.SnowCoverDepth;
import app.map3.GeoFix;
import app.brasatec.MapViewFacade;
import app.map5.MapRenderer;
import map.snowcover.SnowCoverLayer;
import app.map4.ZoomLevel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SnowFallLayer extends OverlayLayer {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final MapViewFacade mapView;
    /**
     * Set only by show and hide; isVisible returns it without asking the label layer.
     */
    public boolean visible;

    public SnowFallLayer(Context context, MapViewFacade mapView) {
        super(MapOverlayLayerType.SNOW_FALL);
        this.context = context;
        this.mapView = mapView;
    }

    @Override
    public void show(boolean moveCamera, boolean animation) {
        this.visible = true;
        MapViewFacade mapViewFacade = this.mapView;
        SnowCoverLayer snowCoverLayer = mapViewFacade.mapView.mapState.labelLayer;
        snowCoverLayer.setEnabled(true);
        if (moveCamera) {
            Context context = this.context;
            // Only depths that have a matching drawable get an icon.
            Map<SnowCoverDepth, Integer> mapCreateMapBuilderTo = new LinkedHashMap<>();
            // Depths are visited in enum declaration order, which the LinkedHashMap preserves.
            SnowCoverDepth[] snowCoverDepthArrValues = SnowCoverDepth.values();
            int length = snowCoverDepthArrValues.length;
            int i = 0;
            while (i < length) {
                SnowCoverDepth snowCoverDepth = snowCoverDepthArrValues[i];
                // Resources.getIdentifier returns 0 when no drawable is named map_snow_cover_
                // followed by the depth's coverageCm.
                int identifier = context.getResources().getIdentifier("map_snow_cover_" + snowCoverDepth.coverageCm, "drawable", context.getPackageName());
                if (identifier != 0) {
                    mapCreateMapBuilderTo.put(snowCoverDepth, Integer.valueOf(identifier));
                }
                i++;
            }
            SnowCoverLayer iconLayer = mapViewFacade.mapView.mapState.labelLayer;
            // The new map and the redraw request are both set while holding the layer's monitor,
            // so code synchronized on the same layer sees them together.
            synchronized (iconLayer) {
                iconLayer.pendingSizes = mapCreateMapBuilderTo;
                iconLayer.requestRedraw();
            }
            this.mapView.applyCameraUpdate(new GeoFix(null, ZoomLevel.ZOOM_0.scale, 0.0f, 0.0f, 0.0f), new InterpolatorSpec(1000L, 4), null);
        }
    }

    @Override
    public void hide(boolean animation) {
        this.visible = false;
        MapRenderer renderer = this.mapView.mapView.mapState;
        renderer.labelLayer.setEnabled(false);
        renderer.labelLayer.setData(null);
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public static final class Companion {
    }
}
