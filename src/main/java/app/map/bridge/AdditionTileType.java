package app.map.bridge;

import com.sysazo.components.map3.options.access.loader.online.additiontile.NTAdditionTileServerInfo;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileCondition;

import java.util.Collections;

import app.map4.ZoomLevel;

/**
 * The addition tile layers of the map (house map, hill shade and the hazard maps). The map engine
 * registers each tile source and its condition under the type's key.
 */
public enum AdditionTileType {
    HOUSE("house", 4),
    HILL_SHADE_MAP("hill_shade_map", null),
    FLOOD_AND_INUNDATION("flood_and_inundation", null),
    TSUNAMI("tsunami", null),
    HIGH_TIDE("high_tide", null),
    STEEP_SLOPE_COLLAPSE("steep_slope_collapse", null),
    LANDSLIDE("landslide", null),
    DEBRIS_FLOW("debris_flow", null),
    AVALANCHE("avalanche", null);

    public static final Companion Companion = new Companion();

    /** Key of the tile source and of its condition in the map engine. */
    public final String key;

    /** Name the overlay layers set and clear the condition under; the same as key. */
    public final String conditionName;

    /**
     * Offset from scale 22 below which the tiles above the comparison scale are skipped; only
     * HOUSE has one.
     */
    public final Integer threshold;

    AdditionTileType(String key, Integer threshold) {
        this.key = key;
        this.conditionName = key;
        this.threshold = threshold;
    }

    public static final class Companion {
    }

    /** A new condition with the engine's defaults: hidden, no colour matrix, nothing skipped. */
    public final NTAdditionTileCondition createCondition() {
        return new NTAdditionTileCondition();
    }

    /** The condition an overlay layer sets to show this type. */
    public final NTAdditionTileCondition condition() {
        NTAdditionTileCondition condition = createCondition();
        condition.setEnabled(true);
        return condition;
    }

    /**
     * The tile source of this type. HOUSE gets its tile URL as the parameter (the house map URL of
     * the account check). The other types' tile server URLs are not in the tree, so their URL is
     * left empty.
     */
    public final NTAdditionTileServerInfo createTile(String parameter) {
        String url = parameter == null ? "" : parameter;
        return new NTAdditionTileServerInfo(key, Collections.<String>emptyList(), url, (int) ZoomLevel.ZOOM_0.scale, (int) ZoomLevel.ZOOM_16.scale);
    }
}
