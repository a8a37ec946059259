/*
 * Drives a native building renderer. The constructor creates the handle, attaches the given mesh
 * loader and sets the default color alpha, and destroy frees the handle. draw renders only when
 * the camera's mesh scale equals the building scale. Alpha and the shadow settings are mirrored in
 * fields, and their setters skip the native call when the value is unchanged. Changes that affect
 * the drawn output clear the general cache, except shadow color and time, which clear only the
 * shadow cache.
 */
package com.sysazo.components.map3.render.ndk.gl.building;

import android.graphics.Rect;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import java.util.Calendar;

import render.gl.GraphicContext;

/**
 * 建物レンダラ
 */
public class NTNvBuildingRenderer {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    // 現在の建物スケール
    private static int BUILDING_SCALE = 4;

    /**
     * 非影描画時のカラーアルファ
     */
    private static final char DEFAULT_COLOR_ALPHA = 192;

    /**
     * 影の描画色の初期値
     */
    private static final int DEFAULT_SHADOW_COLOR = 0xC0000000;

    /**
     * インスタンス
     */
    private long mInstance;

    /**
     * 影の有効フラグ
     */
    private boolean mShadowEnabled = false;

    /**
     * 影の色
     */
    private int mShadowColor = DEFAULT_SHADOW_COLOR;

    /**
     * 影カレンダー
     */
    private Calendar mShadowCalendar = null;

    /**
     * 透明度
     */
    private float mAlpha;

    public NTNvBuildingRenderer(INTNvMeshLoader mesh) {
        mInstance = ndkCreate();
        // ローダを設定
        ndkSetLoader(mInstance, mesh.getNative());
        // mesh must be non-null, and the alpha is set to its default before any draw.
        ndkSetColorAlpha(mInstance, DEFAULT_COLOR_ALPHA);
        mAlpha = DEFAULT_COLOR_ALPHA / 255f;
    }

    /**
     * 描画を禁止する領域を全てクリア
     */
    public void clearExclude() {
        ndkClearExcludes(mInstance);
        // Cached output is cleared after the exclusion list changes, as setExcludes also does.
        clearCache();
    }

    /**
     * 廃棄
     */
    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0L;
    }

    /**
     * 描画
     * @param gl 描画コンテキスト
     * @param camera カメラ
     * @return 成功したら true
     */
    public synchronized boolean draw(GraphicContext gl, NTNvProjectionCamera camera) {
        if (BUILDING_SCALE != camera.getMeshScale()) {
            return false;
        }
        return ndkRender(mInstance, gl.getNative().getInstance(), camera.getNative());
    }

    /**
     * 透明度を取得
     * @return 建物の透明度
     */
    public float getAlpha() {
        return mAlpha;
    }

    /**
     * キャッシュをクリア
     */
    public void clearCache() {
        ndkClearCache(mInstance);
    }

    /**
     * 資源の解放
     */
    public void dispose() {
        ndkDisposeAll(mInstance);
    }

    /**
     * 透明度を設定
     * ※0 ~ 1.0
     * @param alpha 透明度
     */
    public synchronized void setAlpha(float alpha) {
        // This is an exact float comparison, so any different value, however small the change,
        // sends a new alpha and clears the cache.
        if (alpha == mAlpha) {
            return;
        }
        // Maps 0 to 1.0 onto 0 to 255 by truncation: 0.5 gives 127.5, which is stored as 127, and
        // 1.0 gives 255.
        ndkSetColorAlpha(mInstance, (char) (alpha * 255));
        clearCache();
        mAlpha = alpha;
    }

    /**
     * 描画を禁止する領域を設定
     * @param excludes 領域一覧
     */
    public void setExcludes(Rect[] excludes) {
        // A null array is ignored and the current exclusions are kept; clearExclude is the way to
        // remove them.
        if (null == excludes) {
            return;
        }
        ndkSetExcludes(mInstance, excludes);
        ndkClearCache(mInstance);
    }

    /**
     * カラー設定
     * @param palette 地図パレット
     */
    public void setPalette(INTNvPalette palette) {
        if (null == palette) {
            return;
        }
        ndkClearCache(mInstance);
        ndkSetPalette(mInstance, palette.getNative());
    }

    /**
     * 影描画有効フラグを設定
     * @param newShadowEnabled 影描画有効フラグ
     */
    public synchronized void setShadowEnabled(boolean newShadowEnabled) {
        // Repeating the current value sends nothing to the native side.
        if (mShadowEnabled == newShadowEnabled) {
            return;
        }

        ndkSetShadowEnabled(mInstance, newShadowEnabled);
        mShadowEnabled = newShadowEnabled;
    }

    /**
     * 影色を設定
     * @param shadowColor 影色
     */
    public synchronized void setShadowColor(int shadowColor) {
        if (mShadowColor == shadowColor) {
            return;
        }

        ndkSetShadowColor(mInstance, shadowColor);
        // Only the shadow cache is cleared, not the general cache.
        ndkClearShadowCache(mInstance);
        mShadowColor = shadowColor;
    }

    /**
     * 影のシュミレーション時間を設定
     * @param time 時間
     */
    public synchronized void setShadowCalendar(Calendar time) {
        // A null time is ignored, and so is a Calendar equal to the stored one under
        // Calendar.equals.
        if (null == time) {
            return;
        } else if (time.equals(mShadowCalendar)) {
            return;
        }
        // タイムゾーンの標準オフセットを差し引いた秒数を設定
        Calendar clone = (Calendar) time.clone();
        // The clone is kept as mShadowCalendar, so later changes to the caller's Calendar cannot
        // alter the stored value or the equality check.
        long timeInMilliSec = clone.getTimeInMillis();
        int rawOffset = clone.getTimeZone().getRawOffset();

        // For example, with a raw offset of +9 hours (32,400,000 ms), 1,000,000,000,000 ms gives
        // (1,000,000,000,000 − 32,400,000) / 1000 = 999,967,600 seconds. Daylight saving is not
        // part of the raw offset.
        ndkSetShadowTime(mInstance, (timeInMilliSec - rawOffset) / 1000);
        ndkClearShadowCache(mInstance);
        mShadowCalendar = clone;
    }

    /**
     * 影描画フラグを取得
     * @return 影描画フラグ
     */
    public boolean isShadowEnabled() {
        return mShadowEnabled;
    }

    /**
     * 影色を取得
     * @return 影色
     */
    public int getShadowColor() {
        return mShadowColor;
    }

    /**
     * Native関数
     */
    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);
    private native boolean ndkSetExcludes(long instance, Rect[] pairs);
    private native boolean ndkClearExcludes(long instance);
    private native boolean ndkSetLoader(long instance, long loader);
    private native boolean ndkClearCache(long instance);
    private native boolean ndkDisposeAll(long instance);
    private native boolean ndkSetColorAlpha(long instance, char alpha);
    private native boolean ndkSetShadowEnabled(long instance, boolean enabled);
    private native boolean ndkSetShadowColor(long instance, int color);
    private native boolean ndkSetShadowTime(long instance, long time);
    private native boolean ndkSetPalette(long instance, long palette);
    private native boolean ndkClearShadowCache(long instance);
    private native boolean ndkRender(long instance, long gl, long camera);
}
