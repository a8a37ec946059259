/*
 * Draws one cell of a bitmap cut into an xDivide by yDivide grid, using a TextureSprite built from
 * that bitmap. An unrotated cell goes through the texture's own screen-space drawQuad. A rotated
 * cell instead fills this class's own quad mesh with the cell's UVs and draws it in ground
 * coordinates under a translate-and-rotate model matrix. The vertex buffer, UV buffer, mesh and
 * matrix are made once in the constructor and rewritten on every rotated draw.
 */
package app.map.sprite;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.nio.FloatBuffer;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.Texture;
import render.gl.TextureFilter;
import render.gl.TextureWrap;
import render.gl.VertexData;
import render.gl.VertexData.PositionAttribute;
import render.gl.VertexData.UvAttribute;

public final class BitmapSprite {

    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public final Matrix4 modelMatrix;
    public final FloatBuffer vertices;
    public final FloatBuffer texCoords;

    public Mesh mesh;
    public TextureSprite texture;

    public float scaleX;
    public float scaleY;

    public BitmapSprite(final GraphicContext graphicContext, final Bitmap bitmap, final int xDivide, final int yDivide, final int width, final int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;

        // Twelve floats hold four vertices of x, y, z, but only x and y are set below, so z stays
        // 0. The eight-float UV buffer holds four u, v pairs and is filled on each rotated draw.
        vertices = CommonUtils.toFloatBuffer(new float[12]);
        texCoords = CommonUtils.toFloatBuffer(new float[8]);

        final Texture.TextureOptions options = new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR);
        texture = new TextureSprite(graphicContext, bitmap, options);
        // Per-cell UV size is the texture's used UV extent split evenly, e.g. texture.scaleX 1 and
        // xDivide 4 give 0.25.
        scaleX = texture.scaleX / xDivide;
        scaleY = texture.scaleY / yDivide;

        final float left = -width / 2F;
        final float bottom = -height / 2F;
        final float right = width / 2F;
        final float top = height / 2F;

        // Corners of a width by height quad centred on the origin, in fan order bottom-left,
        // top-left, top-right, bottom-right.
        vertices.put(0, left).put(1, bottom);
        vertices.put(3, left).put(4, top);
        vertices.put(6, right).put(7, top);
        vertices.put(9, right).put(10, bottom);

        final PositionAttribute positionAttribute = new PositionAttribute(vertices);
        final UvAttribute uvAttribute = new UvAttribute(texCoords);
        final VertexData vertexData = graphicContext.createVertexBuffer(4, positionAttribute, uvAttribute);
        mesh = graphicContext.createDrawCall(PrimitiveType.TRIANGLE_FAN, vertexData);

        modelMatrix = new Matrix4(new float[16]);
        Matrix4.IDENTITY.copyTo(modelMatrix);
    }

    public void draw(final GraphicContext graphicContext, final NTNvProjectionCamera camera, final int x, final int y, final float tx, final float ty, final float sx, final float sy, final int pivotDegrees) {
        if (texture == null) {
            return;
        }

        // Cell (x, y) spans x*scaleX to (x+1)*scaleX in u; with scaleX 0.25 and x 2 that is 0.5 to
        // 0.75.
        final float left = x * scaleX;
        final float top = y * scaleY;
        final float right = left + scaleX;
        final float bottom = top + scaleY;
        final RectF src = new RectF(left, top, right, bottom);

        if (pivotDegrees == 0) {
            // drawQuad takes its clip in texels, so the UV rectangle is scaled back by the texture
            // size and rounded, then drawn centred on (tx, ty) at sx by sy.
            texture.drawQuad(graphicContext, camera, Math.round(texture.texWidth * src.left), Math.round(texture.texHeight * src.top), Math.round(src.width() * texture.texWidth), Math.round(src.height() * texture.texHeight), tx, ty, sx, sy, true);
        } else {
            final float degrees = pivotDegrees;

            final float u1 = src.left;
            final float v1 = src.top;
            final float u2 = src.right;
            final float v2 = src.bottom;

            // Each UV pair goes with the vertex of the same order, so v1 lands on the two bottom
            // vertices and v2 on the two top ones.
            texCoords.put(0, u1).put(1, v1);
            texCoords.put(2, u1).put(3, v2);
            texCoords.put(4, u2).put(5, v2);
            texCoords.put(6, u2).put(7, v1);

            // The screen point becomes a ground position for the model matrix, and the camera is
            // switched to perspective, since drawQuad leaves it in 2D orthographic mode; the quad
            // keeps the constructor's width and height here.
            final PointF position = camera.clientToGround(new PointF(tx, ty));

            camera.setProjectionPerspective();

            // reset runs first so the translation and rotation do not pile onto the previous
            // draw's matrix.
            modelMatrix.reset();
            modelMatrix.translate(position.x, position.y);
            modelMatrix.rotate(degrees, -1);

            mesh.getVertexBuffer().updatePositions(graphicContext, new PositionAttribute(vertices));
            mesh.getVertexBuffer().updateUvs(graphicContext, new UvAttribute(texCoords));
            texture.drawWithMatrix(graphicContext, camera, modelMatrix, mesh);
        }
    }
}
