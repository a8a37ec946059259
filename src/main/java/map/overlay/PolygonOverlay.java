/*
 * Base overlay that delegates hit tests and drawing to a native polygon, with a separate
 * geographic bounds rectangle for view culling. release destroys the polygon and clears both
 * fields under the instance lock. draw and intersectsPoint take the same lock, so neither touches
 * a destroyed polygon.
 */
package map.overlay;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygon;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * Convenience wrapper for NTNvGLPolygon.
 */
public abstract class PolygonOverlay extends Overlay {

    public NTNvGLPolygon polygon;
    public NTGeoRect bounds;

    static {
        Color.argb(64, 255, 0, 64);
        Color.argb(255, 255, 0, 64);
    }

    @Override
    final public boolean intersectsRect(@NonNull NTGeoRect rect) {
        // Copies the field to a local because this method does not lock, and release may set it to
        // null meanwhile.
        NTGeoRect bounds = this.bounds;
        if (bounds == null) {
            return false;
        }
        return bounds.intersects(rect);
    }

    @Override
    public final boolean intersectsPoint(@NonNull NTGeoLocation point) {
        synchronized (this) {
            // After release, or before a polygon is set, the overlay reports no hit.
            if (polygon == null) {
                return false;
            }

            return polygon.intersectsPointByWorld(point);
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public final void unload() {
    }

    @Override
    public void release() {
        synchronized (this) {
            if (polygon != null) {
                polygon.destroy();
                polygon = null;
                bounds = null;
            }
        }
    }

    /**
     * ポリゴンを描画する
     * @param gc {@link GraphicContext}
     * @param context {@link MapContext}
     */
    @Override
    final public void draw(final @NonNull GraphicContext gc, final @NonNull MapContext context) {
        synchronized (this) {
            if (polygon == null) {
                return ;
            }

            // Renders with the renderer's live camera, not the OverlayManager copy.
            polygon.render(gc, ((MapRenderer) context).camera);
        }
    }

}
