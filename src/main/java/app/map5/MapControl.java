/*
 * Declares the map control queries the renderer and its callers rely on: viewport and zoom limits,
 * theme changes, overlays, mesh scale and index lookups, and conversion between screen points and
 * geographic locations. NoOpMapControl is the fallback MapRenderer installs at construction, so
 * the public mapControl field is never null before a real controller is assigned.
 */
package app.map5;

import android.graphics.PointF;

import app.animation.Animation;
import app.map.constant.DisplayMode;
import app.map.constant.MapViewType;

import com.sysazo.components.common.location.NTGeoLocation;

public interface MapControl {
    NTGeoLocation getCenter();
    void reset();

    float getMinZoomLevel();
    float getMaxZoomLevel();
    boolean isInViewport(float x, float y);
    void applyTheme(DisplayMode mode, MapViewType type);
    void addOverlay(Animation overlay);

    int getMeshScaleFor(float level);
    int zoomToMeshScale(float level);
    int getMeshIndex(int meshCoord);
    PointF normalizePoint(PointF point);
    PointF toScreenPoint(NTGeoLocation location);
    NTGeoLocation toGeoLocation(PointF point);

    /**
     * Fallback with no behaviour: every query returns null, false, -1 or Integer.MAX_VALUE and
     * every action does nothing, so callers must treat those values as "no map available".
     */
    final class NoOpMapControl implements MapControl {
        @Override
        public final NTGeoLocation getCenter() {
            return null;
        }

        @Override
        public final void reset() {
        }

        @Override
        public final float getMinZoomLevel() {
            // Both zoom limits report -1.0f, so no usable zoom range exists while this control is
            // installed.
            return -1.0f;
        }

        @Override
        public final float getMaxZoomLevel() {
            return -1.0f;
        }

        @Override
        public final boolean isInViewport(float x, float y) {
            return false;
        }

        @Override
        public final void applyTheme(DisplayMode mode, MapViewType type) {
        }

        @Override
        public final void addOverlay(Animation overlay) {
        }

        @Override
        public final int getMeshScaleFor(float level) {
            // Integer.MAX_VALUE is returned for both mesh-scale lookups whatever level is passed.
            return Integer.MAX_VALUE;
        }

        @Override
        public final int zoomToMeshScale(float level) {
            return Integer.MAX_VALUE;
        }

        @Override
        public final int getMeshIndex(int meshCoord) {
            return -1;
        }

        @Override
        public final PointF normalizePoint(PointF point) {
            return null;
        }

        @Override
        public final PointF toScreenPoint(NTGeoLocation location) {
            return null;
        }

        @Override
        public final NTGeoLocation toGeoLocation(PointF point) {
            return null;
        }
    }
}
