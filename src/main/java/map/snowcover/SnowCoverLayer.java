/*
 * Draws snow-cover observation points as fading sprites, one TextureSprite per depth level.
 * setData swaps in a SnowCoverMap and asks for a redraw. drawContent, under the same lock, first
 * lets rebuildIcons create sprites from pendingSizes, then runs collectVisiblePoints for every
 * depth against one shared collider, and finally runs drawPoints in orderedCovers order. onUnload
 * drops the sprites and copies lastSizes back into pendingSizes, so the next drawContent rebuilds
 * them; the layer starts disabled.
 */
package map.snowcover;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import app.cache.RectIndex;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map.sprite.TextureSprite;
import app.map.sprite.SpriteTable;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.map.constant.SnowCoverDepth;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.TextureFilter;
import render.gl.TextureWrap;
import render.gl.Texture;
import render.gl.GraphicContext;

public final class SnowCoverLayer extends BaseLayer {
    public final Context context;
    /**
     * Maps each depth to its sprite; a depth without an entry contributes no points.
     */
    public final EnumMap layers = new EnumMap(SnowCoverDepth.class);
    public RectIndex collider;
    /**
     * The values last used to build sprites, kept so onUnload can ask for the same sprites again.
     */
    public Map<SnowCoverDepth, Integer> lastSizes;
    public final EnumMap visiblePoints;
    /**
     * When non-null, the next rebuildIcons replaces every sprite using these values and then sets
     * this field back to null.
     */
    public Map<SnowCoverDepth, Integer> pendingSizes;
    public SnowCoverMap snowCoverData;

