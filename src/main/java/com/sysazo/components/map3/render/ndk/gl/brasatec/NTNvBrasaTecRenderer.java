/*
 * Renders congestion data on a grid through a native renderer whose handle is created in the field
 * initializer and passed to each native call. Drawing comes in through the inherited draw, which
 * hands an adjusted camera copy to onDraw, and onDraw renders only after a mesh loader has been
 * set. clearDataCache swaps in a one-entry empty loader and clears the data flag, so drawing stops
 * until setMeshLoader supplies a loader again. destroy frees the base camera copy, then the native
 * renderer, then the empty loader.
 */
package com.sysazo.components.map3.render.ndk.gl.brasatec;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import app.map3.DatumHolder;

import render.gl.GraphicContext;

/**
 * 混雑情報レンダラー
 */
public class NTNvBrasaTecRenderer extends NTNvGridRenderer {

    static {
        // Loaded when the class is initialized, before the field initializer calls ndkCreate, so
        // the native methods are bound by then.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private static final int DEFAULT_CACHE_CAPACITY = 1;

    /**
     * Native側のインスタンス
     */
    private long mInstance = ndkCreate();
    /**
     * データがない場合のローダ
     */
    private NTNvHeapMeshLoader mEmptyLoader;
    /**
     * データの有無を保持
     */
    private boolean mHasData;

    public NTNvBrasaTecRenderer() {
        super();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
        // Stays false until setMeshLoader receives a non-null loader, and until then onDraw
        // returns false without rendering.
        mHasData = false;
    }

    /**
     * 描画キャッシュをクリア
     */
    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    /**
     * データキャッシュをクリア
     */
    public void clearDataCache() {
        mHasData = false;
        // Points the native renderer at the empty loader in place of the last data loader. Because
        // mHasData is false, onDraw returns false until setMeshLoader is called again.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        // インスタンスを破棄
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    @Override
    public boolean onDraw(GraphicContext gl, NTNvProjectionCamera camera, boolean border) {
        // Skips the native call when no data has been set or the data cache was cleared, and
        // reports that nothing was drawn.
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, gl.getNative().getInstance(), camera.getNative(), border);
    }

    /**
     * 描画に使用する色を設定
     * @param normalColor 通常状態の埋め色
     * @param normalBorderColor 通常状態の境界色
     * @param highlightColor ハイライト状態の埋め色
     * @param highlightBorderColor ハイライト状態の境界色
     * @param touchHighlightColor タッチハイライト状態の埋め色
     */
    public void setColor(int normalColor, int normalBorderColor,
                         int highlightColor, int highlightBorderColor,
                         int touchHighlightColor) {
        clearDrawCache();
        // The draw cache is cleared before the new colors are passed to the native side.
        ndkSetColor(mInstance, normalColor, normalBorderColor, highlightColor,
                highlightBorderColor, touchHighlightColor);
    }

    /**
     * データ及び基準となる測地系を設定
     * @param datum 測地系
     */
    public void setDatumSettings(DatumHolder datum) {
        // The data datum and the base datum are both taken from the same holder field, each
        // converted to the native datum type.
        ndkSetDataDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum.datum));
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum.datum));
    }

    /**
     * メッシュローダを設定
     * @param meshLoader メッシュローダ
     */
    public void setMeshLoader(INTNvMeshLoader meshLoader) {
        // A null loader is ignored, leaving the current loader and mHasData unchanged.
        if (null == meshLoader) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, meshLoader.getNative());
    }

    /**
     * 地図描画のスケールに応じた混雑情報のグリッドレベルを取得
     * @param location 位置情報
     * @param scale 地図描画のスケール
     * @param is3D 3D地図かどうか
     * @return グリッドレベル
     */
    public int getGridLevel(NTGeoLocation location, int scale, boolean is3D) {
        // Position is passed as latitude and longitude in milliseconds of arc, as given by
        // NTGeoLocation. The native side picks the level from these values, the scale and the 3D
        // flag.
        return ndkGetGridLevel(mInstance,
                location.getLatitudeMillSec(), location.getLongitudeMillSec(),
                scale, is3D);
    }

    /**
     * 描画密度を設定
     * @param density 描画密度
     */
    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    /*
     * Native関数
     */
    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);
    private native boolean ndkSetLoader(long instance, long meshLoader);
    private native boolean ndkClear(long instance);
    private native boolean ndkRender(long instance, long gc, long proj, boolean border);
    private native boolean ndkSetDensity(long instance, float density);
    private native boolean ndkSetColor(long instance, int normalColor, int normalBorderColor,
                                       int highlightColor, int highlightBorderColor,
                                       int touchHighlightColor);
    private native int ndkGetGridLevel(long instance, int latInMillSec, int lonInMillSec,
                                       int scale, boolean is3D);
}
