/*
 * Resolves overlay map layer types to their label, icon and status-label resources, and answers
 * whether a type can be chosen given the user's pro benefit and whether it belongs to the weather
 * group. The label and icon switches throw NoWhenBranchMatchedException for any constant they do
 * not name, while the status label falls back to a default string and so never throws for a
 * non-null type. The weather group is the six types RAIN_FALL, SNOW_FALL, SNOW_DEPTH, THUNDER,
 * POLLEN and TYPHOON, which together with ROAD_TRAFFIC are the only types with a dedicated status
 * label.
 */
package app.combine;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MapOverlayLayerResources {

    /**
     * Every type without a case here, such as CONGESTION or TSUNAMI, falls through to
     * map_overlay_layer_error_default instead of throwing.
     */
    public static final int getOverlayStatusLabel(MapOverlayLayerType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case ROAD_TRAFFIC:
                return R.string.map_overlay_layer_road_traffic;
            case RAIN_FALL:
                return R.string.map_overlay_layer_error_rain_fall;
            case SNOW_FALL:
                return R.string.map_overlay_layer_snow_fall;
            case SNOW_DEPTH:
                return R.string.map_overlay_layer_snow_depth;
            case THUNDER:
                return R.string.map_overlay_layer_thunder;
            case POLLEN:
                return R.string.map_overlay_layer_pollen;
            case TYPHOON:
                return R.string.map_overlay_layer_typhoon;
            default:
                return R.string.map_overlay_layer_error_default;
        }
    }

    /**
     * Only road traffic is gated: the ternary yields 1 exactly when type is ROAD_TRAFFIC and
     * isProBenefit is false, and XOR with 1 flips it, so that case returns false and every other
     * case returns true, a null type included. Example: ROAD_TRAFFIC with false gives 1, 1^1 = 0,
     * false; RAIN_FALL with false gives 0, 0^1 = 1, true.
     */
    public static final boolean isSelectable(MapOverlayLayerType type, boolean isProBenefit) {
        return ((type == null || isProBenefit || type != MapOverlayLayerType.ROAD_TRAFFIC ? 0 : 1) ^ 1) != 0;
    }

    /**
     * Accepts null and returns false for it, as it does for ROAD_TRAFFIC, CONGESTION, TRAIN_ROUTE
     * and every other type not listed.
     */
    public static final boolean isWeatherLayer(MapOverlayLayerType type) {
        if (type == MapOverlayLayerType.RAIN_FALL
                || type == MapOverlayLayerType.SNOW_FALL
                || type == MapOverlayLayerType.SNOW_DEPTH
                || type == MapOverlayLayerType.THUNDER
                || type == MapOverlayLayerType.POLLEN
                || type == MapOverlayLayerType.TYPHOON) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Has a case for each of the eighteen constants named below; any constant without one throws
     * NoWhenBranchMatchedException.
     */
    public static final int getOverlayLabel(MapOverlayLayerType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case CONGESTION:
                return R.string.map_overlay_layer_congestion;
            case TRAIN_ROUTE:
                return R.string.map_overlay_layer_train_route;
            case ROAD_TRAFFIC:
                return R.string.map_overlay_layer_road_traffic;
            case RAIN_FALL:
                return R.string.map_overlay_layer_rain_fall;
            case SNOW_FALL:
                return R.string.map_overlay_layer_snow_fall;
            case SNOW_DEPTH:
                return R.string.map_overlay_layer_snow_depth;
            case THUNDER:
                return R.string.map_overlay_layer_thunder;
            case POLLEN:
                return R.string.map_overlay_layer_pollen;
            case TYPHOON:
                return R.string.map_overlay_layer_typhoon;
            case FLOOD_AND_INUNDATION:
                return R.string.map_overlay_layer_flood_and_inundation;
            case TSUNAMI:
                return R.string.map_overlay_layer_tsunami;
            case HIGH_TIDE:
                return R.string.map_overlay_layer_high_tide;
            case STEEP_SLOPE_COLLAPSE:
                return R.string.map_overlay_layer_steep_slope_collapse;
            case LANDSLIDE:
                return R.string.map_overlay_layer_landslide;
            case DEBRIS_FLOW:
                return R.string.map_overlay_layer_debris_flow;
            case AVALANCHE:
                return R.string.map_overlay_layer_avalanche;
            case ILLUMINATION:
                return R.string.map_overlay_layer_illumination;
            case CHERRY_BLOSSOM:
                return R.string.map_overlay_layer_cherry_blossom;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Follows getOverlayLabel case for case, so a new overlay type needs a branch in both
     * switches, and in getOverlayStatusLabel if it should not show the default error string.
     */
    public static final int getOverlayIcon(MapOverlayLayerType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case CONGESTION:
                return R.drawable.map_overlay_layer_setting_congestion;
            case TRAIN_ROUTE:
                return R.drawable.map_overlay_layer_setting_train_route;
            case ROAD_TRAFFIC:
                return R.drawable.map_overlay_layer_setting_traffic;
            case RAIN_FALL:
                return R.drawable.map_overlay_layer_setting_rainfall;
            case SNOW_FALL:
                return R.drawable.map_overlay_layer_setting_snow_fall;
            case SNOW_DEPTH:
                return R.drawable.map_overlay_layer_setting_snow_depth;
            case THUNDER:
                return R.drawable.map_overlay_layer_setting_thunder;
            case POLLEN:
                return R.drawable.map_overlay_layer_setting_pollen;
            case TYPHOON:
                return R.drawable.map_overlay_layer_setting_typhoon;
            case FLOOD_AND_INUNDATION:
                return R.drawable.map_overlay_layer_setting_flood_and_inundation;
            case TSUNAMI:
                return R.drawable.map_overlay_layer_setting_tsunami;
            case HIGH_TIDE:
                return R.drawable.map_overlay_layer_setting_high_tide;
            case STEEP_SLOPE_COLLAPSE:
                return R.drawable.map_overlay_layer_setting_steep_slope_collapse;
            case LANDSLIDE:
                return R.drawable.map_overlay_layer_setting_landslide;
            case DEBRIS_FLOW:
                return R.drawable.map_overlay_layer_setting_debris_flow;
            case AVALANCHE:
                return R.drawable.map_overlay_layer_setting_avalanche;
            case ILLUMINATION:
                return R.drawable.map_overlay_layer_setting_illumination;
            case CHERRY_BLOSSOM:
                return R.drawable.map_overlay_layer_setting_cherry_blossom;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
