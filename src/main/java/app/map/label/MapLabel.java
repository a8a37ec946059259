/*
 * Base for one map label: a geographic location and floor, an icon source, and a PopupAnchor that
 * draws the sprite and receives touches. Setters mark the label dirty or move it, and then call
 * notifyChanged to ask the owning LabelLayer to redraw. The layer writes the projected screen
 * point with setPosition and then calls draw, which rebuilds the sprite when it is missing or
 * dirty and draws it with floor-based dimming.
 */
package app.map.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import app.geometry.Placement;
import app.geometry.Vector2;

import app.map5.MapContext;
import app.map5.MapRenderer;

import app.popup.PopupAnchor;

import render.gl.GraphicContext;

import app.map.sprite.BitmapSprite2;

public abstract class MapLabel {
    /**
     * Sentinel for a label with no location yet; LabelLayer skips any label whose coordinates
     * equal Integer.MIN_VALUE.
     */
    public static final NTGeoLocation NO_LOCATION = new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);
    /**
     * Sentinel for an anchor that has not been positioned; draw skips drawing while the anchor
     * offset equals it.
     */
    public static final Vector2 NO_OFFSET = new Vector2(Float.MIN_VALUE, Float.MIN_VALUE);
    public Context context;
    public NTFloorData floorData;
    public Bitmap icon;
    /**
     * -1 means no resource icon; when neither this nor icon is set, the label draws its default
     * pin.
     */
    public int iconIndex;
    public LabelChangeListener changeListener;
    public NTGeoLocation location;
    public final PopupAnchor rendererable;
    /**
     * Set when the icon changes; draw then disposes the old images so they are rebuilt.
     */
    public boolean dirty;
    public PointF offset;
    /**
     * 1 is the default mode; 2, set by setPriorityHigh, hides the label off the current floor; 3
     * draws it at 0.4 alpha off the current floor.
     */
    public int displayMode;

    public interface LabelChangeListener {
    }

    public MapLabel(Context context) {
        NTGeoLocation noLocation;
        // Copies the sentinel instead of sharing it, because setLocation writes into this object
        // in place.
        this.location = new NTGeoLocation((noLocation = NO_LOCATION).getLatitude(), noLocation.getLongitude());
        this.offset = new PointF();
        this.displayMode = 1;
        this.iconIndex = -1;
        this.icon = null;
        this.dirty = false;
        this.context = context;
        // The anchor starts at NO_OFFSET so nothing is drawn before the layer has positioned it.
        PopupAnchor anchor = new PopupAnchor(NO_OFFSET.x, NO_OFFSET.y);
        anchor.listener = new LabelEventListener(this);
        this.rendererable = anchor;
        // Labels start non-interactive.
        setVisible(false);
    }

    public abstract Bitmap createBitmap();

    public abstract void onClick();

    public synchronized void update(GraphicContext gc) {
        this.rendererable.disposeImages();
    }

    public final Vector2 getExtent() {
        return new Vector2(this.rendererable.offset);
    }

    public final boolean isOnFloor(NTFloorData floor) {
        // With no current floor, a label matches if it has no floor or an outdoor floor; a label
        // without a floor matches any current floor that is not indoor; otherwise the floor IDs
        // must be equal.
        if (floor == null) {
            return this.floorData == null || !this.floorData.isIndoor();
        }
        if (this.floorData == null) {
            return !floor.isIndoor();
        }
        return floor.getFloorID() == this.floorData.getFloorID();
    }

    public void clearLabel() {
        this.rendererable.clearImages();
        this.dirty = false;
    }

    public boolean draw(GraphicContext gc, MapContext mapContext) {
        // Returns false only for a disabled anchor; a label that has not been positioned yet still
        // returns true but draws nothing.
        if (!this.rendererable.enabled) {
            return false;
        }
        synchronized (this) {
            if (this.dirty) {
                this.rendererable.disposeImages();
                this.dirty = false;
            }

            if (this.rendererable.getImageByState(1) == null) {
                PopupAnchor imageAnchor = this.rendererable;
                boolean isValid = false;
                // The icon is valid when either a resource index or a bitmap has been set.
                if (this.iconIndex != -1 || this.icon != null) {
                    isValid = true;
                }
                BitmapSprite2 image;
                if (!isValid) {
                    // no icon set: draw the default pin
                    Bitmap bitmap = createBitmap();
                    image = new BitmapSprite2(gc, bitmap);
                    // The temporary pin bitmap is recycled once the sprite has been built from it.
                    bitmap.recycle();
                } else {
                    image = buildImage(gc, mapContext, this.iconIndex, this.icon);
                }
                // The image is stored under state 1, and the check above looks for that slot, so
                // it is built only once until it is disposed.
                imageAnchor.setImage(image, 1);
            }
            float dimOnHighFloor = 1.0f;
            MapRenderer mapRenderer = (MapRenderer) mapContext;
            // labels of another floor are dimmed in display mode 3
            if (!isOnFloor(mapRenderer.getCurrentFloor()) && this.displayMode == 3) {
                dimOnHighFloor = 0.4f;
            }
            if (!this.rendererable.offset.equals(NO_OFFSET)) {
                PopupAnchor offsetAnchor = this.rendererable;
                float x = this.offset.x;
                float y = this.offset.y;
                // Bounds are recomputed only when the offset actually changes.
                if (!offsetAnchor.origin.equals(x, y)) {
                    offsetAnchor.origin.set(x, y);
                    offsetAnchor.updateBounds();
                }
                this.rendererable.alpha = dimOnHighFloor;
                this.rendererable.draw(gc, mapRenderer.camera);
            }
            return true;
        }
    }

    public final synchronized void setPriorityHigh() {
        this.displayMode = 2;
        notifyChanged();
    }

    /**
     * A resource index takes precedence over a bitmap. A bitmap is rescaled to the screen density:
     * with a 480 dpi screen, an icon at 160 dpi and a size of 100×50, the ratio is 3, giving
     * 300×150. Returns null when neither an index nor a bitmap is set.
     */
    public final BitmapSprite2 buildImage(GraphicContext gc, MapContext mapContext, int iconIndex, Bitmap icon) {
        BitmapSprite2 sprite = null;
        if (iconIndex != -1) {
            return new BitmapSprite2(this.context, gc, iconIndex, ((MapRenderer) mapContext).renderQueue);
        } else if (icon != null) {
            DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
            Bitmap scaled = icon;
            if (dm.densityDpi != icon.getDensity()) {
                double ratio = (double) dm.densityDpi / icon.getDensity();
                scaled = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * ratio), (int) (ratio * icon.getHeight()), true);
            }
            sprite = new BitmapSprite2(gc, scaled);
        }
        return sprite;
    }

    public final void setPosition(Vector2 position) {
        this.rendererable.setOffset(position);
    }

    /**
     * The icon and the icon index are mutually exclusive; setting one clears the other.
     */
    public final synchronized void setIcon(Bitmap icon) {
        this.iconIndex = -1;
        this.icon = icon;
        this.dirty = true;
        notifyChanged();
    }

    public final synchronized void setIconIndex(int iconIndex) {
        this.icon = null;
        this.iconIndex = iconIndex;
        this.dirty = true;
        notifyChanged();
    }

    public final synchronized void setLocation(NTGeoLocation location) {
        // Copies the coordinates into the existing object, so the caller's location is not kept.
        this.location.set(location);
        notifyChanged();
    }

    public final synchronized void setOffset(PointF offset) {
        this.rendererable.setOffsetXY(offset.x, offset.y);
    }

    public final synchronized void setVisible(boolean visible) {
        this.rendererable.setInteractive(visible);
    }

    public final synchronized void setAnimated(boolean enabled) {
        setTransition(enabled, true);
    }

    public final synchronized void setTransition(boolean enabled, boolean animated) {
        this.rendererable.setEnabled(enabled, animated);
    }

    public final void notifyChanged() {
        if (this.changeListener != null) {
            ((LabelLayer.RedrawListener) this.changeListener).owner.requestRedraw();
        }
    }

    public final Placement getStyle() {
        return this.rendererable.getBounds();
    }

    public final NTGeoLocation getLocation() {
        return new NTGeoLocation(this.location);
    }
}
