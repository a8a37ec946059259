/*
 * Creates a native dot stroke painter from a pixel width and a colour split into 0–255 red, green,
 * blue and alpha values. getNative exposes the handle, and destroy frees it and resets it to zero.
 * No texture is held, so onUnload and preRender do nothing.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Color;

import render.gl.GraphicContext;

/**
 * 指定色で線を表現するクラス
 */
public class NTNvGLStrokeDotPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;

    /**
     * コンストラクタ
     *
     * @param width 線幅[ピクセル単位]
     * @param color 線色
     */
    public NTNvGLStrokeDotPainter(float width, int color) {
        mInstance = ndkCreate(width, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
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
        mInstance = 0;
    }

    private native long ndkCreate(float width, int red, int green, int blue, int alpha);

    private native boolean ndkDestroy(long a_instance);
}
