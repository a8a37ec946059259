/*
 * Draws a bitmap-backed sprite as a flat textured quad that is width by height units in size. Each
 * constructor lets the TextureSprite superclass set up the texture, then initBuffers builds three
 * float buffers from the shared static arrays, and fillBuffers writes the quad corners and texture
 * coordinates into them. drawAtClientPoint and drawAtScreenPoint each build a transform, rotate it
 * and centre the quad on the given point, then call draw. drawAtClientPoint maps the point to the
 * ground and uses a perspective projection, while drawAtScreenPoint uses screen coordinates with a
 * 2D orthographic projection. draw loads the three buffers into the current mesh before
 * drawWithMatrix renders it.
 */
package app.map.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import app.map.constant.ScreenAnchorCode;
import app.map.layer.CommonUtils;
import app.geometry.Matrix4;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.Texture;
import render.gl.VertexData;

public final class BitmapSprite2 extends TextureSprite implements Overlay {

    /**
     * The array lengths set the buffer capacities: 12 floats hold four x,y,z corners, 8 hold four
     * u,v pairs, and 16 back the extrusion attribute.
     */
    public static final float[] VERTEX_COORDS = new float[12];
    public static final float[] TEXCOORDS = new float[8];
    public static final float[] ATTRIB_DATA = new float[16];

    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordBuffer2;
    public FloatBuffer attribBuffer;

    public BitmapSprite2(GraphicContext graphicContext, Bitmap bitmap) {
        super(graphicContext, bitmap);
        // fillBuffers reads width, height, scaleX and scaleY, so the buffers are built only after
        // the superclass constructor has run.
        initBuffers(graphicContext);
    }

    public BitmapSprite2(GraphicContext graphicContext, Bitmap bitmap, Texture.TextureOptions options) {
        super(graphicContext, bitmap, options);
        initBuffers(graphicContext);
    }

    public BitmapSprite2(Context context, GraphicContext graphicContext, int id, SpriteTable table) {
        super(context, graphicContext, id, table);
        initBuffers(graphicContext);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public PointF getAnchorOffset(ScreenAnchorCode anchorCode) {

        // The offset is picked by the enum's ordinal rather than its name, so reordering
        // ScreenAnchorCode changes which offset each anchor gets; both values start at the full
        // width and height.
        float x = width;
        float y = height;

        // Several anchors fall through to share the same adjustments.
        switch (anchorCode.ordinal()) {
            case 0:
                x = 0;
                y = 0;
                break;
            // Case 1 halves x and then falls into case 2, which zeroes y, so a 64 by 32 sprite
            // gives (32, 0); case 2 alone gives (64, 0).
            case 1:
                x *= 0.5f;
            case 2:
                y = 0;
                break;
            // Case 3 halves y and then falls into case 6, which zeroes x: (0, 16) for a 64 by 32
            // sprite, while case 6 alone gives (0, 32).
            case 3:
                y *= 0.5f;
            case 6:
                x = 0;
                break;
            // Case 4 halves x and then falls into case 5, which halves y: (32, 16) for a 64 by 32
            // sprite, while case 5 alone gives (64, 16).
            case 4:
                x *= 0.5f;
            case 5:
                y *= 0.5f;
                break;
            case 7:
                x *= 0.5f;
                break;
            // Any ordinal without a case keeps the full size, (64, 32) in the example.
            default:
                break;
        }

        return new PointF(x, y);
    }

    @Override
    public void draw(GraphicContext graphicContext, NTNvProjectionCamera camera, Matrix4 transformMatrix) {
        // Positions, UVs and extrusions must all be loaded into the mesh before drawWithMatrix
        // renders it; each update fetches the mesh's vertex data again.
        final Mesh mesh = graphicContext.getCurrentState();

        VertexData vertexData = mesh.getVertexBuffer();
        vertexData.updatePositions(graphicContext, new VertexData.PositionAttribute(vertexBuffer));

        VertexData vertexData2 = mesh.getVertexBuffer();
        vertexData2.updateUvs(graphicContext, new VertexData.UvAttribute(texCoordBuffer2));

        VertexData vertexData3 = mesh.getVertexBuffer();
        vertexData3.updateExtrusions(graphicContext, new VertexData.ExtrusionAttribute(attribBuffer, 4, 16));

        drawWithMatrix(graphicContext, camera, transformMatrix, mesh);
    }

    public void drawAtClientPoint(GraphicContext ctx, NTNvProjectionCamera camera, float x, float y, float rotation) {
        final PointF clientPt = new PointF(x, y);
        // The client point is turned into ground coordinates before the perspective projection is
        // set and the matrix is built from it.
        final PointF groundPt = camera.clientToGround(clientPt);
        camera.setProjectionPerspective();

        // The context's projection matrix is reset and rebuilt in place, so whatever it held
        // before is overwritten.
        final Matrix4 transformMatrix = ctx.getProjection();
        transformMatrix.reset();
        transformMatrix.translate(groundPt.x, groundPt.y);
        transformMatrix.rotate(rotation, -1.0f);
        // Shifting by half the size, (-32, -16) for a 64 by 32 sprite, puts the quad's centre on
        // the point, so the rotation turns it about that point.
        transformMatrix.translate(-width / 2.0f, -height / 2.0f);

        draw(ctx, camera, transformMatrix);
    }

    public void drawAtScreenPoint(GraphicContext ctx, NTNvProjectionCamera camera, float x, float y, float rotation) {
        camera.setProjectionOrtho2D();

        // The cast means this path works only with a GlGraphicContext; any other GraphicContext
        // raises ClassCastException.
        final Matrix4 transformMatrix = ((GlGraphicContext) ctx).matrix;
        transformMatrix.reset();
        transformMatrix.translate(x, y);
        transformMatrix.rotate(rotation, -1.0f);
        transformMatrix.translate(-width / 2.0f, -height / 2.0f);

        draw(ctx, camera, transformMatrix);
    }

    @Override
    public void setAlpha(float alpha) {
        tintAlpha = alpha;
    }

    @Deprecated
    @Override
    public void release() {
        // Same effect as dispose.
        super.dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    public void initBuffers(GraphicContext gc) {
        vertexBuffer = CommonUtils.toFloatBuffer(VERTEX_COORDS);
        texCoordBuffer2 = CommonUtils.toFloatBuffer(TEXCOORDS);
        attribBuffer = CommonUtils.toFloatBuffer(ATTRIB_DATA);

        fillBuffers();
    }

    public void fillBuffers() {

        // Absolute puts leave each buffer's position at zero; the corners run (0,0), (0,h), (w,h),
        // (w,0) with z fixed at 0.
        final float right = width;
        final float top = height;
        final float z = 0;

        vertexBuffer
                .put(0, 0).put(1, 0).put(2, z)
                .put(3, 0).put(4, top).put(5, z)
                .put(6, right).put(7, top).put(8, z)
                .put(9, right).put(10, 0).put(11, z);

        // scaleX and scaleY become the upper u and v bounds, so the quad samples only the texture
        // range from 0 up to those values, in the same corner order as the vertices.
        final float uMax = scaleX;
        final float vMax = scaleY;
        final float uMin = 0;
        final float vMin = 0;

        texCoordBuffer2
                .put(0, uMin).put(1, vMin)
                .put(2, uMin).put(3, vMax)
                .put(4, uMax).put(5, vMax)
                .put(6, uMax).put(7, vMin);

    }
}
