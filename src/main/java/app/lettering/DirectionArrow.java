/*
 * Draws a white triangular arrow on the map at a geographic location, turned to a fixed bearing
 * relative to the camera heading and sized from the ground resolution at that spot. The vertex and
 * colour buffers are static and shared by every instance. The render state and draw call are
 * created lazily on the first draw and kept in fields until release clears them. Each draw
 * switches the renderer's camera to perspective and changes the blend factors, then puts back
 * ortho-2D projection and the other blend pair before returning.
 */
package app.lettering;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.map5.MapContext;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapRenderer;

import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map3.ColorRgba;
import app.util3.AppUtils;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.RenderState;
import render.gl.VertexData;

public final class DirectionArrow extends LetteringItem
{
    /**
     * The apex is at the origin and the base is one unit wide at y = -1. After translation the tip
     * sits on the projected location and the body trails behind it along -y before rotation.
     */
    public static final FloatBuffer VERTICES = CommonUtils.toFloatBuffer(new float[] {
                    0f, 0f,
                    -0.5f, -1.0f,
                    0.5f, -1.0f,
    });
    // per-vertex colour bytes for the three vertices
    public static final ByteBuffer INDEX_BUFFER;
    static {
        // Twelve bytes give four colour bytes to each of the three vertices. The position is
        // rewound to 0 so the colour attribute reads from the first byte.
        ByteBuffer indexBuffer = ByteBuffer.allocateDirect(12);
        indexBuffer.order(ByteOrder.nativeOrder());
        indexBuffer.put(new byte[] {});
        ((Buffer) indexBuffer).position(0);
        INDEX_BUFFER = indexBuffer;
    }

    public final int bearing;
    public RenderState mesh;
    public static final ColorRgba COLOR = new ColorRgba(1f,1f,1f,1f);
    public Mesh renderable;
    public final NTGeoLocation location;

    public DirectionArrow(NTGeoLocation location, int bearing)
    {
        this.location = location;
        this.bearing = bearing;
    }

    /**
     * Both fields are nulled, so a later draw finds them null and builds a fresh render state and
     * draw call.
     */
    @Override
    public final void release(GraphicContext gc)
    {
        gc.drawNode(this.mesh);
        this.mesh = null;
        gc.bindState(this.renderable);
        this.renderable = null;
    }

    @Override
    public final void draw(GraphicContext gc, MapContext env, NTMapSpotLetteringStyleInfoModifier styleInfo)
    {
        MapRenderer renderer = (MapRenderer) env;
        NTNvProjectionCamera camera = renderer.camera;
        camera.setProjectionPerspective();
        PointF pos = camera.worldToGround(this.location);
        // The size shrinks as the ground resolution grows and is capped at 200. For example, a
        // resolution of 2 gives 100, while 0.5 gives 400, which is clamped to 200 before the item
        // and style scales multiply it.
        float mapScale = 200.f / AppUtils.getGroundResolution(this.location, camera.getTileZoomLevel(), camera.getTileSize());
        if (mapScale > 200.f)
        {
            mapScale = 200.f;
        }
        mapScale *= this.scale;
        if (styleInfo != null)
        {
            mapScale *= styleInfo.getScale();
        }
        // The bearing is made relative to the camera direction. For example, bearing 90 with
        // camera direction 30 turns the arrow by 60.
        float rotate = this.bearing - camera.getDirection();

        if (this.mesh == null)
        {
            this.mesh = ((GlGraphicContext) gc).getRenderState();
        }
        // Built once per arrow: three vertices with two position floats each (an 8-byte stride)
        // plus the shared colour bytes, drawn as a single triangle.
        if (this.renderable == null)
        {
            VertexData.PositionAttribute pAttr = new VertexData.PositionAttribute(VERTICES, 2, 8);
            VertexData.ColorAttribute cAttr = new VertexData.ColorAttribute(INDEX_BUFFER);
            VertexData vData = ((GlGraphicContext) gc).createAttributeVertexBuffer(3, pAttr, cAttr);
            this.renderable = ((GlGraphicContext) gc).createDrawCall(PrimitiveType.TRIANGLES, vData);
            this.mesh.setMesh(this.renderable);
            this.mesh.setColor(DirectionArrow.COLOR);
        }

        // The shared context matrix is reset, then translated, scaled and rotated in that order,
        // so the scale and rotation act about the arrow tip before it is moved to the ground
        // position.
        Matrix4 m4 = ((GlGraphicContext) gc).matrix;
        m4.reset();
        m4.translate(pos.x, pos.y);
        m4.scale(mapScale, mapScale, 1.f);
        m4.rotate(rotate, 1);
        ((GlGraphicContext) gc).setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        this.mesh.setMatrix(gc, m4, camera.getModelViewMatrix(), camera.getProjectionMatrix());
        this.mesh.draw(gc);
        ((GlGraphicContext) gc).setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
        // Puts the camera back into ortho-2D projection, undoing the perspective switch made at
        // the start of draw.
        camera.setProjectionOrtho2D();
    }
}
