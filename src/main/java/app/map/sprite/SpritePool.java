/*
 * Recycles BitmapSprite2 instances: obtain takes the head of the list and reloads it with the new
 * bitmap, or builds a new sprite with clamped, linearly filtered texture options when the list is
 * empty.
 */
package app.map.sprite;

import android.graphics.Bitmap;

import java.util.LinkedList;

import render.gl.GraphicContext;
import render.gl.Texture;
import render.gl.TextureFilter;
import render.gl.TextureWrap;

public final class SpritePool {

    public final LinkedList<BitmapSprite2> pool;

    public SpritePool() {
        pool = new LinkedList<>();
    }

    /**
     * Synchronized so that two threads never poll the same sprite.
     */
    public synchronized BitmapSprite2 obtain(GraphicContext ctx, Bitmap bitmap) {
        BitmapSprite2 sprite = pool.poll();
        if (sprite == null) {
            Texture.TextureOptions options = new Texture.TextureOptions(TextureWrap.CLAMP_TO_EDGE,
                    TextureWrap.CLAMP_TO_EDGE, TextureFilter.LINEAR, TextureFilter.LINEAR);
            return new BitmapSprite2(ctx, bitmap, options);
        }

        sprite.updateSubImage(ctx, bitmap);
        return sprite;
    }

}