    public SnowCoverLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.collider = new RectIndex(360);
        this.visiblePoints = new EnumMap(SnowCoverDepth.class);
        this.setEnabled(false);
        this.context = context;
    }

    @Override
    public final void drawContent(GraphicContext sCtx, MapContext mapContext) {
        BlendFactor blendFactor = BlendFactor.ONE_MINUS_SRC_ALPHA;
        synchronized (this) {
            // Nothing is drawn until setData has supplied data.
            if (this.snowCoverData == null) {
                return;
            }
            // The rebuild runs before the emptiness check because it is what fills layers after a
            // size change or an unload.
            this.rebuildIcons(sCtx, ((MapRenderer) mapContext).renderQueue);
            if (this.layers.isEmpty()) {
                return;
            }
            // One collider serves all depths, so where points overlap, the depth collected earlier
            // in values() order keeps its point and the later one is dropped for this frame.
            this.collider.clear();
            NTNvProjectionCamera camera = ((MapRenderer) this.redrawCallback).camera;
            camera.setProjectionOrtho2D();
            SnowCoverDepth[] depths = SnowCoverDepth.values();
            for (SnowCoverDepth depth : depths) {
                this.visiblePoints.put(depth, this.collectVisiblePoints(camera, depth));
            }
            BlendFactor blendFactor2 = BlendFactor.SRC_ALPHA;
            GlGraphicContext glSCtx = (GlGraphicContext) sCtx;
            glSCtx.setRange(blendFactor2, blendFactor);
            Iterator it = SnowCoverDepth.orderedCovers.iterator();
            while (it.hasNext()) {
                SnowCoverDepth cover = (SnowCoverDepth) it.next();
                this.drawPoints(glSCtx, camera, cover);
            }
            glSCtx.setRange(BlendFactor.ONE, blendFactor);
        }

    }

    public final void drawPoints(GraphicContext sCtx, NTNvProjectionCamera camera, SnowCoverDepth cover) {
        TextureSprite sprite = (TextureSprite) this.layers.get(cover);
        // This list was filled this frame by collectVisiblePoints, which returns an empty list for
        // a depth with no sprite, so sprite is only used when it is non-null.
        Iterator<SnowCoverMap.TimedLocation> locationIterator = ((List) this.visiblePoints.get(cover)).iterator();
        while (true) {
            while (locationIterator.hasNext()) {
                SnowCoverMap.TimedLocation location = locationIterator.next();
                PointF coordinates = camera.worldToClient(location);
                // Fade in over 500 ms after the point first became visible.
                long now = System.currentTimeMillis();
                // Alpha is the elapsed time plus one, divided by 500: at 249 ms elapsed f is 250
                // and alpha 0.5. Redraws are requested until f reaches 500, so the fade keeps
                // running without any other trigger.
                float f = (float)(now - location.startTime) + 1.0F;
                boolean animate = f < 500.0F;
                float alpha = Math.min(f / 500.0F, 1.0F);
                sprite.setAlpha(alpha);
                sprite.drawAt(sCtx, camera, coordinates.x, coordinates.y, true);
                if (animate) {
                    this.requestRedraw();
                }
            }

            return;
        }
    }

    public final List<SnowCoverMap.TimedLocation> collectVisiblePoints(NTNvProjectionCamera camera, SnowCoverDepth depth) {
        LinkedList<SnowCoverMap.TimedLocation> visiblePoints = new LinkedList<>();
        TextureSprite snowFlakeSprite = (TextureSprite) this.layers.get(depth);
        if (snowFlakeSprite != null) {
            Iterator<SnowCoverMap.TimedLocation> iterator = this.snowCoverData.get(depth).iterator();

            while (iterator.hasNext()) {
                SnowCoverMap.TimedLocation location = iterator.next();
                PointF point = camera.worldToClient(location);
                int bsWidth = snowFlakeSprite.getWidth() / 2;
                int bsHeight = snowFlakeSprite.getHeight() / 2;
                // The collision box is half the sprite size, with integer halving: a 41 x 41
                // sprite gives bsWidth 20 and a 20 x 20 box reaching 10 px to each side of the
                // point.
                RectF bounds = new RectF(point.x - bsWidth / 2.0F, point.y - bsHeight / 2.0F, point.x + bsWidth / 2.0F, point.y + bsHeight / 2.0F);
                // Points that are off screen or overlap another one restart their fade-in.
                if (!camera.isRectInView(bounds)) {
                    location.startTime = 0L;
                } else if (!this.collider.tryAddRectWithTag(bounds, null)) {
                    location.startTime = 0L;
                } else {
                    // startTime is set only once per visible stretch, so a point that stays
                    // visible and unblocked keeps fading in rather than restarting every frame.
                    if (0L == location.startTime) {
                        location.startTime = System.currentTimeMillis();
                    }

                    visiblePoints.add(location);
                }
            }
        }

        return visiblePoints;
    }

    public final synchronized void setData(SnowCoverMap data) {
        this.snowCoverData = data;
        this.requestRedraw();
    }

    public final void rebuildIcons(GraphicContext sCtx, SpriteTable renderer) {
        Map<SnowCoverDepth, Integer> pendingSizes = this.pendingSizes;
        if (pendingSizes != null) {
            Collection<TextureSprite> sprites = this.layers.values();
            Iterator<TextureSprite> spriteIterator = sprites.iterator();

            while (spriteIterator.hasNext()) {
                TextureSprite sprite = spriteIterator.next();
                // Old sprites are released before the map is cleared, since the map holds the only
                // references used here.
                sprite.release();
            }

            this.layers.clear();
            // New textures clamp at their edges and use nearest filtering.
            Texture.TextureOptions textureOptions = new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.NEAREST, TextureFilter.NEAREST);
            Iterator<Map.Entry<SnowCoverDepth, Integer>> entryIterator = pendingSizes.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry<SnowCoverDepth, Integer> entry = entryIterator.next();
                TextureSprite snowFlakeSprite = new TextureSprite(this.context, sCtx, entry.getValue(), renderer, textureOptions);
                this.layers.put(entry.getKey(), snowFlakeSprite);
            }

            // Saving lastSizes lets onUnload request these values again; clearing pendingSizes
            // limits the rebuild to a single pass.
            this.lastSizes = this.pendingSizes;
            this.pendingSizes = null;
        }
    }

    @Override
    public final synchronized void onUnload() {
        this.layers.clear();
        Map<SnowCoverDepth, Integer> lastSizes = this.lastSizes;
        // If sprites were never built, lastSizes is null and any pending values are left as they
        // are.
        if (lastSizes != null) {
            this.pendingSizes = lastSizes;
        }
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }
}
