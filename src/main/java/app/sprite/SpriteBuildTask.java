/*
 * Fills one slice, indices from up to but excluding to, of the per-sprite arrays that SpriteLayer
 * hands to its sprite batch builder. Tasks share the same arrays but each writes only its own
 * index range, so they need no locking. After its loop each task counts the shared latch down
 * once, even for an empty range, which is what lets SpriteLayer's await return.
 */
package app.sprite;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.map.sprite.BitmapSprite;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class SpriteBuildTask implements Runnable {
    public final SpriteLayer owner;
    public final int from;
    public final int to;
    public final List items;
    public final float angleOffset;
    public final int[] pixelX;
    public final int[] pixelY;
    public final int[] longitudes;
    public final int[] latitudes;
    public final float[] angles;
    public final float[] scales;
    public final float scaleFactor;
    public final BitmapSprite style;
    public final CountDownLatch latch;

    /**
     * Arguments map in order to pixelX, pixelY, longitudes, latitudes, angles and scales, whatever
     * their parameter names.
     */
    public SpriteBuildTask(SpriteLayer spriteLayer, int x1, int x2, List content, float angle, int[] structure1, int[] structure2, int[] text2, int[] angle2, float[] structure3, float[] latitudes, float scaleFactor, BitmapSprite texts, CountDownLatch latch) {
        this.owner = spriteLayer;
        this.from = x1;
        this.to = x2;
        this.items = content;
        this.angleOffset = angle;
        this.pixelX = structure1;
        this.pixelY = structure2;
        this.longitudes = text2;
        this.latitudes = angle2;
        this.angles = structure3;
        this.scales = latitudes;
        this.scaleFactor = scaleFactor;
        this.style = texts;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // When from is not below to, the loop does nothing and only the latch is counted down.
        for (int i = this.from; i < this.to; ++i) {
            SpriteItem spriteItem = (SpriteItem)this.items.get(i);
            // Map heading plus the annotation's own angle, stored negated below; heading 30 and
            // angle 10 give -40.
            float f = this.angleOffset + spriteItem.source.annotationData.getAngle();
            // Screen coordinates are truncated to whole pixels by the int cast.
            this.pixelX[i] = (int)spriteItem.point.x;
            this.pixelY[i] = (int)spriteItem.point.y;
            this.longitudes[i] = spriteItem.location.getLongitudeMillSec();
            this.latitudes[i] = spriteItem.location.getLatitudeMillSec();
            this.angles[i] = -f;
            float[] scales = this.scales;
            float spriteScale = spriteItem.source.zoomMin / this.style.width;
            float scaleFactor = this.scaleFactor;
            float zoomMin = spriteItem.source.zoomMax;
            Resources resources = this.owner.context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            float density = displayMetrics.density;
            // With source.zoomMin nonzero this reduces to 22 * scaleFactor * source.zoomMax *
            // density / style.width; for example 22 * 1.5 * 2 * 2 / 44 = 3.
            scales[i] = spriteScale * scaleFactor * zoomMin * density / (spriteItem.source.zoomMin / 22.0f);
        }
        this.latch.countDown();
    }

}
