/*
 * Zoom presets for specific map screens. scale copies the preset's ordinal-based level, so
 * INITIAL_MAP's scale is 9, not ZOOM_9's 14.
 */
package app.map4;

public enum MapZoomPreset {
    INITIAL_MAP(ZoomLevel.ZOOM_9),
    INDOOR_DETAIL(ZoomLevel.ZOOM_15),
    ROUTE_ARRIVAL_MARKER_FOCUS(ZoomLevel.ZOOM_12),
    POI_MY_SPOT_EDIT(ZoomLevel.ZOOM_12),
    POI_MY_VISIT_CUSTOMER_EDIT(ZoomLevel.ZOOM_12);

    public final float scale;
    public final ZoomLevel zoomLevel;

    MapZoomPreset(ZoomLevel zoomLevel) {
        this.zoomLevel = zoomLevel;
        this.scale = zoomLevel.level;
    }
}
