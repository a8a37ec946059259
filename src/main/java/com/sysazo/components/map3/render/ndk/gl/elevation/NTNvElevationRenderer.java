/*
 * Wraps a native elevation renderer on the grid base class. The handle is created in the field
 * initializer, onDraw forwards the adjusted camera and overlap flag to the native renderer, and
 * destroy frees the base camera copy before the native object. The 3D state is held only on the
 * native side; switch3D reads it through is3D and calls clear before changing it.
 */
package com.sysazo.components.map3.render.ndk.gl.elevation;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;

import render.gl.GraphicContext;

/**
 * 標高レンダラ
 */
public class NTNvElevationRenderer extends NTNvGridRenderer {

    static {
        // Loaded at class initialization, before the field initializer below calls ndkCreate.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = ndkCreate();

    @Override
    public synchronized void destroy() {
        super.destroy();
        // インスタンスを破棄
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * 3D表示を切り替え
     *
     * @param enabled 3D有効フラグ
     */
    public void switch3D(boolean enabled) {
        // Asking for the current mode does nothing, so repeated calls keep the cache.
        if (enabled == is3D()) {
            return;
        }
        // Cleared before the mode changes, so content built in the old mode is dropped.
        clear();
        ndkSwitch3D(mInstance, enabled);
    }

    /**
     * クリア
     */
    public void clear() {
        ndkClear(mInstance);
    }

    /**
     * 3Dフラグ
     *
     * @return 有効フラグ
     */
    public boolean is3D() {
        return ndkIs3D(mInstance);
    }

    @Override
    public boolean onDraw(GraphicContext gl, NTNvProjectionCamera camera, boolean overlap) {
        return ndkRender(mInstance, gl.getNative().getInstance(), camera.getNative(), overlap);
    }

    /**
     * カラーのアルファを設定
     * @param alpha カラーのアルファ
     */
    public void setAlpha(float alpha) {
        ndkSetAlpha(mInstance, alpha);
    }

    /**
     * 測地系を設定
     * @param datum 測地系
     */
    public void setBaseDatum(NTDatum datum) {
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum));
    }

    /**
     * 描画密度を設定
     * @param val 密度
     */
    public void setDensity(float val) {
        ndkSetDensity(mInstance, val);
    }

    /**
     * メッシュローダを設定
     * @param loader ローダ
     */
    public void setMeshLoader(INTNvMeshLoader loader) {
        // A null loader is ignored and the current loader stays in place.
        if (null == loader) {
            return;
        }
        ndkSetLoader(mInstance, loader.getNative());
    }

    /*
     * Native関数
     */
    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);
    private native boolean ndkSetLoader(long instance, long loader);
    private native boolean ndkClear(long instance);
    private native boolean ndkRender(long instance, long gc, long proj, boolean overlap);
    private native boolean ndkSetDensity(long instance, float val);
    private native boolean ndkSetAlpha(long instance, float alpha);
    private native boolean ndkIs3D(long instance);
    private native boolean ndkSwitch3D(long instance, boolean enabled);
}
