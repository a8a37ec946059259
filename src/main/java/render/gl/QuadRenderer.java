/*
 * Draws a single-colour, axis-aligned quad through the context's default mesh. Each call writes
 * the four corners into a reused position buffer and uploads it, along with a zeroed extrusion
 * buffer, into that mesh's vertex buffer. It then sets colour, depth test, stencil and camera
 * matrices on the render state before drawing. The buffers are per-instance fields, so all calls
 * on one renderer share them.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;

import java.nio.FloatBuffer;

public final class QuadRenderer {
    /**
     * Eight floats give room for four 2D corners. The initial ones are overwritten on every draw.
     */
    public static final float[] ONES = {1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    public static final float[] UNIT_UVS = {0, 1, 0, 0, 1, 0, 1, 1};
    /**
     * Sixteen zeros match four vertices of the 4-float, 16-byte extrusion layout.
     */
    public static final float[] MATRIX_DATA = new float[16];
    public final FloatBuffer onesBuffer = CommonUtils.toFloatBuffer(ONES);
    public final FloatBuffer matrixBuffer;

    public QuadRenderer() {
        // The UV buffer is built but never kept.
        CommonUtils.toFloatBuffer(UNIT_UVS);
        matrixBuffer = CommonUtils.toFloatBuffer(MATRIX_DATA);
    }

    public final void drawQuad(GraphicContext context, NTNvProjectionCamera camera, Matrix4 worldMatrix, float x1, float y1, float x2, float y2,
                               float r, float g, float b, float a) {
        drawQuadWithStencil(context, camera, worldMatrix, x1, y1, x2, y2, new ColorRgba(r, g, b, a), false);
    }

    public final void drawQuadWithStencil(GraphicContext context, NTNvProjectionCamera camera, Matrix4 worldMatrix, float x1, float y1, float x2, float y2, ColorRgba renderState, boolean stencilEnabled) {
        // Corners are written as (x1,y1), (x1,y2), (x2,y2), (x2,y1), going round the rectangle.
        // For example, 0,0 to 2,1 gives 0,0 0,1 2,1 2,0.
        onesBuffer.put(0, x1);
        onesBuffer.put(1, y1);
        onesBuffer.put(2, x1);
        onesBuffer.put(3, y2);
        onesBuffer.put(4, x2);
        onesBuffer.put(5, y2);
        onesBuffer.put(6, x2);
        onesBuffer.put(7, y1);

        final RenderState gl = context.getRenderState();
        final Mesh defaultState = context.getDefaultState();
        // Both update results are ignored, so the quad depends on the default mesh having position
        // stride 8 and extrusion stride 16.
        defaultState.getVertexBuffer().updatePositions(context, new VertexData.PositionAttribute(onesBuffer, 2, 8));
        defaultState.getVertexBuffer().updateExtrusions(context, new VertexData.ExtrusionAttribute(matrixBuffer, 4, 16));

        gl.setMesh(defaultState);

        gl.setColor(renderState);
        gl.setDepthTestEnable(true);
        gl.setStencilTestEnable(stencilEnabled);
        gl.setMatrix(context, worldMatrix, camera.getModelViewMatrix(), camera.getProjectionMatrix());
        gl.draw(context);
        context.drawNode(gl);
    }
}
