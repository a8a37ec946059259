/*
 * Wraps a native stroke painter that is created as solid, dashed or gradual, depending on which
 * constructor is used. Each constructor stores the resulting handle in mInstance, and getNative
 * hands that handle to the renderer. The arrow flag is stored in native code and is read and
 * written through native calls. No texture is kept in Java, so preRender and onUnload do nothing,
 * and destroy only frees the native object.
 */
package com.sysazo.components.map3.render.ndk.gl;

import render.gl.GraphicContext;

/**
 * 設定された範囲で色・太さを変化させる線ペイントクラス
 */
public class NTNvGLStrokeColorPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;

    /**
     * コンストラクタ
     *
     * @param color     線の色
     * @param thickness 線の太さ
     */
    public NTNvGLStrokeColorPainter(int color, float thickness, boolean arrow, boolean isEdgeTrack) {
        // The colour reaches native code as the packed ARGB int, not split into channels as in the
        // dot and gradual painters.
        mInstance = ndkCreateSolid(color, thickness, isEdgeTrack);
        // ndkSetArrow runs only when arrow is true, so passing false keeps whatever arrow state
        // the native object was created with.
        if (arrow) {
            ndkSetArrow(mInstance, arrow);
        }
    }

    /**
     * コンストラクタ
     *
     * @param color     線の色
     * @param thickness 線の太さ
     * @param arrow     矢印化するか
     * @param dashes    線のパターン(dash, spaceの繰り返し)
     */
    public NTNvGLStrokeColorPainter(int color, float thickness, boolean arrow, float[] dashes) {
        // The dashes array is passed as it is; the Java side does not check its length or pairing.
        mInstance = ndkCreateDashed(color, thickness, dashes);
        if (arrow) {
            ndkSetArrow(mInstance, arrow);
        }
    }

    /**
     * コンストラクタ
     *
     * @param startColor 開始時の線の色
     * @param endColor   終了時の線の色
     * @param thickness  線の太さ
     * @param arrow      矢印化するか
     * @param ratios     経路上における指定割合
     */
    public NTNvGLStrokeColorPainter(int startColor, int endColor, float thickness, boolean arrow, float ratios[]) {
        mInstance = ndkCreateGradual(startColor, endColor, thickness, ratios);
        if (arrow) {
            ndkSetArrow(mInstance, arrow);
        }
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    /**
     * 矢印化判定を取得する
     *
     * @return trueの場合矢印化される
     */
    public boolean getArrow() {
        return ndkGetArrow(mInstance);
    }

    /**
     * 矢印化判定を設定する
     *
     * @param arrow 矢印化
     */
    public void setArrow(boolean arrow) {
        ndkSetArrow(mInstance, arrow);
    }

    @Override
    public void onUnload() {
    }

    @Override
    public void preRender(GraphicContext context) {
    }

    @Override
    public void destroy(GraphicContext context) {
        // mInstance keeps its value after this call, so getNative goes on returning the same
        // handle.
        ndkDestroy(mInstance);
    }

    private native long ndkCreateSolid(int color, float thickness, boolean isEdgeTrack);

    private native long ndkCreateDashed(int color, float thickness, float[] dashes);

    private native long ndkCreateGradual(int startColor, int endColor, float thickness, float[] ratios);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkGetArrow(long instance);

    private native boolean ndkSetArrow(long instance, boolean arrow);
}
