/*
 * Draws a point layer over a fixed grid of 4096 point vertices whose buffers are shared by all
 * instances. The static block builds the vertex ids and texture coordinates once. drawContent
 * first drains the pending texture queue, then, when segments is non-empty, delegates to
 * prepareDraw. prepareDraw rebuilds visibleSegments under the layer's monitor and sets up the
 * material, vertex buffer and point mesh. A true result from prepareDraw makes drawContent request
 * another frame.
 */
package render.points;

import java.util.Collections;

import app.map.layer.CommonUtils;

import app.common.RenderLayer;

import app.util3.AppUtils;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.BaseMaterialInstance;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.Texture;
import render.gl.VertexData;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

public final class PointLayer extends BaseLayer {
    public static final FloatBuffer pointIdBuffer;
    public static final FloatBuffer texCoordBuffer;
    /**
     * Textures queued here are handed to bindTexture at the start of the next drawContent, and the
     * queue is then emptied.
     */
    public final LinkedList<Texture> deleteTextures = new LinkedList<>();
    public final HashMap<String, Texture> cacheMap = new HashMap<>();
    // The segment type was stripped from the build this was recovered from; nothing adds one.
    public final List<Object> segments = Collections.synchronizedList(new LinkedList<>());
    /**
     * Rebuilt inside prepareDraw under this layer's monitor; drawContent clears it when segments
     * is empty.
     */
    public final LinkedList<Object> visibleSegments = new LinkedList<>();

    static {
        // Sizes follow the 64 by 64 grid: 4096 points times 3 floats for ids and times 2 floats
        // for texture coordinates.
        float[] ids = new float[12288];
        float[] texCoords = new float[8192];
        for (int i = 0; i < 64; i++) {
            for (int j = 0; j < 64; j++) {
                int index = (i * 64) + j;
                // Only the x component carries the point index; y and z stay 0.
                ids[index * 3] = index;
                // Dividing by 63 maps columns and rows onto 0..1 inclusive; e.g. i = 1, j = 2
                // gives index 66, ids[198] = 66 and coordinates (2/63, 1/63), about (0.032,
                // 0.016).
                texCoords[index * 2] = (float) (j * 1.0d / 63.0d);
                texCoords[(index * 2) + 1] = (float) (i * 1.0d / 63.0d);
            }
        }
        pointIdBuffer = CommonUtils.toFloatBuffer(ids);
        texCoordBuffer = CommonUtils.toFloatBuffer(texCoords);
    }

    public PointLayer(MapContext context) {
        super(context);
    }

    @Override // app.map.layer2.BaseLayer
    public void prepare(GraphicContext context) {
    }

    @Override // app.map.layer2.BaseLayer
    public synchronized void drawContent(GraphicContext context, MapContext params) {
        Iterator<Texture> it = this.deleteTextures.iterator();
        while (it.hasNext()) {
            Texture texture = it.next();
            if (texture != null) {
                ((GlGraphicContext) context).bindTexture(texture);
            }
        }
        // Clearing after the loop keeps each queued texture from being handled again on the next
        // frame.
        this.deleteTextures.clear();
        // With no segments there is nothing to prepare, so only the stale visible list is reset.
        if (this.segments.isEmpty()) {
            this.visibleSegments.clear();
            return;
        }
        boolean needUpdateCamera = prepareDraw(context, params);
        ((MapRenderer) params).camera.setProjectionPerspective();
        // A true result from prepareDraw schedules another frame via requestRedraw.
        if (needUpdateCamera) {
            requestRedraw();
        }
    }

    public final boolean prepareDraw(GraphicContext context, MapContext params) {
        synchronized (this) {
            NTNvProjectionCamera camera = ((MapRenderer) params).camera;
            camera.setProjectionPerspective();
            camera.getTileZoomLevel();
            this.visibleSegments.clear();
            camera.getBoundingRect();
            // Each segment's lock is taken in turn; none is added to the visible list here.
            Iterator<Object> segmentIterator = this.segments.iterator();
            while (segmentIterator.hasNext()) {
                synchronized (segmentIterator.next()) {
                }
            }
            // Nothing in the loop above adds to visibleSegments, so after the clear this check
            // returns false and no GL objects are created.
            if (this.visibleSegments.isEmpty()) {
                return false;
            }
            GlGraphicContext glContext = (GlGraphicContext) context;
            BaseMaterialInstance material = glContext.createFireworksMaterial();
            // 4096 vertices match the static grid; strides 12 and 8 are the byte sizes of 3 and 2
            // floats.
            VertexData vertexData = glContext.createVertexBuffer(4096, new VertexData.PositionAttribute(pointIdBuffer, 3, 12), new VertexData.UvAttribute(texCoordBuffer, 2, 8));
            Mesh mesh = glContext.createDrawCall(PrimitiveType.POINTS, vertexData);
            Iterator<Object> visibleIterator = this.visibleSegments.iterator();
            if (!visibleIterator.hasNext()) {
                glContext.drawNode(material);
                glContext.bindState(mesh);
                return true;
            }
            Objects.requireNonNull(visibleIterator.next());
            // No segment can reach this point (see segments), so drawing one is not kept.
            throw null;
        }
    }

    @Override // app.map.layer2.BaseLayer
    public boolean handleTap(RenderLayer renderLayer) {
        // Taps are never consumed by this layer.
        return false;
    }

    @Override // app.map.layer2.BaseLayer
    public void onDestroy() {
        // Both teardown paths only empty the texture cache; textures queued in deleteTextures are
        // left in place.
        this.cacheMap.clear();
    }

    @Override // app.map.layer2.BaseLayer
    public void onUnload() {
        this.cacheMap.clear();
    }
}
