/*
 * Owns a native line painter created from a packed ARGB colour and a thickness. getNative exposes
 * its handle, and onUnload and preRender do nothing. destroy frees the native object but leaves
 * mInstance unchanged, so getNative keeps returning that handle afterwards.
 */
package com.sysazo.components.map3.render.ndk.gl;

import render.gl.GraphicContext;

/**
 * 指定色で線を表現するクラス
 */
public class NTNvGLStrokeLinePainter implements INTNvGLStrokePainter {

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
    public NTNvGLStrokeLinePainter(int color, float thickness) {
        mInstance = ndkCreate(color, thickness);
    }

    @Override
    public long getNative() {
        return mInstance;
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
    }

    private native long ndkCreate(int color, float thickness);

    private native boolean ndkDestroy(long instance);
}
