/*
 * Describes a circle style for overlay drawing. draw paints a circle whose radius is the passed
 * radius times the fixed scale. The getters return animation settings that the defaults flags fix
 * at construction.
 */
package overlay.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

public final class PulseCircleStyle implements ShapeStyle {

    public final float scale;
    public final long duration;
    public final TimeInterpolator interpolator;

    // defaults: bit 2 selects DEFAULT_DURATION (otherwise 0), bit 4 selects DEFAULT_INTERPOLATOR (otherwise null)
    public PulseCircleStyle(float scale, int defaults) {
        // With defaults 6 both flags are set, giving 500 ms and the decelerating interpolator.
        // With defaults 0 the style has duration 0 and a null interpolator.
        long duration = (defaults & 2) != 0 ? DEFAULT_DURATION : 0L;
        TimeInterpolator interpolator;
        if ((defaults & 4) != 0) {
            interpolator = DEFAULT_INTERPOLATOR;
        } else {
            interpolator = null;
        }
        this.scale = scale;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float radius, Paint paint) {
        // Example: radius 10 with scale 1.5 draws a circle of radius 15 centred on point.
        canvas.drawCircle(
                point.x, point.y, radius * scale, paint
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
