/*
 * Draws one marker's sprite on the map at the marker's ground position, rotated and scaled. update
 * copies visibility, position, floor alpha, locations and bearing from a StaticLayer or
 * AnimatedLayer and picks the sprite id; draw then runs drawRoute and drawArrow for mode 1 or
 * drawArrow alone for mode 2. The sprite is built lazily and rebuilt after update marks it dirty
 * because the id changed.
 */
package overlay;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;

import app.geometry.Matrix4;
import app.geometry.Vector2;
import app.map.sprite.BitmapSprite2;
import app.map3.GeoOffset;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.overlay2.MarkerState;
import app.overlay2.ResourceHolder;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.QuadRenderer;

public final class ArrowRenderer {
    /**
     * Copied from the target resource's getScale; read only in mode 2.
     */
    public float bearing;
    /**
     * Built on demand from layerId in drawArrow; disposed there when dirty, or by ArrowLayerGroup
     * on resize.
     */
    public BitmapSprite2 drawable;
    public NTGeoLocation fromLocation;
    public boolean dirty = false;
    public static final NTGeoLocation DEFAULT_LOCATION = new NTGeoLocation();
    /**
     * -1 means no sprite: drawArrow returns before building one.
     */
    public int layerId = -1;

    public Context context;
    // 0: none, 1: static layer, 2: animated layer
    public int mode;
    public NTGeoLocation toLocation;
    public QuadRenderer quadRenderer;
    /**
     * Set from the layer's floor alpha; draw skips the marker when it is 0.
     */
    public float scale;
    public int startIndex;
    public PointF anchor;
    public int endIndex;
    public boolean enabled;
    public PointF offset;

    public ArrowRenderer(Context context) {
        this.context = context;
        this.quadRenderer = new QuadRenderer();
        this.mode = 0;
        this.enabled = false;
        this.scale = 1;
        this.startIndex = -1;
        this.endIndex = -1;
        this.layerId = -1;
        anchor = new PointF(0, 0);
        fromLocation = new NTGeoLocation(GeoOffset.EMPTY);
        toLocation = new NTGeoLocation(GeoOffset.EMPTY);
    }

    private void drawArrow(GraphicContext graphicContext, MapContext mapContext) {
        // A dirty flag disposes the old sprite first, so the id check and rebuild below use the
        // new layerId.
        if (dirty) {
            if (drawable != null) {
                drawable.dispose();
            }
            dirty = false;
            drawable = null;
        }
        if (layerId == -1)
            return;
        if (drawable == null) {
            drawable = layerId == -1 ? null : new BitmapSprite2(context, graphicContext, layerId, ((MapRenderer) mapContext).renderQueue);
        }
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera mapCamera = mapRenderer.camera;
        mapCamera.setProjectionPerspective();
        float b;
        // Mode 2 turns the sprite relative to the camera: bearing 90 with camera direction 30
        // gives 60.
        if (mode == 2) {
            b = bearing - mapCamera.getDirection();
        } else {
            PointF toPoint = mapCamera.worldToGround(toLocation);
            PointF fromPoint = mapCamera.worldToGround(fromLocation);
            float dx = toPoint.x - fromPoint.x;
            // atan alone covers only -90 to 90, so 90 or 270 is added by the sign of dx: dx 10, dy
            // 0 gives 90, and dx -10, dy 0 gives 270.
            b = ((float) Math.toDegrees(Math.atan((toPoint.y - fromPoint.y) / dx))) + (0.0f <= dx ? 90.0f : 270.0f);
        }
        // Sprite center, e.g. a 64 by 32 sprite gives (32, 16).
        anchor.set((float) (drawable.width) / 2, (float) (drawable.height) / 2);
        PointF point = new Vector2();
        mapCamera.worldToGround(fromLocation, point);
        Matrix4 matrix4 = ((GlGraphicContext) graphicContext).matrix;
        // Reset because drawRoute leaves its own transform in the same shared matrix.
        matrix4.reset();
        matrix4.translate(point.x, point.y);
        matrix4.rotate(b, 1.0f);
        matrix4.scale(offset.x, offset.y, 1);
        matrix4.translate(-anchor.x, -anchor.y);
        drawable.draw(graphicContext, mapCamera, matrix4);

    }

