/*
 * Renders map vector items in two passes, overlay items first and region items second, through
 * AbstractOverlayLayer's drawOverlay. Water shapes are grouped by region and drawn into an
 * offscreen target, one WaterDrawTask per region, then composited back with a textured surface.
 * Background, polygon and polyline layers are then drawn directly through a shared
 * NTNvVFormatRenderer. The offscreen target matches the camera client size and is rebuilt when
 * that size changes, and a ReentrantLock guards both item lists during drawing and removal.
 */
package vectorlayer;

import android.content.Context;

import app.common.RenderLayer;

import app.brasatec.AbstractOverlayLayer;
import app.brasatec.LayerSetupLambda;

import app.map3.ColorRgba;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.manager.mapvector.type.NTMapVectorItem;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatRenderableGroup;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatRenderer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import app.geometry.Matrix4;
import render.gl.Mesh;
import render.gl.RenderSurface;
import render.gl.RenderTarget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class VectorItemLayer extends AbstractOverlayLayer {

    /**
     * These items are drawn in the second pass, with far culling tied to mesh scale; they are read
     * and changed under lock.
     */
    public final ArrayList regionItems;

    /**
     * These items are drawn first and are never far-culled; they are read and changed under lock.
     */
    public final ArrayList overlayItems;

    /**
     * Shared by the main pass and every WaterDrawTask; each user adds renderables, draws, then
     * clears them.
     */
    public final NTNvVFormatRenderer vFormatRenderer = new NTNvVFormatRenderer();

    public RenderTarget renderTarget;

    public final ReentrantLock lock;

    public VectorItemLayer(Context context, MapContext env) {
        super(env);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.regionItems = new ArrayList();
        this.overlayItems = new ArrayList();
        this.lock = new ReentrantLock();
    }

    @Override
    public final void onDestroy() {
        // buffers is inherited from AbstractOverlayLayer; it is disposed along with its buffers,
        // then nulled so it is not disposed a second time.
        Mesh variationLayer = this.buffers;
        if (variationLayer != null) {
            variationLayer.disposeWithBuffers();
        }
        this.buffers = null;

        RenderTarget target = this.renderTarget;
        if (target != null) {
            target.dispose();
        }
        this.renderTarget = null;

        // Only onDestroy destroys the renderer; onUnload keeps it for later draws.
        this.vFormatRenderer.destroy();
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void prepare(GraphicContext renderState) {
        super.prepare(renderState);
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext env) {
        if (graphicContext != null && env != null) {
            // With both lists empty, nothing is drawn and the target is neither checked nor
            // resized.
            if (this.regionItems.isEmpty() && this.overlayItems.isEmpty()) {
                return;
            }

            NTNvCamera camera = ((MapRenderer) env).camera;
            Intrinsics.checkExpressionValueIsNotNull(camera, "camera");

            float cameraWidth = camera.getClientWidth();
            float cameraHeight = camera.getClientHeight();

            // The offscreen target is recreated whenever the viewport size changes.
            RenderTarget target = this.renderTarget;
            // At this point needCreate means a target exists and its width matches.
            boolean needCreate = target != null && target.getWidth() == (int) cameraWidth;

            if (needCreate) {
                needCreate = target.getHeight() == (int) cameraHeight;
            }

            // After the inversion, needCreate is true when there is no target or either size
            // differs; for example, a 1080x1920 target with a 1080x2000 client area gives true.
            needCreate = needCreate == false ? true : false;

            if (needCreate == true) {
                RenderTarget target2 = this.renderTarget;
                if (target2 != null) {
                    target2.dispose();
                }

                int width = (int) cameraWidth;
                int height = (int) cameraHeight;
                RenderTarget target3 = null;
                // A zero or negative size leaves renderTarget null, so water compositing is
                // skipped and the size test runs again on the next frame.
                if (width > 0 && height > 0) {
                    target3 = ((GlGraphicContext) graphicContext).createBinding(((GlGraphicContext) graphicContext).createTarget(width, height));
                }
                this.renderTarget = target3;
            }

            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // Overlay items go first, and far culling is always off for them.
                drawItems(graphicContext, env, overlayItems, false);

                // Far culling is only enabled below mesh scale 4.
                boolean mBoolean;
                int meshScale = camera.getMeshScale();
                // For example, mesh scale 3 turns far culling on for region items, while scale 4
                // or more leaves it off.
                if ((meshScale < 4) == true) {
                    mBoolean = true;
                } else {
                    mBoolean = false;
                }

                drawItems(graphicContext, env, regionItems, mBoolean);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Groups every item's renderable groups by region, then hands drawOverlay an action that
     * composites each region's water and draws the remaining layers. isFarCulling is set on the
     * shared renderer before drawOverlay is called.
     */
    public final void drawItems(GraphicContext graphicContext, MapContext env, List<NTMapVectorItem> vectorItemList, boolean isFarCulling) {
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        // Renderable groups of all items, collected per region.
        Map regionGroups = new LinkedHashMap<>();
        Iterator<NTMapVectorItem> itemIterator = vectorItemList.iterator();
        while (itemIterator.hasNext()) {
            for (Map.Entry entry : itemIterator.next().getRenderableGroupMap().entrySet()) {
                // The LinkedHashMap keeps regions in first-seen order, which the stable sort below
                // preserves among regions with the same default flag.
                if (!regionGroups.containsKey(entry.getKey())) {
                    regionGroups.put(entry.getKey(), new ArrayList<>());
                }
                List groups = (List) regionGroups.get(entry.getKey());
                if (groups != null) {
                    groups.add(entry.getValue());
                }
            }
        }
        final class RenderFrameAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object renderFrame) {
                // The frame passed in by drawOverlay is cleared to transparent; it is a different
                // object from renderTarget.
                RenderTarget target = (RenderTarget) renderFrame;
                Intrinsics.checkParameterIsNotNull(target, "renderFrame");

                target.setClearColor(new ColorRgba(0));
                target.clear();

                float clientWidth = camera.getClientWidth();
                float clientHeight = camera.getClientHeight();

                RenderTarget target2 = VectorItemLayer.this.renderTarget;
                // Compositing needs both the offscreen target and the inherited buffers mesh;
                // without either, only the direct layer draws below run.
                if (target2 != null) {
                    Mesh mesh = buffers;
                    if (mesh != null) {
                        RenderSurface surface = graphicContext.getRenderSurface();
                        Matrix4 matrix4_1 = Matrix4.IDENTITY;

                        float[] data = new float[16];
                        Matrix4 matrix4_2 = new Matrix4(data);

                        matrix4_1.copyTo(matrix4_2);

                        // The identity matrix is scaled by the client size; for example, 1080x1920
                        // gives the diagonal 1080, 1920, 1, 1. This serves as the surface's model
                        // matrix under a 2D orthographic projection.
                        matrix4_2.scale(clientWidth, clientHeight, 1.0f);
                        camera.setProjectionOrtho2D();

                        surface.setMesh(mesh);
                        surface.setMatrix(graphicContext, matrix4_2, camera.getModelViewMatrix(), camera.getProjectionMatrix());

                        // Default regions sort first, so their water is composited before any
                        // other region's.
                        List regionList = CollectionsKt.sortedWith(regionGroups.keySet(), new RegionComparator<>());

                        for (Iterator iterator = regionList.iterator(); iterator.hasNext();) {
                            NTMapRegion region = (NTMapRegion) iterator.next();
                            List list = (List) regionGroups.get(region);

                            // Each task receives only this region's groups and renders their water
                            // into target2.
                            WaterDrawTask drawTask = new WaterDrawTask(list, VectorItemLayer.this, regionGroups, graphicContext, target2, camera, surface);

                            graphicContext.submitTask(target2, drawTask);

                            // Default regions are composited with the factors SRC_ALPHA and
                            // ONE_MINUS_SRC_ALPHA; others use DST_ALPHA and ZERO, so their result
                            // depends on the alpha already in the destination.
                            if ((region.isDefault())) {
                                BlendFactor blendFactor = BlendFactor.SRC_ALPHA;
                                BlendFactor blendFactor2 = BlendFactor.ONE_MINUS_SRC_ALPHA;
                                graphicContext.setRange(blendFactor, blendFactor2);
                            } else {

                                BlendFactor blendFactor3 = BlendFactor.DST_ALPHA;
                                BlendFactor blendFactor4 = BlendFactor.ZERO;
                                graphicContext.setRange(blendFactor3, blendFactor4);
                            }

                            // The surface draws target2's frame buffer texture with the factors
                            // chosen just above.
                            surface.setTexture(target2.getFrameBuffer().getTexture());
                            surface.draw(graphicContext);
                        }

                        // The surface is disposed once every region has been drawn and is fetched
                        // again by the next action.
                        surface.dispose();
                    }
                }

                // Every item's groups are queued again, across all regions, for the direct layer
                // draws.
                for (Iterator iterator2 = vectorItemList.iterator(); iterator2.hasNext();) {
                    for (Map.Entry entry : ((NTMapVectorItem) iterator2.next()).getRenderableGroupMap().entrySet()) {
                        vFormatRenderer.addVFormatRenderable((NTNvVFormatRenderableGroup) entry.getValue());
                    }
                }

                // The perspective projection is restored after the orthographic compositing above.
                camera.setProjectionPerspective();

                // The background uses ONE_MINUS_DST_ALPHA and ONE, so it is weighted by how
                // transparent the destination already is; the later layers use source-alpha
                // factors.
                BlendFactor blendFactor5 = BlendFactor.ONE_MINUS_DST_ALPHA;
                BlendFactor blendFactor6 = BlendFactor.ONE;
                graphicContext.setRange(blendFactor5, blendFactor6);

                NTNvVFormatRenderer vFormat = VectorItemLayer.this.vFormatRenderer;
                NativeGraphicContext context = graphicContext.getNative();
                Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
                // The draw order is background, polygons, polyline outer shapes, then polyline
                // inner shapes.
                vFormat.draw(context, camera, NTNvVFormatRenderer.RenderLayer.BACKGROUND);

                BlendFactor blendFactor7 = BlendFactor.SRC_ALPHA;
                BlendFactor blendFactor8 = BlendFactor.ONE_MINUS_SRC_ALPHA;
                graphicContext.setRange(blendFactor7, blendFactor8);

                NTNvVFormatRenderer vFormat2 = VectorItemLayer.this.vFormatRenderer;
                NativeGraphicContext context2 = graphicContext.getNative();
                Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
                vFormat2.draw(context2, camera, NTNvVFormatRenderer.RenderLayer.POLYGON_SHAPE);

                NTNvVFormatRenderer vFormat3 = VectorItemLayer.this.vFormatRenderer;
                NativeGraphicContext context3 = graphicContext.getNative();
                Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
                vFormat3.draw(context3, camera, NTNvVFormatRenderer.RenderLayer.POLYLINE_OUT_SHAPE);

                NTNvVFormatRenderer vFormat4 = VectorItemLayer.this.vFormatRenderer;
                NativeGraphicContext context4 = graphicContext.getNative();
                Intrinsics.checkExpressionValueIsNotNull(camera, "camera");
                vFormat4.draw(context4, camera, NTNvVFormatRenderer.RenderLayer.POLYLINE_IN_SHAPE);

                // Clearing leaves the shared renderer empty for the next WaterDrawTask or pass.
                vFormatRenderer.clearVFormatRenderble();

                return Unit.INSTANCE;
            }

            public RenderFrameAction() {
                super(1);
            }
        }

        RenderFrameAction action = new RenderFrameAction();
        NTNvVFormatRenderer format = this.vFormatRenderer;
        format.setFarCullingEnabled(isFarCulling);
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
        drawOverlay(graphicContext, action, new LayerSetupLambda(this, graphicContext));
    }

    public final void removeItem(NTMapVectorItem mapVectorItem) {
        Intrinsics.checkParameterIsNotNull(mapVectorItem, "mapVectorItem");
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // This takes the same lock drawContent holds, so a removal waits for any draw in
            // progress; the item is removed from both lists.
            this.regionItems.remove(mapVectorItem);
            this.overlayItems.remove(mapVectorItem);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onUnload() {
        // Does the same cleanup as onDestroy but keeps the renderer; since renderTarget is now
        // null, the next drawContent creates a new target.
        Mesh variationLayer = this.buffers;
        if (variationLayer != null) {
            variationLayer.disposeWithBuffers();
        }
        this.buffers = null;

        RenderTarget target = this.renderTarget;
        if (target != null) {
            target.dispose();
        }
        this.renderTarget = null;
    }

}
