/*
 * Draws map tiles as textured quads on the ground plane, taking each frame's tile list from the
 * renderer or from its own scanner at an offset zoom. For each tile, the four corner ground points
 * go into a shared position buffer. The tile's own sprite is then drawn, or a crop of its nearest
 * loaded ancestor, or a placeholder built from a resource or a generated grid. Every draw in the
 * frame shares the position and UV buffers and pushes them to the single mesh built in prepare, so
 * prepare must run before drawContent. The share of tiles drawn from their own sprite is reported
 * as a render score.
 */
package tilerender;

import app.map.layer.CommonUtils;
import app.map.layer.RenderTracker;
import app.map.layer2.BaseLayer;
import app.map.sprite.BitmapSprite2;
import app.map.sprite.BitmapUtils;
import app.common.RenderLayer;
import app.map3.TileKey;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;
import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import render.gl.GraphicContext;
import render.gl.Mesh;
import render.gl.PrimitiveType;
import render.gl.VertexData;

public final class TileImageLayer extends BaseLayer {
    /**
     * UV pairs in the same corner order as the positions written in drawContent, (0,0), (0,1),
     * (1,1), (1,0), so one fan covers the whole texture.
     */
    public static final float[] FULL_TEXTURE_UVS = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};
    /**
     * Zero draws the renderer's tilt-adjusted tiles; any other value makes drawContent scan tiles
     * at the camera zoom plus this offset.
     */
    public float zoomOffset;
    /**
     * Sprites looked up per tile while drawing; a missing key sends that tile to the ancestor or
     * placeholder path, and removeTile drops one entry.
     */
    public ConcurrentHashMap<TileKey, BitmapSprite2> tileSprites = new ConcurrentHashMap<>();
    public NTNvTileScanner tileScanner = new NTNvTileScanner();
    public Mesh mesh;
    public BitmapSprite2 fallbackSprite = null;
    /**
     * Resource the placeholder was built from, where -1 means a generated grid bitmap; when
     * requestedResourceId differs, the next draw disposes the placeholder and rebuilds it.
     */
    public int currentResourceId = -1;
    public int requestedResourceId = -1;
    /**
     * Four vertices of x, y, z; drawContent writes only x and y per tile, so z stays 0.
     */
    public final FloatBuffer positions = CommonUtils.toFloatBuffer(new float[12]);
    public final FloatBuffer uvs = CommonUtils.toFloatBuffer(FULL_TEXTURE_UVS);
    public Context context;

    @Override
    public final void onDestroy() {
        this.tileScanner.destroy();
    }

    @Override
    public final void onUnload() {
        // With the placeholder cleared, the next drawContent builds a new one.
        this.fallbackSprite = null;
    }

    @Override
    public final void prepare(GraphicContext glgc) {
        this.mesh = glgc.createDrawCall(PrimitiveType.TRIANGLE_FAN, glgc.createVertexBuffer(4, new VertexData.PositionAttribute(this.positions), new VertexData.UvAttribute(this.uvs)));
    }

    @Override
    public final boolean handleTap(RenderLayer event) {
        return false;
    }

    public final void removeTile(TileKey tileKey) {
        this.tileSprites.remove(tileKey);
    }

    @Override
    public final void drawContent(GraphicContext gl, MapContext env) {
        MapRenderer mr = (MapRenderer) this.redrawCallback;
        NTNvProjectionCamera glCam = mr.camera;
        int tileSize = glCam.getTileSize();
        glCam.setProjectionPerspective();
        List<TileKey> tiles;
        if (this.zoomOffset == 0.0f) {
            tiles = ((MapRenderer) env).projectionHelper.tiltAdjustedTiles;
        } else {
            // The summed zoom is truncated, e.g. tile zoom 14.6 with offset 1.0 scans level 15.
            this.tileScanner.update(glCam, (int) (glCam.getTileZoomLevel() + this.zoomOffset), ((MapRenderer) env).datumSettings);
            tiles = this.tileScanner.getTileList();
        }
        if (this.currentResourceId != this.requestedResourceId) {
            if (this.fallbackSprite != null) {
                this.fallbackSprite.dispose();
                this.fallbackSprite = null;
            }
            this.currentResourceId = this.requestedResourceId;
        }
        // Built lazily here because it needs the graphic context and the current tile size.
        if (this.fallbackSprite == null) {
            Bitmap bitmap;
            if (this.currentResourceId == -1) {
                bitmap = BitmapUtils.createGridBitmap(tileSize);
            } else {
                bitmap = BitmapFactory.decodeResource(this.context.getResources(), this.currentResourceId);
                // A resource that fails to decode falls back to the grid, and any size other than
                // tileSize by tileSize is rescaled without filtering.
                if (bitmap == null) {
                    bitmap = BitmapUtils.createGridBitmap(tileSize);
                } else if (tileSize != bitmap.getWidth() || tileSize != bitmap.getHeight()) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, tileSize, tileSize, false);
                }
            }
            BitmapSprite2 sprite = new BitmapSprite2(gl, bitmap);
            // The bitmap is recycled as soon as the sprite is made from it and is not used again
            // here.
            bitmap.recycle();
            this.fallbackSprite = sprite;
        }
        int okTiles = 0;
        for (TileKey tileKey : tiles) {
            // Ground points of the tile corners (0,0), (0,1), (1,1), (1,0), in the order
            // FULL_TEXTURE_UVS expects.
            PointF hmm = glCam.worldToGround(NTNvTile.getLocation(tileKey, 0.0f, 0.0f, ((MapRenderer) env).datumSettings));
            PointF hmm2 = glCam.worldToGround(NTNvTile.getLocation(tileKey, 0.0f, 1.0f, ((MapRenderer) env).datumSettings));
            PointF hmm3 = glCam.worldToGround(NTNvTile.getLocation(tileKey, 1.0f, 1.0f, ((MapRenderer) env).datumSettings));
            PointF hmm4 = glCam.worldToGround(NTNvTile.getLocation(tileKey, 1.0f, 0.0f, ((MapRenderer) env).datumSettings));
            this.positions.put(0, hmm.x);
            this.positions.put(1, hmm.y);
            this.positions.put(3, hmm2.x);
            this.positions.put(4, hmm2.y);
            this.positions.put(6, hmm3.x);
            this.positions.put(7, hmm3.y);
            this.positions.put(9, hmm4.x);
            this.positions.put(10, hmm4.y);
            // drawFullTile returns false only when no sprite is stored for this tile, and only
            // tiles drawn this way count toward the score.
            if (drawFullTile(gl, glCam, this.tileSprites.get(tileKey))) {
                okTiles++;
            } else {
                // Fall back to the nearest loaded ancestor tile, or to the placeholder sprite
                TileKey parentKey = tileKey.parent();
                while (true) {
                    if (parentKey == null) {
                        // No ancestor up to the root is loaded, so the placeholder covers the
                        // whole tile.
                        drawFullTile(gl, glCam, this.fallbackSprite);
                        break;
                    }
                    BitmapSprite2 wocBrick = this.tileSprites.get(parentKey);
                    if (wocBrick == null) {
                        parentKey = parentKey.parent();
                    } else {
                        // Crops the ancestor texture to this tile's share: a zoom 15 tile over a
                        // zoom 13 ancestor gives zoommy 4 and cells texWidth/4 wide, and x 4097
                        // gives column 4097 % 4 = 1, so u runs from texWidth/4 to 2*texWidth/4.
                        int zoommy = (int) Math.pow(2.0d, (double) (tileKey.zoom - parentKey.zoom));
                        float tiledWidth = ((float) wocBrick.texWidth) / ((float) zoommy);
                        float tiledHeight = ((float) wocBrick.texHeight) / ((float) zoommy);
                        Point pos = new Point(tileKey.x % zoommy, tileKey.y % zoommy);
                        // Absolute puts leave the buffer position untouched, and these cropped UVs
                        // stay in place until drawFullTile restores the full set.
                        this.uvs.put(0, ((float) pos.x) * tiledWidth);
                        this.uvs.put(1, ((float) pos.y) * tiledHeight);
                        this.uvs.put(2, ((float) pos.x) * tiledWidth);
                        this.uvs.put(3, (((float) pos.y) * tiledHeight) + tiledHeight);
                        this.uvs.put(4, (((float) pos.x) * tiledWidth) + tiledWidth);
                        this.uvs.put(5, (((float) pos.y) * tiledHeight) + tiledHeight);
                        this.uvs.put(6, (((float) pos.x) * tiledWidth) + tiledWidth);
                        this.uvs.put(7, ((float) pos.y) * tiledHeight);
                        drawSprite(gl, glCam, wocBrick);
                        break;
                    }
                }
            }
        }
        // Skipped for an empty list, which would divide zero by zero; e.g. 6 of 8 tiles drawn from
        // their own sprite scores 0.75.
        if (!tiles.isEmpty()) {
            ((MapRenderer) env).renderSettings.putScore(RenderTracker.LayerType.MAP_TILE, ((float) okTiles) / ((float) tiles.size()));
        }
    }

    public final boolean drawFullTile(GraphicContext gl, NTNvProjectionCamera cam, BitmapSprite2 brick) {
        if (brick == null) {
            return false;
        }
        ((Buffer) this.uvs).rewind();
        this.uvs.put(FULL_TEXTURE_UVS);
        ((Buffer) this.uvs).rewind();
        drawSprite(gl, cam, brick);
        return true;
    }

    public final void drawSprite(GraphicContext gl, NTNvProjectionCamera cam, BitmapSprite2 brick) {
        // Uploads the current shared positions and UVs before each draw, because one mesh serves
        // every tile.
        this.mesh.getVertexBuffer().updatePositions(gl, new VertexData.PositionAttribute(this.positions));
        this.mesh.getVertexBuffer().updateUvs(gl, new VertexData.UvAttribute(this.uvs));
        brick.drawWithMatrix(gl, cam, null, this.mesh);
    }

    public TileImageLayer(Context context, MapContext env) {
        super(env);
        this.context = context;
        this.zoomOffset = 0.0f;
    }
}
