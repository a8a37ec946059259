package camera;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

/**
 * The camera of one map: the native camera, the zoom table of the options and the center point
 * the view is drawn around (client pixels, each with a shift added on top).
 */
public final class MapCameraState {
    public final NTNvCamera nvCamera;
    // Zoom levels by table index; null when the options carry no table.
    public final float[] zoomLevels;
    public int zoomIndex;
    // The current zoom in table units: a whole value is an entry of zoomLevels.
    public float zoom;
    public float centerX;
    public float centerY;
    public float centerXShift;
    public float centerYShift;
    public boolean hasCenterOffset;
    // A scratch camera, so asking for another level's mesh scale leaves nvCamera alone.
    private final NTNvCamera scaleCamera = new NTNvCamera();

    public MapCameraState(Context context, NTMapOptions options) {
        this.nvCamera = new NTNvCamera();
        this.zoomLevels = options.getZoomTable();
        this.zoom = options.getZoomIndex();
        this.zoomIndex = (int) this.zoom;
        setZoomLevel(toZoomLevel(this.zoom));
        NTGeoLocation center = options.getCenterLocation();
        if (center != null) {
            nvCamera.setLocation(center);
        }
    }

    public NTGeoLocation getLocation() {
        return nvCamera.getLocation();
    }

    public void setLocation(NTGeoLocation location) {
        nvCamera.setLocation(location);
    }

    public float getRotate() {
        return nvCamera.getDirection();
    }

    public void setRotate(float rotate) {
        nvCamera.setDirection(rotate);
    }

    public float getTilt() {
        return nvCamera.getTilt();
    }

    public void setTilt(float tilt) {
        nvCamera.setTilt(tilt);
    }

    public float getPolar() {
        return nvCamera.getPolar();
    }

    public float getZoom() {
        return zoom;
    }

    public float getZoomLevel() {
        return nvCamera.getTileZoomLevel();
    }

    public float getMinZoomLevel() {
        return zoomLevels != null && zoomLevels.length > 0 ? zoomLevels[0] : 0.0F;
    }

    public float getMaxZoomLevel() {
        return nvCamera.getMaxZoomLevel();
    }

    /**
     * The mesh scale the map would use at the given tile zoom level.
     */
    public int toMeshScale(float level) {
        synchronized (scaleCamera) {
            scaleCamera.setScaleInfoByTileZoomLevel(level, 2);
            return scaleCamera.getMeshScale();
        }
    }

    public float clampZoomLevel(float level) {
        return Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), level));
    }

    /**
     * Sets the tile zoom level (scale 2, as the map's other cameras use) and keeps zoom in table
     * units.
     */
    public void setZoomLevel(float level) {
        nvCamera.setScaleInfoByTileZoomLevel(level, 2);
        this.zoom = toZoomIndex(level);
    }

    /**
     * Table units to zoom level, linear between neighbouring entries; without a table the two are
     * the same. Example: with {10, 12, 16}, 1.5 gives 14.
     */
    public float toZoomLevel(float tableZoom) {
        float[] levels = zoomLevels;
        if (levels == null || levels.length == 0) {
            return tableZoom;
        }
        if (tableZoom <= 0.0F) {
            return levels[0];
        }
        int index = (int) tableZoom;
        if (index >= levels.length - 1) {
            return levels[levels.length - 1];
        }
        return levels[index] + (levels[index + 1] - levels[index]) * (tableZoom - index);
    }

    /**
     * Zoom level to table units, the inverse of toZoomLevel.
     */
    public float toZoomIndex(float level) {
        float[] levels = zoomLevels;
        if (levels == null || levels.length == 0) {
            return level;
        }
        if (level <= levels[0]) {
            return 0.0F;
        }
        for (int index = 0; index < levels.length - 1; index++) {
            if (level <= levels[index + 1]) {
                float span = levels[index + 1] - levels[index];
                return span == 0.0F ? index : index + (level - levels[index]) / span;
            }
        }
        return levels.length - 1;
    }

    public void applyCenterX() {
        applyCenter();
    }

    public void applyCenterY() {
        applyCenter();
    }

    // A center at the origin (0, 0) means the view's own middle, so no offset is fixed.
    private void applyCenter() {
        float x = centerX + centerXShift;
        float y = centerY + centerYShift;
        hasCenterOffset = x != 0.0F || y != 0.0F;
        nvCamera.setOffsetFixation(x, y);
    }
}