    private void drawRoute(GraphicContext graphicContext, MapContext mapContext) {
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera mapCamera = mapRenderer.camera;
        mapCamera.setProjectionPerspective();
        PointF toPoint = mapCamera.worldToGround(toLocation);
        PointF fromPoint = mapCamera.worldToGround(fromLocation);
        // Direction here runs from toLocation back to fromLocation, the reverse of drawArrow's.
        float dx = fromPoint.x - toPoint.x;
        float dy = fromPoint.y - toPoint.y;
        Math.sqrt(dy * dy + dx * dx);
        float degrees = (float) Math.toDegrees(Math.atan(dy / dx));
        // Adds 180 when fromLocation is left of toLocation: from (0,0) and to (10,10) give atan(1)
        // of 45 plus 180, so 225.
        if (fromPoint.x < toPoint.x) {
            degrees += 180.0f;
        }
        Matrix4 matrix4 = ((GlGraphicContext) graphicContext).matrix;
        matrix4.reset();
        matrix4.translate(toPoint.x, toPoint.y);
        matrix4.rotate(degrees, 1.0f);
        ((GlGraphicContext) graphicContext).setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        ((GlGraphicContext) graphicContext).setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);

    }

    /**
     * Drawing needs enabled set and a non-zero floor alpha; mode 1 also needs toLocation to hold a
     * value.
     */
    public synchronized final void draw(GraphicContext graphicContext, MapContext mapContext) {
        if (!enabled || scale == 0) return;
        try {
            // fromLocation is null after update found no target; this call then throws and the
            // catch below skips the frame.
            if (!fromLocation.existValue()) {
                return;
            }
            if (mode == 1 && toLocation.existValue()) {
                drawRoute(graphicContext, mapContext);
                drawArrow(graphicContext, mapContext);
            } else if (mode == 2) {
                drawArrow(graphicContext, mapContext);
            }
        } catch (NullPointerException E) {
            // skip drawing when a location is missing
            Log.w("ArrowRenderer", "arrow draw skipped", E);
        }
    }

    public final void update(MapContext mapContext, MarkerState layer) {

        // Mode 0 makes draw do nothing; the other fields keep their old values.
        if (layer == null) {
            mode = 0;
        }
        NTFloorData floor = ((MapRenderer) mapContext).getCurrentFloor();
        if (layer instanceof StaticLayer) {
            mode = 1;
            layer = (StaticLayer) layer;
            // Enabled only for a visible layer whose target exists and whose resource is not
            // hidden.
            this.enabled = layer.visible && layer.target != null && !((ResourceHolder) layer.target).resource.hidden;
            this.offset = layer.getPosition();
            this.scale = layer.getFloorAlpha(floor);
            fromLocation = layer.target == null ? null : ((ResourceHolder) layer.target).resource.getLocation();
            toLocation = new NTGeoLocation(GeoOffset.EMPTY);
            bearing = layer.target == null ? 0 : ((ResourceHolder) layer.target).resource.getScale();
            startIndex = 0;
            endIndex = 0;
            // Reading the id before locking, then marking dirty on a change, makes the next
            // drawArrow dispose the old sprite and build sprite 0.
            int t = this.layerId;
            synchronized (layer) {
                // a static layer always uses layer id 0
                if (t != 0) {
                    this.dirty = true;
                    this.layerId = 0;
                }
            }
        } else if (layer instanceof AnimatedLayer) {
            mode = 2;
            layer = (AnimatedLayer) layer;
            this.enabled = layer.visible && layer.target != null && !((ResourceHolder) layer.target).resource.hidden;
            this.offset = layer.getPosition();
            this.scale = layer.getFloorAlpha(floor);
            fromLocation = layer.target == null ? null : ((ResourceHolder) layer.target).resource.getLocation();
            toLocation = DEFAULT_LOCATION;
            bearing = layer.target == null ? 0 : ((ResourceHolder) layer.target).resource.getScale();
            int t = this.layerId;
            synchronized (layer) {
                // The sprite id follows the layer's mode; a change from 2 to 5 marks the sprite
                // dirty, and mode -1 stops drawing.
                if (t != ((AnimatedLayer) layer).mode) {
                    this.dirty = true;
                    this.layerId = ((AnimatedLayer) layer).mode;
                }
            }
        }

    }
}
