/*
 * Draws weather forecast icons and keeps them from overlapping. Each frame it sorts the points by
 * rank, drops those outside a camera enlarged to 1.2 times the view or outside their zoom range,
 * and places the rest in a screen-space rectangle index in sorted order. A point whose rectangle
 * collides with one already placed is skipped. The points drawn this frame become visiblePoints,
 * which the comparator uses on the next frame, so a point that was shown keeps its place against
 * equal-rank points that were not.
 */
package app.weather;

import app.cache.RectIndex;
import app.common.RenderLayer;
import app.geometry.Vector2;
import app.map.constant.ForecastItem;
import app.map.layer2.BaseLayer;
import app.map.sprite.TextureSprite;
import app.map3.FloatPair;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import render.gl.GraphicContext;

public final class WeatherOverlay extends BaseLayer {

    public final List<WeatherPoint> points;
    public final Set<WeatherPoint> visiblePoints;
    /**
     * Rectangles of the icons placed this frame; cleared at the start of each draw.
     */
    public final RectIndex spatialIndex;
    public final Comparator zOrderComparator;
    public NTNvCamera camera;
    public ForecastItem displayMode;

    public WeatherOverlay(MapContext env) {
        super(env);
        spatialIndex = new RectIndex(50);
        // Points drawn in the last frame sort after the others of equal rank
        zOrderComparator = (Comparator<WeatherPoint>) (t1, t2) -> {
            boolean contains = WeatherOverlay.this.visiblePoints.contains(t1);
            int i = 1;
            int res = 0;
            if (contains && !WeatherOverlay.this.visiblePoints.contains(t2)) {
                res = (t1.getRank() > t2.getRank()) ? i : -1;
            } else if (!WeatherOverlay.this.visiblePoints.contains(t1) && WeatherOverlay.this.visiblePoints.contains(t2)) {
                res = (t1.getRank() >= t2.getRank()) ? i : -1;
            } else {
                if (t1.getRank() >= t2.getRank()) {
                    res = (t1.getRank() > t2.getRank()) ? i : 0;
                } else {
                    res = -1;
                }
            }
            return res;
        };
        setEnabled(true);
        // Both collections are wrapped for synchronized access; drawContent itself is synchronized
        // as well.
        points = Collections.synchronizedList(new LinkedList<>());
        visiblePoints = Collections.synchronizedSet(new LinkedHashSet<>());
        camera = new NTNvCamera();
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext env) {
        List<WeatherPoint> currentPoints = points;
        if (currentPoints != null && !currentPoints.isEmpty()) {
            spatialIndex.clear();
            // The real map camera does the projection and drawing; only the copy below is enlarged
            // for the view test.
            NTNvProjectionCamera mapCamera = ((MapRenderer) env).camera;
            float tileZoomLevel = mapCamera.getTileZoomLevel();
            float clientWidth = mapCamera.getClientWidth();
            float clientHeight = mapCamera.getClientHeight();
            camera.set(mapCamera);
            // E.g. a 1080x1920 view becomes a 1296x2304 test area, so points just off the edge
            // still count as in view.
            camera.setClientSize(clientWidth * 1.2F, clientHeight * 1.2F);
            Set<WeatherPoint> drawn = new LinkedHashSet<>();
            // Lower-ranked points come first and claim their screen rectangles before
            // higher-ranked ones.
            Collections.sort(this.points, zOrderComparator);
            Vector2 screen = new Vector2();
            for (WeatherPoint point : points) {
                if (!camera.isLocationInView(point.getLocation())) {
                    continue;
                }
                FloatPair zoom = point.zoomRange;
                // A point with no zoom range is shown at every zoom level.
                boolean isCondition = (zoom != null) && (!zoom.inRange(tileZoomLevel));
                if (isCondition) {
                    continue;
                }
                screen = new Vector2();
                mapCamera.worldToClient(point.getLocation(), screen);
                // Stored so WeatherPoint.draw uses this projection rather than computing its own.
                point.screenPosition = screen;
                TextureSprite icon = point.icon;
                float iconWidth = icon != null ? icon.width : 0;
                float iconHeight = icon != null ? icon.height : 0;
                if (displayMode != ForecastItem.WIND_DIRECTION) {
                    // The collision box has a half-width of 0.8 of the icon width, e.g. a 40-pixel
                    // icon spans x-32 to x+32. A point with no icon has a zero-size box.
                    if (!spatialIndex.tryAddRect(screen.x - (iconWidth * 8.0F / 10.0F), screen.y - (iconHeight * 8.0F / 10.0F), screen.x + (iconWidth * 8.0F / 10.0F), screen.y + (iconHeight * 8.0F / 10.0F))) {
                        continue;
                    }
                } else {
                    // Wind-direction icons use a half-width of 0.35 of the icon width, e.g. 40
                    // pixels gives x-14 to x+14, so arrows can sit closer together.
                    if (!spatialIndex.tryAddRect(screen.x - (iconWidth * 3.5F / 10.0F), screen.y - (iconHeight * 3.5F / 10.0F), screen.x + (iconWidth * 3.5F / 10.0F), screen.y + (iconHeight * 3.5F / 10.0F))) {
                        continue;
                    }
                }
                drawn.add(point);
                point.draw(graphicContext, mapCamera);
            }
            // Replaced only after the loop, so the comparator sees last frame's set throughout
            // this frame's sort.
            visiblePoints.clear();
            visiblePoints.addAll(drawn);
        }
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        return false;
    }

    @Override
    public final void onDestroy() {
        NTNvCamera currentCamera = this.camera;
        if (currentCamera != null) {
            currentCamera.destroy();
        }
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }
}
