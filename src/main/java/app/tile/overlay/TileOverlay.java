/*
 * Draws one raster tile overlay over the map as one textured quad per visible tile. On each frame
 * the tile scanner lists the tiles visible at the camera's zoom plus zoomOffset. Each tile's four
 * corners are projected to ground coordinates and written into the shared vertex buffer. The
 * tile's own sprite from drawables is then drawn, or, unless exactTileOnly is set, the matching
 * part of the nearest loaded ancestor's sprite. For each drawn tile whose key has an entry in
 * bounds, that rectangle is passed to the listener. prepare must run before drawContent, since it
 * creates the mesh that drawTile updates.
 */
package app.tile.overlay;

import android.graphics.Point;
import android.graphics.PointF;

import app.common.RenderLayer;
import app.geometry.Matrix4;
import app.map.layer.CommonUtils;
import app.map.layer2.BaseLayer;
import app.map.sprite.BitmapSprite2;
import app.map3.TileKey;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.versioned.DelegateHolder;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;
import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.VertexData;

public final class TileOverlay extends BaseLayer {

    /**
     * Texture coordinates for the four quad corners, in the same order as the vertex corners in
     * drawContent: (0,0), (0,1), (1,1), (1,0).
     */
    public static final float[] UNIT_QUAD = {
            0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F
    };
    public final DelegateHolder listener;

    /**
     * Twelve floats, three per corner; drawContent writes only x and y, so each z (indices 2, 5,
     * 8, 11) stays 0.
     */
    public final FloatBuffer vertices;
    /**
     * Eight floats, two per corner; holds UNIT_QUAD unless the ancestor fallback has overwritten
     * it with a sub-rectangle.
     */
    public final FloatBuffer texCoords;
    public Mesh mesh;
    public final NTNvTileScanner tileScanner;
    public Matrix4 matrix;
    public float[] uvRect = {0.0F, 0.0F, 0.0F, 0.0F};

    /**
     * Added to the camera's tile zoom before truncation to int, so the overlay can request coarser
     * or finer tiles than the camera would.
     */
    public float zoomOffset;
    public int order;
    public float alpha;
    public boolean exactTileOnly;
    /**
     * Maps TileKey to BitmapSprite2 for loaded tiles; a tile with no entry makes drawContent fall
     * back to its ancestors.
     */
    public final ConcurrentHashMap drawables = new ConcurrentHashMap();
    /**
     * Maps TileKey to NTGeoRect; only tiles with an entry here are reported to the listener.
     */
    public final ConcurrentHashMap bounds = new ConcurrentHashMap();

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void onDestroy() {
        this.tileScanner.destroy();
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
        VertexData vertexData = graphicContext.createVertexBuffer(4,
                new VertexData.PositionAttribute(vertices),
                new VertexData.UvAttribute(texCoords));
        // Four vertices drawn as a triangle fan form the tile quad; this one mesh is reused for
        // every tile, with its buffers rewritten on each draw.
        mesh = graphicContext.createDrawCall(PrimitiveType.TRIANGLE_FAN, vertexData);
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        PointF point;
        boolean modelMatrixDrawn;
        TileKey parentTile;
        Point cell;
        PointF worldToGround;
        BlendFactor src = BlendFactor.ONE_MINUS_SRC_ALPHA;
        // The camera comes from redrawCallback and the datum settings from the mapContext
        // argument; both are cast to MapRenderer and throw ClassCastException if they are anything
        // else.
        NTNvProjectionCamera camera = ((MapRenderer) this.redrawCallback).camera;
        // Truncates toward zero, e.g. camera zoom 15.3 with zoomOffset -0.5 gives 14.8, so tiles
        // of zoom 14 are scanned.
        int zoom = (int)(this.zoomOffset + camera.getTileZoomLevel());
        NTNvTileScanner tileScanner = this.tileScanner;
        MapRenderer renderer = (MapRenderer) mapContext;
        tileScanner.update(camera, zoom, renderer.datumSettings);

        ConcurrentHashMap hashMap = drawables;
        List<TileKey> tileList = this.tileScanner.getTileList();
        // Alpha blending is switched to SRC_ALPHA / ONE_MINUS_SRC_ALPHA for the tiles and set back
        // to ONE / ONE_MINUS_SRC_ALPHA after the loop.
        BlendFactor sourceFactor = BlendFactor.SRC_ALPHA;
        ((GlGraphicContext)graphicContext).setRange(
                sourceFactor,
                src
        );
        Iterator iterator = tileList.iterator();
        while (iterator.hasNext()) {
            TileKey tileKey = (TileKey) iterator.next();
            // Corners are taken at tile-local (0,0), (0,1), (1,1), (1,0) to match the UNIT_QUAD
            // texture order.
            point = camera.worldToGround(NTNvTile.getLocation(tileKey, 0.0F, 0.0F, renderer.datumSettings));
            worldToGround = camera.worldToGround(NTNvTile.getLocation(tileKey, 0.0F, 1.0F, renderer.datumSettings));
            PointF corner11 = camera.worldToGround(NTNvTile.getLocation(tileKey, 1.0F, 1.0F, renderer.datumSettings));
            PointF corner10 = camera.worldToGround(NTNvTile.getLocation(tileKey, 1.0F, 0.0F, renderer.datumSettings));
            vertices.put(0, point.x);
            vertices.put(1, point.y);
            vertices.put(3, worldToGround.x);
            vertices.put(4, worldToGround.y);
            vertices.put(6, corner11.x);
            vertices.put(7, corner11.y);
            vertices.put(9, corner10.x);
            vertices.put(10, corner10.y);
            BitmapSprite2 sprite = (BitmapSprite2)hashMap.get(tileKey);
            modelMatrixDrawn = false;
            // Resets the texture coordinates to the full unit quad, because an earlier ancestor
            // fallback may have left a sub-rectangle in them; the first rewind makes the relative
            // put start at index 0.
            if (sprite != null) {
                ((Buffer) texCoords).rewind();
                texCoords.put(TileOverlay.UNIT_QUAD);
                ((Buffer) texCoords).rewind();
                drawTile(graphicContext, camera, sprite);
                modelMatrixDrawn = true;
            }
            if (modelMatrixDrawn) {
                // The exact tile's bounds are reported only when they have been registered.
                if (bounds.containsKey(tileKey)) {
                    listener.addRectBounds(
                            (NTGeoRect)bounds.get(tileKey), tileKey);
                }
            } else if (!exactTileOnly) {
                // Fall back to the nearest loaded ancestor, drawing the matching part of its texture.
                parentTile = tileKey.parent();
                // Climbs through parents until a loaded ancestor is found or parent() yields null,
                // in which case nothing is drawn for this tile.
                while (true) {
                    if (parentTile == null) {
                        break;
                    }
                    BitmapSprite2 ancestorSprite = (BitmapSprite2) hashMap.get(parentTile);
                    if (ancestorSprite == null) {
                        parentTile = parentTile.parent();
                    } else {
                        // Each ancestor texture is split into 2^dz cells per side, where dz is the
                        // zoom difference; e.g. tile (x 5, y 3, zoom 12) over a zoom-10 ancestor
                        // gives 4 cells and cell (1, 3).
                        int tileShift = (int)Math.pow(2.0,
                                tileKey.zoom - parentTile.zoom
                        );
                        // The sprite's scaleX and scaleY are used as the texture extent; with both
                        // equal to 1 and four cells, each cell is 0.25, so the example samples u
                        // 0.25–0.5 and v 0.75–1.0.
                        float cellWidth = ancestorSprite.scaleX / (float)tileShift;
                        float cellHeight = ancestorSprite.scaleY / (float)tileShift;
                        cell = new Point(tileKey.x % tileShift, tileKey.y % tileShift);
                        // Absolute puts fill the same corner order as UNIT_QUAD and leave this
                        // sub-rectangle in texCoords until the next exact tile resets it.
                        texCoords.put(0, (float)cell.x * cellWidth);
                        texCoords.put(1, (float)cell.y * cellHeight);
                        texCoords.put(2, (float)cell.x * cellWidth);
                        texCoords.put(3, (float)cell.y * cellHeight +cellHeight);
                        texCoords.put(4, (float)cell.x * cellWidth + cellWidth);
                        texCoords.put(5, (float)cell.y * cellHeight + cellHeight);
                        texCoords.put(6, (float)cell.x * cellWidth + cellWidth);
                        texCoords.put(7, (float)cell.y * cellHeight);
                        drawTile(graphicContext, camera, ancestorSprite);
                        // The bounds reported are the ancestor's, keyed by the ancestor rather
                        // than by the requested tile.
                        if (bounds.containsKey(parentTile)) {
                            listener.addRectBounds((NTGeoRect) bounds.get(parentTile), parentTile);
                        }
                        break;
                    }
                }

            }
        }
        ((GlGraphicContext)graphicContext).setRange(
                BlendFactor.ONE,
                 src
        );
    }

