/*
 * Draws point overlays as batched textured sprites, one batch per map region that has a
 * BitmapSprite style. Each frame copies the region lists under the itemsByRegion lock, drops
 * sprites outside a camera view enlarged by one sprite size, then splits per-sprite data
 * preparation across a fixed thread pool using SpriteBuildTask and a latch. Once all tasks finish,
 * the filled arrays go to the native batch builder, whose vertex output becomes a triangle mesh
 * drawn with the region's texture. removeItems edits the shared map under the same lock and
 * requests a redraw.
 */
package app.sprite;

import android.content.Context;

import app.common.RenderLayer;
import app.map.layer.CommonUtils;
import app.map.layer2.BaseLayer;
import app.map.sprite.BitmapSprite;
import app.map.sprite.TextureSprite;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLSpriteBatchBuilder;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.VertexData;

import java.nio.FloatBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpriteLayer
extends BaseLayer {
    /**
     * Style per region key; a region without an entry here is not drawn.
     */
    public HashMap styles = new HashMap();
    /**
     * Scratch camera copied from the renderer's camera each region, so resizing its client area
     * leaves the real camera unchanged.
     */
    public NTNvProjectionCamera camera;
    public final HashMap itemsByRegion;
    public final int threadCount;
    public ExecutorService executor;
    public Context context;

    public SpriteLayer(Context context, MapContext mapContext) {
        super(mapContext);
        this.context = context;
        this.camera = new NTNvProjectionCamera();
        // The pool size equals the processor count, which is also the number of tasks started for
        // each region.
        this.threadCount = Runtime.getRuntime().availableProcessors();
        this.executor = Executors.newFixedThreadPool(this.threadCount);
        this.itemsByRegion = new HashMap();
    }

    @Override
    public void prepare(GraphicContext graphicContext) {
    }

    @Override
    public void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        if (this.styles == null) {
            return;
        }
        // Lists are copied under the lock so the rest of the frame, including the view culling
        // removals, works on copies and never changes itemsByRegion.
        HashMap snapshot = new HashMap();
        HashMap hashMap = this.itemsByRegion;
        synchronized (hashMap) {
            for (Map.Entry entry : (Set<Map.Entry>)this.itemsByRegion.entrySet()) {
                snapshot.put((NTMapRegion)entry.getKey(), new LinkedList((Collection)entry.getValue()));
            }
        }
        NTNvProjectionCamera mapCamera = ((MapRenderer)this.redrawCallback).camera;
        for (Map.Entry entry : (Set<Map.Entry>)snapshot.entrySet()) {
            BitmapSprite style = (BitmapSprite)this.styles.get(entry.getKey());
            if (style == null) continue;
            // Enlarge the view by one sprite so sprites at the edges are not culled
            this.camera.set(mapCamera);
            float width = this.camera.getClientWidth() + style.width;
            float height = this.camera.getClientHeight() + style.height;
            this.camera.setClientSize(width, height);
            Iterator iterator = ((List)entry.getValue()).iterator();
            while (iterator.hasNext()) {
                // Sprites whose location falls outside the enlarged view are removed from the
                // copied list only.
                if (this.camera.isLocationInView(((SpriteItem)iterator.next()).location)) continue;
                iterator.remove();
            }
            List items = (List)entry.getValue();
            if (items.isEmpty()) continue;
            int count = items.size();
            int[] pixelX = new int[count];
            int[] pixelY = new int[count];
            int[] longitudes = new int[count];
            int[] latitudes = new int[count];
            float[] angles = new float[count];
            float[] scales = new float[count];
            float direction = mapCamera.getDirection();
            // Fractional part of the tile zoom plus one, so zoom 14.3 gives 1.3.
            float scaleFactor = mapCamera.getTileZoomLevel() - (float)((int)mapCamera.getTileZoomLevel()) + 1.0f;
            // Split the sprite data preparation into one chunk per thread
            int chunkSize = count / this.threadCount + 1;
            // The latch expects one countdown per started task, so await returns only after every
            // slice has been written.
            CountDownLatch latch = new CountDownLatch(this.threadCount);
            for (int i = 0; i < this.threadCount; ++i) {
                if (this.executor.isShutdown()) continue;
                int start = i * chunkSize;
                int end = (i + 1) * chunkSize;
                if (end > count) {
                    end = count;
                }
                this.executor.execute(new SpriteBuildTask(this, start, end, items, direction, pixelX, pixelY, longitudes, latitudes, angles, scales, scaleFactor, style, latch));
            }
            try {
                latch.await();
            }
            catch (InterruptedException interruptedException) {
                // If the wait is interrupted, this region is skipped without building a batch.
                continue;
            }
            NTNvGLSpriteBatchBuilder builder = new NTNvGLSpriteBatchBuilder(count, true, style.scaleX, style.scaleY, style.width, style.height);
            builder.setTexArray(pixelX, pixelY).setLocationArray(longitudes, latitudes).setAngleArray(angles).setScaleArray(scales);
            // Eighteen position floats and twelve texture floats per sprite, matching the six
            // vertices per sprite passed to createVertexBuffer.
            float[] vertices = new float[count * 18];
            float[] texCoords = new float[count * 12];
            // Only the sprite count returned here sizes the vertex buffer, so fewer sprites than
            // count may be emitted.
            int spriteCount = builder.build(mapCamera, vertices, texCoords);
            builder.destroy();
            mapCamera.setProjectionPerspective();
            FloatBuffer vertexBuffer = CommonUtils.toFloatBuffer(vertices);
            FloatBuffer texCoordBuffer = CommonUtils.toFloatBuffer(texCoords);
            VertexData.PositionAttribute positionAttribute = new VertexData.PositionAttribute(vertexBuffer);
            VertexData.UvAttribute uvAttribute = new VertexData.UvAttribute(texCoordBuffer);
            GlGraphicContext glGraphicContext = (GlGraphicContext)graphicContext;
            VertexData vertexData = glGraphicContext.createVertexBuffer(spriteCount * 6, positionAttribute, uvAttribute);
            Mesh mesh = glGraphicContext.createDrawCall(PrimitiveType.TRIANGLES, vertexData);
            TextureSprite texture = style.texture;
            if (texture != null) {
                texture.drawWithMatrix(glGraphicContext, mapCamera, null, mesh);
            }
            glGraphicContext.bindState(mesh);
        }
    }

    @Override
    public void onUnload() {
    }

    @Override
    public void onDestroy() {
        // After shutdown, drawContent starts no more tasks.
        this.executor.shutdown();
    }

    @Override
    public boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    /**
     * Removes the given items from their region lists in the shared map; items whose region has no
     * list are ignored.
     */
    public void removeItems(LinkedList<SpriteItem> linkedList) {
        HashMap hashMap = this.itemsByRegion;
        synchronized (hashMap) {
            for (SpriteItem spriteItem : linkedList) {
                NTMapRegion nTMapRegion = spriteItem.source.region;
                if (!this.itemsByRegion.containsKey(nTMapRegion)) continue;
                ((List)this.itemsByRegion.get(nTMapRegion)).remove(spriteItem);
            }
        }
        // The redraw is requested after the lock is released.
        this.requestRedraw();
    }
}
