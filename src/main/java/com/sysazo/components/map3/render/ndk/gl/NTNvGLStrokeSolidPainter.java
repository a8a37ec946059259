/*
 * Draws a filled, antialiased circle with the line's thickness into a square padded bitmap. The
 * constructor then creates the native painter with that bitmap's size and the thickness, and sets
 * the arrow flag. preRender uploads the bitmap as a texture on its first call after construction
 * or after onUnload, and passes its handle to native code. destroy disposes the texture when given
 * a context, frees the native object, recycles the bitmap and zeroes the handle. Arrow and expand
 * values are stored in native code.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.map.sprite.BitmapUtils;

import render.gl.Texture;
import render.gl.TextureFilter;
import render.gl.TextureWrap;
import render.gl.GraphicContext;

/**
 * 円を描いたテクスチャにより線を表現するクラス
 */
public class NTNvGLStrokeSolidPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;
    private final Bitmap mBitmap;
    private Texture mTexture;

    /**
     * コンストラクタ
     *
     * @param color     線の色
     * @param thickness 線の太さ
     */
    public NTNvGLStrokeSolidPainter(int color, float thickness) {
        // Defaults arrow to false; the constructor below always calls ndkSetArrow, even for false.
        this(color, thickness, false);
    }

    /**
     * コンストラクタ
     *
     * @param color     線の色
     * @param thickness 線の太さ
     * @param arrow     矢印化するか
     */
    public NTNvGLStrokeSolidPainter(int color, float thickness, boolean arrow) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        // 線の描画バッファ
        int size = BitmapUtils.nextPowerOfTwo((int) thickness);
        mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        float halfThickness = thickness / 2.0f;
        // With thickness 10.5 the centre is at (5.25, 5.25) with radius 5.25, so the circle
        // touches the top and left edges and any padding stays empty at the right and bottom.
        canvas.drawCircle(halfThickness, halfThickness, halfThickness, paint);

        // Native code receives both the padded bitmap size and the real thickness, which differ
        // whenever padding added space.
        mInstance = ndkCreate(size, thickness);
        ndkSetArrow(mInstance, arrow);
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

    /**
     * テクスチャ座標[0-1]で指定される上下左右(i.e. 全周)の太さの
     * 膨張を取得する
     * i.e. 矢印のとがった部分を丸くしたり太くしたりするのに使う
     *
     * @return テクスチャ座標[0-1]で指定する
     */
    public float getExapnd() {
        // The value is read from native code each time; nothing is cached in Java.
        return ndkGetExpand(mInstance);
    }

    /**
     * テクスチャ座標[0-1]で指定された上下左右(i.e. 全周)の太さの
     * 膨張を設定する
     * i.e. 矢印のとがった部分を丸くしたり太くしたりするのに使う
     *
     * @param exp テクスチャ座標[0-1]で指定する
     */
    public void setExpand(float exp) {
        ndkSetExpand(mInstance, exp);
    }

    @Override
    public void onUnload() {
        mTexture = null;
    }

    @Override
    public void preRender(GraphicContext context) {
        // The texture is already uploaded for this context, so the bitmap is not uploaded again
        // until onUnload clears the reference.
        if (mTexture != null) {
            return;
        }
        mTexture = context.createTexture(mBitmap, new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR));
        ndkSetTexture(mInstance, mTexture.getNative().getInstance());
    }

    @Override
    public void destroy(GraphicContext context) {
        // With a null context the texture is not disposed, but the bitmap is still recycled, so no
        // later preRender can upload it.
        if (context != null && mTexture != null) {
            mTexture.dispose();
            mTexture = null;
        }
        ndkDestroy(mInstance);
        mBitmap.recycle();
        mInstance = 0;
    }

    private native long ndkCreate(int size, float thickness);

    private native void ndkSetTexture(long instance, long texture);

    private native boolean ndkDestroy(long a_instance);

    private native boolean ndkGetArrow(long instance);

    private native boolean ndkSetArrow(long instance, boolean arrow);

    private native float ndkGetExpand(long instance);

    private native boolean ndkSetExpand(long instance, float exp);
}
