/*
 * Draws one map tile into a new square Bitmap with a native renderer. Each call positions the
 * render camera from the tile, preloads data, copies the camera into a palette camera, attaches
 * the four layers and draws. Palettes come from the listener through a callback, which scales them
 * with the palette camera's mesh settings. Every public method except setListener is synchronized
 * on the instance, so drawing, cache clearing, destroy and the canvas setters never overlap.
 */
package com.sysazo.components.map3.render.manager.maptile.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvPaletteCallback;
import com.sysazo.components.map3.render.ndk.NTNvRenderer;
import com.sysazo.components.map3.render.ndk.canvas.NTNvDrawCanvas;
import com.sysazo.components.map3.render.ndk.layer.NTNvBackgroundLayer;
import com.sysazo.components.map3.render.ndk.layer.NTNvMeshLineLayer;
import com.sysazo.components.map3.render.ndk.layer.NTNvShapeLayer;
import com.sysazo.components.map3.render.ndk.layer.NTNvWaterShapeLayer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.map.sprite.BitmapUtils;

import app.map3.DatumHolder;
import app.map3.TileKey;

public class NTMapTileRenderer {

    public interface NTMapTileRendererListener {
        INTNvPalette getPalette(NTMapRegion region);
    }

    private int mTileSize;

    private NTNvRenderer mRenderer;

    /**
     * This is a separate camera that the palette callback reads for mesh scale and mesh zoom. It
     * is copied from the render camera on each createTileBitmap call.
     */
    private NTNvCamera mPaletteCamera = new NTNvCamera();

    private NTNvBackgroundLayer mBackgroundLayer;
    private NTNvShapeLayer mShapeLayer;
    private NTNvWaterShapeLayer mWaterShapeLayer;
    private NTNvMeshLineLayer mMeshLineLayer;

    private NTNvDrawCanvas mDrawCanvas;

    private NTNvPaletteCallback mPaletteProvider;
    private INTNvPalette mPalette;

    /**
     * When this is null, the palette callback returns null to the renderer.
     */
    private NTMapTileRendererListener mListener;

    public NTMapTileRenderer(int tileSize) {
        mRenderer = new NTNvRenderer();
        mRenderer.getCamera().setTileSize(tileSize);

        mBackgroundLayer = new NTNvBackgroundLayer();
        mShapeLayer = new NTNvShapeLayer();
        mWaterShapeLayer = new NTNvWaterShapeLayer();
        mMeshLineLayer = new NTNvMeshLineLayer();

        mDrawCanvas = new NTNvDrawCanvas();

        mPaletteProvider = new NTNvPaletteCallback();
        mPaletteProvider.setCallback(new NTNvPaletteCallback.NTNvPaletteProviderCallback() {
            @Override
            public INTNvPalette getPalette(NTMapRegion region, int blockZoom, float zoom) {
                // The callback returns null when there is no listener or when the listener has no
                // palette for the region. In that case the texture map and the layer scaling are
                // left untouched.
                if (mListener == null) {
                    return null;
                }

                INTNvPalette palette = mListener.getPalette(region);
                if (palette == null) {
                    return null;
                }

                // Meshの幅を設定
                int width = mPaletteCamera.getMeshScale();
                // Mesh用の描画デフォルトズームを設定
                float meshZoom = mPaletteCamera.getMeshZoom();
                // テクスチャ設定
                mDrawCanvas.setTextureMap(palette.getTextureMap());
                // レイヤーにあるSizeデータへ掛け算
                palette.updateLayer(width, meshZoom);

                return palette;
            }
        });

        mRenderer.setPaletteCallback(mPaletteProvider);

        mTileSize = tileSize;
    }

    public synchronized void clearCache() {
        mRenderer.clearCache();
    }

    public synchronized Bitmap createTileBitmap(TileKey tile, int subCellZoom, DatumHolder datum) {
        // The camera has to be set from the tile before preLoad, because preLoad works against it.
        mRenderer.getCamera().setConditionByTile(tile.x, tile.y, tile.zoom, subCellZoom, datum);

        // When preLoad fails, the method returns early, before any bitmap is allocated.
        if (!mRenderer.preLoad()) {
            return null;
        }

        // 記号用カメラ設定
        mPaletteCamera.set(mRenderer.getCamera());
        // Example: with subCellZoom -3, the render camera keeps -3, but the palette camera is
        // recomputed with -1, so palette sizes use the -1 mesh scale and zoom. For -1 and above,
        // the palette camera stays an exact copy.
        if (subCellZoom <= -2) {
            mPaletteCamera.setConditionByTile(tile.x, tile.y, tile.zoom, -1, datum);
        }

        // Clearing first stops the same four layers from piling up on the root layer across calls.
        mRenderer.getRootLayer().clear();
        mRenderer.getRootLayer().add(mBackgroundLayer);
        mRenderer.getRootLayer().add(mWaterShapeLayer);
        mRenderer.getRootLayer().add(mMeshLineLayer);
        mRenderer.getRootLayer().add(mShapeLayer);

        // Bitmapを作成して画像描画
        Bitmap bitmap = Bitmap.createBitmap(mTileSize, mTileSize, BitmapUtils.bitmapConfig);
        mDrawCanvas.setCanvas(new Canvas(bitmap));
        if (!mRenderer.draw(mDrawCanvas)) {
            // 描画に失敗した場合はnull
            bitmap.recycle();
            return null;
        }

        return bitmap;
    }

    /**
     * Everything is released under the instance lock, so destroy cannot run in the middle of a
     * tile draw.
     */
    public synchronized void destroy() {
        mPalette = null;
        mBackgroundLayer.destroy();
        mShapeLayer.destroy();
        mWaterShapeLayer.destroy();
        mMeshLineLayer.destroy();
        mDrawCanvas.destroy();
        mRenderer.destroy();
        mPaletteProvider.destroy();
    }

    /*
     * Draw
     */

    public synchronized void setAdjustableDashIntervals(float[] intervals) {
        mDrawCanvas.setAdjustableDashIntervals(intervals);
    }

    public synchronized void setDensity(float density) {
        mDrawCanvas.setDensity(density);
    }

    public synchronized void setDrawZeroWidthLine(boolean flag) {
        mDrawCanvas.setDrawZeroWidthLine(flag);
    }

    public synchronized void setMeshLoader(INTNvMeshLoader loader) {
        mRenderer.setLoader(loader);
    }

    /**
     * This setter is not synchronized. The palette callback reads mListener while a draw is
     * running.
     */
    public void setListener(NTMapTileRendererListener listener) {
        mListener = listener;
    }
}
