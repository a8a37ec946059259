/*
 * Map zoom steps, each with a scale and a level. HOUSE_MAP_LAYER_DISPLAY_MIN sits between ZOOM_12
 * and ZOOM_13, so every later constant's level is one above its name. For example, ZOOM_15 has
 * level 16 and scale 20.
 */
package app.map4;

public enum ZoomLevel {
    ZOOM_0(4.0f),
    ZOOM_1(6.0f),
    ZOOM_2(7.0f),
    ZOOM_3(8.0f),
    ZOOM_4(9.0f),
    ZOOM_5(10.0f),
    ZOOM_6(11.0f),
    ZOOM_7(12.0f),
    ZOOM_8(13.0f),
    ZOOM_9(14.0f),
    ZOOM_10(15.0f),
    ZOOM_11(16.0f),
    ZOOM_12(17.0f),
    HOUSE_MAP_LAYER_DISPLAY_MIN(17.5f),
    ZOOM_13(18.0f),
    ZOOM_14(19.0f),
    ZOOM_15(20.0f),
    ZOOM_16(21.0f);

    public static final ZoomLevelCompanion Companion = new ZoomLevelCompanion();
    public final float level;
    public final float scale;

    public static final class ZoomLevelCompanion {
    }

    ZoomLevel(float scale) {
        this.scale = scale;
        // the level is the position in the declaration order
        this.level = ordinal();
    }
}