    /**
     * Uploads the current vertices and texCoords to the shared mesh. It then overwrites the
     * sprite's alpha, outline colour (uvRect) and model matrix with this overlay's values on every draw.
     */
    public final void drawTile(GraphicContext graphicContext, NTNvProjectionCamera camera, BitmapSprite2 sprite) {
        // Both buffers are uploaded on every call, so vertices and texCoords must already hold
        // this tile's values.
        mesh.getVertexBuffer().updatePositions(
                graphicContext,
                new VertexData.PositionAttribute(vertices)
        );
        mesh.getVertexBuffer().updateUvs(
                graphicContext,
                new VertexData.UvAttribute(texCoords)
        );
        sprite.setAlpha(this.alpha);
        float uvLeft = uvRect[0];
        float uvTop = uvRect[1];
        float uvRight = uvRect[2];
        float uvBottom = uvRect[3];
        sprite.outlineRed = uvLeft;
        sprite.outlineGreen = uvTop;
        sprite.outlineBlue = uvRight;
        sprite.outlineAlpha = uvBottom;
        // The same Matrix4 object is assigned to every sprite drawn, not a copy.
        sprite.modelMatrix = this.matrix;
        sprite.drawWithMatrix(graphicContext, camera, null, mesh);
    }

    public TileOverlay(MapContext context, DelegateHolder listener) {
        super(context);

        // Corner positions start at zero and are filled for each tile in drawContent; texture
        // coordinates start as the full quad.
        FloatBuffer posBuf = CommonUtils.toFloatBuffer(new float[12]);
        vertices = posBuf;
        FloatBuffer texBuf = CommonUtils.toFloatBuffer(TileOverlay.UNIT_QUAD);
        texCoords = texBuf;
        this.listener = listener;
        // Defaults: order 0 for sorting in TileLayerGroup, fully opaque, no zoom offset, and
        // ancestor fallback enabled.
        order = 0;
        alpha = 1.0F;
        zoomOffset = 0.0F;
        exactTileOnly = false;
        tileScanner = new NTNvTileScanner();
    }
}
