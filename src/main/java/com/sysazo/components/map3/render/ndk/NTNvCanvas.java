/*
 * Holds a native canvas object and four drawing interfaces, for shapes, text, symbols and one-way
 * arrows, that the native drawing code works through. The native object is made by the field
 * initializer when the Java object is constructed. The canvases are plain fields with no locking.
 * destroy frees the native side and leaves the handle 0.
 */
package com.sysazo.components.map3.render.ndk;

import android.graphics.Path;

/**
 * ネイティブの描画処理から呼ばれるキャンバス. 図形・文字・記号・一方通行の描画を、設定された各キャンバスに渡す.
 */
public abstract class NTNvCanvas {

    static {
        // Runs once before the class is first used, so ndkCreate is linked by the time any field
        // initializer calls it.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * 図形を描画するキャンバス
     */
    public interface INTNvShapeCanvas {
        boolean saveLayer();

        boolean restoreLayer();

        boolean setFillColor(int color);

        boolean setStrokePaint(int type, int width, int color);

        boolean setTexture(String textureId);

        boolean fillPath(Path path);

        boolean fillRect(float left, float top, float right, float bottom);

        boolean strokePath(Path path);
    }

    /**
     * 文字を描画するキャンバス
     */
    public interface INTNvTextCanvas {
        boolean setFontPaint(long fontPaint, long textColor);

        boolean drawText(String text, float x, float y, int type);

        boolean drawCityText(String text, float x, float y, int type, float size, boolean north);
    }

    /**
     * 記号を描画するキャンバス
     */
    public interface INTNvSymbolCanvas {
        boolean drawSymbol(int type, int id, float x, float y, float width, float height);
    }

    /**
     * 一方通行の矢印を描画するキャンバス
     */
    public interface INTNvOneWayCanvas {
        boolean drawOneWay(int type, int id, float x, float y, float width, float height, int direction);
    }

    /**
     * The native side calls back into this object, which forwards to the canvases set below.
     */
    private long mInstance = ndkCreate();

    private INTNvShapeCanvas mShapeCanvas;
    private INTNvTextCanvas mTextCanvas;
    private INTNvSymbolCanvas mSymbolCanvas;
    private INTNvOneWayCanvas mOneWayCanvas;

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    public long getNative() {
        return mInstance;
    }

    /**
     * Synchronized so two destroy calls cannot both pass the same live handle; the second one
     * passes 0.
     */
    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * A plain field write; passing null clears the canvas, and each getter returns whatever was
     * last set.
     */
    public void setShapeCanvas(INTNvShapeCanvas canvas) {
        mShapeCanvas = canvas;
    }

    public void setTextCanvas(INTNvTextCanvas canvas) {
        mTextCanvas = canvas;
    }

    public void setSymbolCanvas(INTNvSymbolCanvas canvas) {
        mSymbolCanvas = canvas;
    }

    public void setOneWayCanvas(INTNvOneWayCanvas canvas) {
        mOneWayCanvas = canvas;
    }

    public INTNvShapeCanvas getShapeCanvas() {
        return mShapeCanvas;
    }

    public INTNvTextCanvas getTextCanvas() {
        return mTextCanvas;
    }

    public INTNvSymbolCanvas getSymbolCanvas() {
        return mSymbolCanvas;
    }

    public INTNvOneWayCanvas getOneWayCanvas() {
        return mOneWayCanvas;
    }
}
