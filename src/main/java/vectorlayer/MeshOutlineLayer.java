/*
 * Draws a closed outline around each mesh code the renderer reports, plus a text label at the
 * center of each cached mesh code. A single line-strip mesh is built lazily, and its vertices are
 * rewritten before each outline draw. Labels live in an LRU cache whose evicted markers are queued
 * by the listener set in the constructor and released at the start of the next enabled draw.
 * onUnload drops the outline objects and clears the cache, so the next draw rebuilds them.
 */
package vectorlayer;

import android.graphics.PointF;

import app.cache.LruCache2;

import app.common.RenderLayer;

import app.map.layer.CommonUtils;
import app.map.layer2.BaseLayer;

import app.map3.ColorRgba;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.NTNvMesh;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import map.typhoon.TextMarker;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.MaterialInstance;
import render.gl.PrimitiveType;
import render.gl.RenderState;
import render.gl.UnlitColorMaterial;
import render.gl.VertexData;

public final class MeshOutlineLayer extends BaseLayer {

    public final LruCache2<String, TextMarker> meshCache;

    /**
     * Holds markers evicted from meshCache until drawContent releases them; while the layer is
     * disabled they stay queued.
     */
    public final ArrayList evictedEntries;

    public Mesh outlineMesh;

    public RenderState outlineBatch;

    public final MapComponent glContext;

    @Override
    public final void drawContent(GraphicContext rs, MapContext env) {
        if (rs != null && env != null) {
            if (!this.enabled) {
                return;
            }
            MaterialInstance unlitMaterial = this.outlineBatch;
            // Runs on the first draw and again after onUnload: the context's render state becomes
            // a 2-wide, depth-tested line material with color -65536, bound to the outline mesh.
            if (unlitMaterial == null) {
                UnlitColorMaterial unlitBatch = (UnlitColorMaterial) ((GlGraphicContext) rs).getRenderState();
                ColorRgba outlineColor = new ColorRgba(-65536);
                unlitBatch.setColor(outlineColor);
                unlitBatch.setLineWidth(2.0f);
                unlitBatch.setDepthTestEnable(true);
                Mesh outlineMesh = this.outlineMesh;
                if (outlineMesh == null) {
                    // Five 2D vertices make ten floats with a stride of 8 bytes (two 4-byte
                    // floats). The fifth vertex repeats the first so the strip closes, and the
                    // zeroed positions are replaced for each mesh.
                    VertexData outlineData = ((GlGraphicContext) rs).createVertexBuffer(5, new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(new float[10]), 2, 8));
                    outlineMesh = ((GlGraphicContext) rs).createDrawCall(PrimitiveType.LINE_STRIP, outlineData);
                    this.outlineMesh = outlineMesh;
                }
                unlitBatch.setMesh(outlineMesh);
                this.outlineBatch = unlitBatch;
                unlitMaterial = unlitBatch;
            }
            String[] meshList = ((MapRenderer) env).getMeshCodes();
            String[] drawRectMesh = ((MapRenderer) env).getMeshCodesCached();
            Intrinsics.checkExpressionValueIsNotNull(drawRectMesh, "env.drawRectMesh");
            List meshCatchNames = ArraysKt.toList(drawRectMesh);
            // The count of cached mesh codes goes to jumpUpCapacity before any label lookup or
            // put.
            this.meshCache.jumpUpCapacity(meshCatchNames.size());
            // Markers evicted by puts in earlier frames are released here, before this frame
            // creates new labels.
            for (TextMarker textRenderBuffers : (ArrayList<TextMarker>) this.evictedEntries) {
                textRenderBuffers.release();
            }
            this.evictedEntries.clear();
            NTNvProjectionCamera blendMode = ((MapRenderer) env).camera;
            for (String meshName : meshList) {
                Intrinsics.checkExpressionValueIsNotNull(blendMode, "camera");
                Intrinsics.checkExpressionValueIsNotNull(meshName, "meshName");
                Mesh april = this.outlineMesh;
                if (april != null) {
                    // Closed outline through the four mesh corners.
                    PointF april2 = blendMode.worldToGround(NTNvMesh.getLocation(meshName, 0.0f, 0.0f));
                    // Corners run in order around the unit square, (0,0), (1,0), (1,1), (0,1),
                    // each projected to ground coordinates.
                    PointF may = blendMode.worldToGround(NTNvMesh.getLocation(meshName, 1.0f, 0.0f));
                    PointF june = blendMode.worldToGround(NTNvMesh.getLocation(meshName, 1.0f, 1.0f));
                    PointF july = blendMode.worldToGround(NTNvMesh.getLocation(meshName, 0.0f, 1.0f));
                    // The one shared vertex buffer is overwritten for each mesh just before its
                    // draw, giving that mesh's four corners plus the first corner again.
                    april.getVertexBuffer().updatePositions(rs, new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(new float[]{april2.x, april2.y, may.x, may.y, june.x, june.y, july.x, july.y, april2.x, april2.y}), 2, 8));
                }
                // The matrices come from the current camera on every draw, so outlines follow the
                // view.
                unlitMaterial.setMatrix(rs, null, blendMode.getModelViewMatrix(), blendMode.getProjectionMatrix());
                unlitMaterial.draw(rs);
            }
            for (String meshName2 : (List<String>) meshCatchNames) {
                Intrinsics.checkExpressionValueIsNotNull(meshName2, "meshName");
                TextMarker it = this.meshCache.get(meshName2);
                // A label missing from the cache is created at the mesh center with colors -65536
                // and -1 and then put; that put may evict another marker into evictedEntries.
                if (it == null) {
                    TextMarker textRenderBuffers2 = new TextMarker(this.glContext, NTNvMesh.getCenterLocation(meshName2), meshName2);
                    textRenderBuffers2.setColors(-65536, -1);
                    this.meshCache.put(meshName2, textRenderBuffers2);
                    it = textRenderBuffers2;
                }
                it.draw(rs, ((MapRenderer) env).camera);
            }
        }
    }

    public MeshOutlineLayer(MapComponent mapGLContext, MapContext env) {
        super(env);
        Intrinsics.checkParameterIsNotNull(mapGLContext, "mapGLContext");
        this.glContext = mapGLContext;

        // The initial capacity is 1; drawContent passes the cached code count to jumpUpCapacity on
        // every draw.
        this.meshCache = new LruCache2(1);
        this.evictedEntries = new ArrayList();
        // The listener only queues an evicted marker; release happens later, in drawContent.
        this.meshCache.setListener(new LruCache2.EvictionListener<String, TextMarker>() {
            @Override
            public final void onLeavedEntry(Map.Entry<String, TextMarker> it) {
                Intrinsics.checkExpressionValueIsNotNull(it.getValue(), "it.value");
                MeshOutlineLayer.this.evictedEntries.add(it.getValue());
            }
        });
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void prepare(GraphicContext renderState) {
    }

    @Override
    public final void onUnload() {
        // Nulling both makes the next drawContent build a fresh material and outline mesh.
        this.outlineBatch = null;
        this.outlineMesh = null;
        this.meshCache.clear();
    }

}
