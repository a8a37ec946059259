/*
 * Builds a stroke that repeats a bitmap pattern. The constructor copies the image into a bitmap
 * padded by nextPowerOfTwo and creates the native painter with sizes scaled to the requested
 * repeat length. preRender uploads that bitmap as a GL texture once and gives its handle to native
 * code. onUnload only forgets the texture, so the next preRender uploads it again. destroy
 * disposes the texture, frees the native object and recycles the bitmap.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.map.sprite.BitmapUtils;

import render.gl.Texture;
import render.gl.TextureFilter;
import render.gl.TextureWrap;
import render.gl.GraphicContext;

/**
 * 線を指定画像から任意の範囲で繰り返すクラス
 * 設定したテクスチャの幅で伸縮を繰り返す
 */
public class NTNvGLStrokeDashPainter implements INTNvGLStrokePainter {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;
    private final Bitmap mBitmap;
    private Texture mTexture;

    /**
     * Uses the image's own width as the repeat length, which makes lengthScale exactly 1.
     */
    public NTNvGLStrokeDashPainter(Bitmap bitmap, float width) {
        this(bitmap, bitmap.getWidth(), width);
    }

    /**
     * @param bitmap 線のパターン画像
     * @param width  線の幅(ピクセル単位)
     * @param length bitmapのwidth幅 [ピクセル単位]
     */
    public NTNvGLStrokeDashPainter(Bitmap bitmap, float length, float width) {
        // The source image is drawn at the top-left of the padded bitmap, and any area added by
        // padding stays empty.
        int imageWidth = BitmapUtils.nextPowerOfTwo(bitmap.getWidth());
        int imageHeight = BitmapUtils.nextPowerOfTwo(bitmap.getHeight());

        // Scales both the padded and the real sizes by length over image width. For example, a
        // 48x20 image padded to 64x32 with length 96 gives lengthScale 2, a texture size of 128x64
        // and a dash size of 96x40.
        float lengthScale = length / bitmap.getWidth();
        float textureWidth = imageWidth * lengthScale;
        float textureHeight = imageHeight * lengthScale;

        mBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The int casts truncate the scaled texture size, while the dash size stays fractional.
        mInstance = ndkCreate((int) textureWidth, (int) textureHeight, bitmap.getWidth() * lengthScale, bitmap.getHeight() * lengthScale, width);
    }

    private native long ndkCreate(int textureWidth, int textureHeight, float dashLength, float dashHeight, float width);

    private native void ndkSetTexture(long instance, long texture);

    private native boolean ndkDestroy(long a_instance);

    @Override
    public long getNative() {
        return mInstance;
    }

    @Override
    public void onUnload() {
        mTexture = null;
    }

    @Override
    public void preRender(GraphicContext context) {
        // The texture is already uploaded, so nothing is created until onUnload clears the
        // reference.
        if (mTexture != null) {
            return;
        }
        mTexture = context.createTexture(mBitmap, new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR));
        ndkSetTexture(mInstance, mTexture.getNative().getInstance());
    }

    @Override
    public void destroy(GraphicContext context) {
        // With a null context the texture is not disposed, but the native painter is still freed
        // and the bitmap recycled, so the bitmap cannot be uploaded again after this.
        if (context != null && mTexture != null) {
            mTexture.dispose();
            mTexture = null;
        }
        ndkDestroy(mInstance);
        mBitmap.recycle();
        mInstance = 0;
    }
}
