/*
 * Native line painter whose colour goes from a start colour to an end colour. The constructors
 * split both ARGB ints into channels and create the native object. getNative exposes its handle,
 * the arrow flag is read and written in native code, and destroy frees the object and zeroes the
 * handle. Nothing is uploaded per context, so onUnload and preRender are empty.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import render.gl.GraphicContext;

/**
 * 端から端に向けて線幅を変化・色をグラデーションさせるクラス
 */
public class NTNvGLStrokeGradualPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * コンストラクタ
     *
     * @param width 線の太さ [ピクセル単位]
     * @param color 線の色
     */
    public NTNvGLStrokeGradualPainter(float width, int color) {
        // Using the same colour for start and end gives a single colour; for example 0xFF00FF00
        // sends 0, 255, 0, 255 for both ends.
        this(width, color, color);
    }

    /**
     * コンストラクタ
     *
     * @param width      線の太さ [ピクセル単位]
     * @param startColor 経路開始部の色
     * @param endColor   経路終了部の色
     */
    public NTNvGLStrokeGradualPainter(float width, int startColor, int endColor) {
        mInstance = ndkCreate(width, Color.red(startColor), Color.green(startColor), Color.blue(startColor), Color.alpha(startColor),
                Color.red(endColor), Color.green(endColor), Color.blue(endColor), Color.alpha(endColor));
    }

    /**
     * Declared after the constructors, but its initializer runs before any constructor body, so
     * the 0 does not overwrite the handle assigned there.
     */
    private long mInstance = 0;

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
        // Overrides the interface's empty default, so callers that hold only an
        // INTNvGLStrokePainter still reach native code here.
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
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    private native long ndkCreate(float width, int startRed, int startGreen, int startBlue, int startAlpha,
                                  int endRed, int endGreen, int endBlue, int endAlpha);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkGetArrow(long instance);

    private native boolean ndkSetArrow(long instance, boolean arrow);
}
