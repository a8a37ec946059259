/*
 * Describes a rounded-rectangle style for overlay drawing. draw centres a width-by-height
 * rectangle on the given point, scaled by the caller's factor. The getters return animation
 * settings fixed in the constructor.
 */
package overlay.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

public final class RoundRectStyle implements ShapeStyle {

    public final TimeInterpolator interpolator;
    public final long duration;

    public final float height;
    public final float width;
    public final float cornerRadius;

    public RoundRectStyle(float height, float width, float cornerRadius) {
        this.height = height;
        this.width = width;
        this.cornerRadius = cornerRadius;
        // Every instance reports a duration of 0 and the shared decelerating interpolator, and
        // neither depends on the constructor arguments.
        this.duration = 0L;
        this.interpolator = DEFAULT_INTERPOLATOR;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float scale, Paint paint) {
        // Half extents are scaled so the rectangle grows about its centre. Width 100, height 40
        // and scale 2 give half extents 100 and 40, so the rect spans x-100..x+100 and y-40..y+40.
        // cornerRadius is not scaled.
        float scaleWidth = width / 2 * scale;
        float scaleHeight = height / 2 * scale;
        canvas.drawRoundRect(
                new RectF(
                        point.x - scaleWidth, point.y - scaleHeight, point.x + scaleWidth, point.y + scaleHeight
                ),
                cornerRadius,
                cornerRadius,
                paint
        );
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500L);
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2f);

}
