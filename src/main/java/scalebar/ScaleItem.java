/*
 * Pairs one scale value with the texture of its text label. isReady reports whether the texture
 * exists, and the overlay uses it to decide when to build one.
 */
package scalebar;

import android.graphics.Bitmap;
import android.graphics.Paint;

import app.map.sprite.BitmapUtils;
import app.map.sprite.TextureSprite;
import app.map3.ScaledValue;

import render.gl.GraphicContext;

public final class ScaleItem {
    public TextureSprite texture;
    public ScaledValue scale;

    public ScaleItem(ScaledValue scale) {
        this.scale = scale;
    }

    public final void createTexture(GraphicContext gc, Paint fillPaint, Paint strokePaint) {
        // The label is the value's toString, drawn with both paints. The bitmap is recycled once
        // the sprite has been built from it.
        Bitmap bitmap = BitmapUtils.createTextBitmap(this.scale.toString(), fillPaint, strokePaint);
        this.texture = new TextureSprite(gc, bitmap);
        bitmap.recycle();
    }

    public final boolean isReady() {
        return this.texture != null;
    }
}
