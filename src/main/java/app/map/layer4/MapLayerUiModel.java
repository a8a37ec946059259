/*
 * UI state for the active map overlay layer: which legend drawable to show, whether to show it,
 * whether the gage may show, and whether the layer is a typhoon. The companion's create is the
 * factory. It maps the layer type to a legend drawable and derives the two visibility flags from
 * that drawable and the hidden state. equals, hashCode and toString give the model value semantics
 * over its four constructor inputs.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.jvm.internal.Intrinsics;

public final class MapLayerUiModel {
    public static final MapLayerUiModelCompanion Companion = new MapLayerUiModelCompanion();
    /**
     * True whenever the layer is not hidden, regardless of whether a legend exists.
     */
    public final boolean canShowGage;
    /**
     * Derived from layerType in the constructor, which is why equals and hashCode leave it out.
     */
    public final boolean isTyphoon;
    public final MapOverlayLayerType layerType;
    /**
     * Null when the layer type is null or has no legend case in create, for example TYPHOON.
     */
    public final Integer legendRes;
    /**
     * True only when the layer is visible and a legend drawable exists.
     */
    public final boolean showLegend;

    public static final class MapLayerUiModelCompanion {

        /**
         * Example: RAIN_FALL with isHidden false gives the rain fall legend, showLegend true and
         * canShowGage true. TYPHOON with isHidden false gives no legend, showLegend false and
         * canShowGage true. Any type with isHidden true gives false for both flags.
         */
        public final MapLayerUiModel create(MapOverlayLayerType mapOverlayLayerType, boolean isHidden) {
            Integer legendRes = null;
            // A null type skips the switch, which would otherwise throw NullPointerException, and
            // leaves legendRes null.
            if (mapOverlayLayerType != null) {
                switch (mapOverlayLayerType) {
                    case CONGESTION:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_congestion);
                        break;
                    case ROAD_TRAFFIC:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_road_traffic);
                        break;
                    case RAIN_FALL:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_rain_fall);
                        break;
                    case POLLEN:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_pollen);
                        break;
                    case THUNDER:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_thunder);
                        break;
                    case FLOOD_AND_INUNDATION:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_flood_and_inundation);
                        break;
                    case TSUNAMI:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_tsunami);
                        break;
                    case HIGH_TIDE:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_high_tide);
                        break;
                    case STEEP_SLOPE_COLLAPSE:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_steep_slope_collapse);
                        break;
                    case LANDSLIDE:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_landslide);
                        break;
                    case DEBRIS_FLOW:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_debris_flow);
                        break;
                    case AVALANCHE:
                        legendRes = Integer.valueOf(R.drawable.map_overlay_layer_legend_avalanche);
                        break;
                    // Any other type, TYPHOON included, keeps legendRes null, so showLegend comes
                    // out false.
                    default:
                        break;
                }
            }
            return new MapLayerUiModel(mapOverlayLayerType, legendRes, !isHidden && legendRes != null, !isHidden);
        }
    }

    public MapLayerUiModel(MapOverlayLayerType mapOverlayLayerType, Integer legendRes, boolean showLegend, boolean canShowGage) {
        this.layerType = mapOverlayLayerType;
        this.legendRes = legendRes;
        this.showLegend = showLegend;
        this.canShowGage = canShowGage;
        this.isTyphoon = this.layerType == MapOverlayLayerType.TYPHOON;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLayerUiModel)) {
            return false;
        }
        MapLayerUiModel mapLayerUiModel = (MapLayerUiModel) obj;
        // Compares the four constructor inputs. legendRes uses areEqual so that two null legends
        // count as equal.
        return this.layerType == mapLayerUiModel.layerType && Intrinsics.areEqual(this.legendRes, mapLayerUiModel.legendRes) && this.showLegend == mapLayerUiModel.showLegend && this.canShowGage == mapLayerUiModel.canShowGage;
    }

    @Override
    public final int hashCode() {
        MapOverlayLayerType mapOverlayLayerType = this.layerType;
        // Standard 31-based hash over the same fields that equals uses, with null as 0 and
        // booleans as 1 or 0. Example: null type, null legend, both flags false gives 0.
        int iHashCode = (mapOverlayLayerType == null ? 0 : mapOverlayLayerType.hashCode()) * 31;
        Integer num = this.legendRes;
        int afterLegend = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        int showLegendHash = this.showLegend ? 1 : 0;
        int afterShowLegend = (afterLegend + showLegendHash) * 31;
        int canShowGageHash = this.canShowGage ? 1 : 0;
        return afterShowLegend + canShowGageHash;
    }

    @Override
    public final String toString() {
        MapOverlayLayerType mapOverlayLayerType = this.layerType;
        Integer num = this.legendRes;
        boolean showLegend = this.showLegend;
        boolean canShowGage = this.canShowGage;
        return "LayerUiModel(layerType=" + mapOverlayLayerType + ", legendRes=" + num + ", showLegend=" + showLegend + ", canShowGage=" + canShowGage + ")";
    }
}
