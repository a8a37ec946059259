package map.overlay;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;

import app.map5.MapContext;

import render.gl.GraphicContext;

/**
 * Base class for drawing elements on the map.
 */
public abstract class Overlay {

    /** only visible overlays are drawn */
    public boolean visible = true;

    /** only clickable overlays take part in hit tests */
    public boolean clickable = false;

    /**
     * Returns {@code true} if this overlay contains the given point
     */
    public final synchronized boolean hitTest(@NonNull NTGeoLocation point) {
        // Runs under this overlay's lock, so it cannot overlap with the release of a subclass's
        // native data.
        return intersectsPoint(point);
    }

    /**
     * Returns {@code true} if this overlay's bounds intersect with the given rectangle
     */
    public abstract boolean intersectsRect(@NonNull NTGeoRect rect);

    /**
     * The default never hits; subclasses override this to take part in tap detection.
     */
    public boolean intersectsPoint(@NonNull NTGeoLocation point) {
        return false;
    }

    public abstract void draw(@NonNull GraphicContext gc, @NonNull MapContext context);

    public abstract void release();

    public abstract void clear();

    public abstract void unload();

}
