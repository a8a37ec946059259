/*
 * Draws a full-screen textured quad on top of the map. prepare builds a unit-square mesh once and
 * keeps it in buffers. drawOverlay submits a task that renders the caller's content into the
 * screen target, then draws that target's color texture through a material built by the caller's
 * factory, scaled to the framebuffer size. onDestroy and onUnload release the mesh. drawOverlay
 * draws the quad only while buffers is non-null, so prepare must have run with a non-null context,
 * and it must run again after any disposal.
 */
package app.brasatec;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map.layer2.BaseLayer;
import app.map5.MapContext;
import app.map5.MapRenderer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import render.gl.BlendFactor;
import render.gl.FrameBuffer;
import render.gl.Framebuffer;
import render.gl.GlGraphicContext;
import render.gl.GlTexture2D;
import render.gl.GraphicContext;
import render.gl.MaterialInstance;
import render.gl.Mesh;
import render.gl.RenderTarget;
import render.gl.Texture;
import render.gl.VertexData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


public abstract class AbstractOverlayLayer extends BaseLayer {
    /**
     * Quad mesh shared by prepare, drawOverlay and both dispose methods; it is null before prepare
     * and after disposal.
     */
    public Mesh buffers;
    /**
     * Used by LayerSetupLambda as the alpha of the clear color; 1.0 means fully opaque.
     */
    public float opacity = 1.0f;

    public AbstractOverlayLayer(MapContext mapEnvironment) {
        super(mapEnvironment);
        Intrinsics.checkParameterIsNotNull(mapEnvironment, "env");
    }

    @Override
    public void prepare(GraphicContext context) {
        // With a null context nothing is built and buffers keeps its previous value.
        if (context != null) {
            // unit quad drawn as two triangles
            float[] verticesFloat = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};
            // UV i pairs with vertex i and its v equals 1 minus the vertex y, so the texture is
            // flipped vertically on the quad: (0,0) samples (0,1) and (0,1) samples (0,0).
            float[] uvFloat = {0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f};
            // Triangles 0-1-2 and 0-2-3 split the square along the diagonal from (0,0) to (1,1).
            int[] indices = {0, 1, 2, 0, 2, 3};

            // Four vertices; each attribute has 2 floats per vertex with an 8-byte stride (2
            // floats of 4 bytes).
            VertexData vertexData = context.createVertexBuffer(4,
                    new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(verticesFloat), 2, 8),
                    new VertexData.UvAttribute(CommonUtils.toFloatBuffer(uvFloat), 2, 8));

            // 6 indices of 4 bytes each need 24 bytes; the direct buffer in native byte order is
            // the layout the graphics driver reads.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(24);
            byteBuffer.order(ByteOrder.nativeOrder());
            IntBuffer indexBuffer = byteBuffer.asIntBuffer();
            indexBuffer.put(indices);
            ((Buffer) indexBuffer).position(0);

            buffers = context.createStateForIndices(vertexData, context.createIndexBuffer(indexBuffer));
        }
    }

    /**
     * drawBlock renders into the screen target inside a submitted task. factory turns that
     * target's color texture into a material, which is used for one draw and then disposed, so the
     * factory runs on every call.
     */
    public final void drawOverlay(final GraphicContext graphicContext,
                                  final Function1<? super RenderTarget, kotlin.Unit> drawBlock,
                                  Function1<? super Texture, ? extends MaterialInstance> factory) {
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
        GlGraphicContext ctx = (GlGraphicContext) graphicContext;
        final RenderTarget screenTarget = ctx.getScreenTarget();
        // The task flushes pending graphics commands before drawBlock, so earlier queued work is
        // issued before the overlay content.
        ctx.submitTask(screenTarget, new Function0() {
            @Override
            public final Object invoke() {
                graphicContext.flush();
                drawBlock.invoke(screenTarget);
                return Unit.INSTANCE;
            }
        });

        ctx.setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);

        Mesh mesh = this.buffers;
        if (mesh != null) {
            // The screen target is assumed to be a GlFramebuffer; its color texture becomes the
            // overlay's source image.
            GlTexture2D target = ((Framebuffer.GlFramebuffer) screenTarget).glFramebuffer.colorTexture;
            MaterialInstance material = (MaterialInstance) factory.invoke(target);

            // redrawCallback is cast to MapRenderer to reach its camera.
            MapContext mapEnvironment = this.redrawCallback;
            Intrinsics.checkExpressionValueIsNotNull(mapEnvironment, "mMapEnvironment");
            NTNvProjectionCamera camera = ((MapRenderer) mapEnvironment).camera;
            // The orthographic 2D projection lets the scaled unit quad cover the screen in pixel
            // units.
            camera.setProjectionOrtho2D();

            Matrix4 out = ctx.matrix;
            out.reset();
            FrameBuffer frameBuffer = ((Framebuffer.GlFramebuffer) screenTarget).glFramebuffer;
            // The quad is scaled to the framebuffer size; with a 1080×1920 framebuffer, corner
            // (1,1) lands at (1080,1920).
            out.scale(frameBuffer.width, frameBuffer.height, 1.0f);

            material.setMesh(mesh);
            material.setMatrix(graphicContext, out, camera.getModelViewMatrix(), camera.getProjectionMatrix());
            material.draw(graphicContext);
            material.dispose();

            // Blending is switched to ONE, ONE_MINUS_SRC_ALPHA after the quad is drawn.
            ctx.setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
        }
    }

    @Override
    public void onDestroy() {
        // The mesh is freed together with its buffers and the field is cleared, so a later
        // drawOverlay skips drawing until prepare runs again.
        Mesh mesh = this.buffers;
        if (mesh != null) {
            mesh.disposeWithBuffers();
        }
        this.buffers = null;
    }

    @Override
    public void onUnload() {
        // Same release as onDestroy, so unload and destroy leave the layer in the same state.
        Mesh mesh = this.buffers;
        if (mesh != null) {
            mesh.disposeWithBuffers();
        }
        this.buffers = null;
    }
}
