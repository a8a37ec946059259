package com.sysazo.components.map3.render.ndk.canvas;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import java.util.Map;

/**
 * Fills paths and rectangles for NTNvDrawCanvas, with a plain colour or with a repeated texture
 * picked by id from the texture map.
 */
class NTNvFillDrawCanvas {

    private final Paint mPaint;

    private Map<String, Bitmap> mTextureMap;

    {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Drops any texture, so the fill is the plain colour.
     */
    public boolean setFillColor(final int color) {
        mPaint.setShader(null);
        mPaint.setColor(color);
        return true;
    }

    /**
     * Fills with the texture of that id, repeated in both directions. An id with no bitmap in the
     * texture map is refused and leaves the paint as it was.
     */
    public boolean setTexture(final String textureId) {
        if (mTextureMap == null || textureId == null) {
            return false;
        }
        final Bitmap bitmap = mTextureMap.get(textureId);
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        mPaint.setColor(0xFF000000);
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return true;
    }

    public void setTextureMap(final Map<String, Bitmap> textureMap) {
        mTextureMap = textureMap;
    }

    public void setAntiAlias(final boolean antiAlias) {
        mPaint.setAntiAlias(antiAlias);
    }

    public boolean fillPath(final Canvas canvas, final Path path) {
        if (canvas == null) {
            return false;
        }
        canvas.drawPath(path, mPaint);
        return true;
    }

    public boolean fillRect(final Canvas canvas, final float left, final float top, final float right, final float bottom) {
        if (canvas == null) {
            return false;
        }
        canvas.drawRect(left, top, right, bottom, mPaint);
        return true;
    }

}
