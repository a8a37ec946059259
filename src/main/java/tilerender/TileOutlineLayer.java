/*
 * Draws blue line loops around each tilt-adjusted tile as an overlay that starts disabled.
 * Outlines are laid out in pixels relative to the tile under the camera. A model matrix places
 * that reference tile's corner on the ground, turns it by the camera direction and scales it by
 * the fractional zoom. The mesh and render state are made lazily on the first draw and dropped in
 * onUnload, so the next draw rebuilds them.
 */
package tilerender;

import app.common.RenderLayer;
import app.map.layer.CommonUtils;
import app.map.layer2.BaseLayer;
import app.map3.ColorRgba;
import app.map3.DatumHolder;
import app.map3.TileKey;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.geometry.Matrix4;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;

import java.nio.FloatBuffer;
import java.util.List;
import java.util.Objects;

import render.gl.GraphicContext;
import render.gl.GlGraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.RenderState;
import render.gl.VertexData;

public final class TileOutlineLayer extends BaseLayer {
    public RenderState renderState;
    public Mesh mesh;
    /**
     * Four 2D points, overwritten with each tile's corners before that tile is drawn.
     */
    public final FloatBuffer vertices = CommonUtils.toFloatBuffer(new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f});

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onUnload() {
        this.renderState = null;
        this.mesh = null;
    }

    @Override
    public final void prepare(GraphicContext gl) {
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        return false;
    }

    @Override
    public final void drawContent(GraphicContext gl, MapContext env) {
        MapRenderer mr = (MapRenderer) this.redrawCallback;
        NTNvProjectionCamera camera = mr.camera;
        List<TileKey> tiles = mr.projectionHelper.tiltAdjustedTiles;
        int tileSize = camera.getTileSize();
        camera.setProjectionPerspective();
        MapRenderer mr2 = (MapRenderer) env;
        NTGeoLocation loc = camera.getLocation();
        // With the Tokyo datum, the camera location is converted to WGS84 before the reference
        // tile is picked.
        if (mr2.datumSettings.datum == NTDatum.TOKYO) {
            DatumHolder datumHolder = mr2.datumSettings;
            Objects.requireNonNull(datumHolder);
            loc = NTNvDatumUtil.toWgs84(loc, false);
        }
        TileKey tileKey = new TileKey(loc, (int) camera.getTileZoomLevel());
        PointF origin = camera.worldToGround(NTNvTile.getLocation(tileKey, 0.0f, 0.0f, mr2.datumSettings));
        // Grows from 1 toward 2 within a zoom level, e.g. zoom 14.3 gives 1.3.
        float localZoom = (camera.getTileZoomLevel() % 1.0f) + 1.0f;
        GlGraphicContext glgc = (GlGraphicContext) gl;
        Matrix4 matrix = glgc.matrix;
        matrix.reset();
        matrix.translate(origin.x, origin.y);
        matrix.rotate(camera.getDirection(), -1.0f);
        matrix.scale(localZoom, localZoom, 1.0f);
        if (this.renderState == null) {
            this.renderState = glgc.getRenderState();
        }
        if (this.mesh == null) {
            this.mesh = glgc.createDrawCall(PrimitiveType.LINE_LOOP, glgc.createVertexBuffer(4, new VertexData.PositionAttribute(this.vertices, 2, 8)));
        }
        this.renderState.setMatrix(gl, matrix, camera.getModelViewMatrix(), camera.getProjectionMatrix());
        this.renderState.setColor(new ColorRgba(0.0f, 0.0f, 1.0f, 1.0f));
        this.renderState.setDepthTestEnable(true);
        this.renderState.setMesh(this.mesh);
        GLES20.glLineWidth(3.0f);
        for (TileKey key : tiles) {
            // Offsets are in tile units times tileSize: a tile two columns right of the reference
            // with tileSize 256 gets left 512 and right 768.
            float left = (float) ((key.x - tileKey.x) * tileSize);
            float top = (float) ((key.y - tileKey.y) * tileSize);
            float right = ((float) tileSize) + left;
            float bottom = ((float) tileSize) + top;
            this.vertices.put(0, left);
            this.vertices.put(1, top);
            this.vertices.put(2, left);
            this.vertices.put(3, bottom);
            this.vertices.put(4, right);
            this.vertices.put(5, bottom);
            this.vertices.put(6, right);
            this.vertices.put(7, top);
            // Each tile needs its own upload and draw, since the one mesh holds a single outline.
            this.mesh.getVertexBuffer().updatePositions(gl, new VertexData.PositionAttribute(this.vertices, 2, 8));
            this.renderState.draw(gl);
        }
    }

    public TileOutlineLayer(MapContext env) {
        super(env);
        setEnabled(false);
    }
}
