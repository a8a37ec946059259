/*
 * Draws a screen-aligned image at a geographic location on the map, with subclasses supplying the
 * image through createBitmap. draw builds the image lazily: on the first call, after invalidate,
 * or after dirty was set. It then projects the location to client coordinates and draws inside a
 * temporary 2D projection. release clears the sprite's images.
 */
package map.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map.sprite.BitmapSprite2;

import app.map.constant.ScreenAnchorCode;

import app.popup.PopupAnchor;

import render.gl.GraphicContext;

public abstract class BitmapMarker {
    public boolean dirty = false;
    public Context context;
    public NTGeoLocation location;
    public PopupAnchor sprite;

    public BitmapMarker(Context context, NTGeoLocation location) {
        this.context = context;
        this.location = location;
        this.sprite = new PopupAnchor(Float.MIN_VALUE, Float.MIN_VALUE);
    }

    public final void invalidate() {
        sprite.disposeImages();
    }

    public final void draw(GraphicContext gc, NTNvProjectionCamera camera) {
        if (location == null) return;

        // 設定が変更されていれば画像を作り直す
        if (dirty) {
            sprite.disposeImages();
            dirty = false;
        }

        // A null bitmap, such as from empty text, skips drawing for this frame, and the next draw
        // tries again.
        if (sprite.getCurrentImage() == null) {
            Bitmap bitmap = createBitmap(context);
            if (bitmap == null) return;
            sprite.setImage(new BitmapSprite2(gc, bitmap), 1);
            bitmap.recycle();
        }

        // Screen-space drawing needs the orthographic projection, and the perspective projection
        // is put back once the sprite is drawn.
        camera.setProjectionOrtho2D();
        PointF offset = camera.worldToClient(location);
        sprite.setOffsetXY(offset.x, offset.y);
        sprite.draw(gc, camera);
        camera.setProjectionPerspective();
    }

    public abstract Bitmap createBitmap(Context context);

    public final void release() {
        sprite.clearImages();
    }

    public final void setAnchor(ScreenAnchorCode code) {
        this.sprite.setDrawImage(code);
    }
}
