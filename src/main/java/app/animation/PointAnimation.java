/*
 * Animates a screen point between two PointF positions over duration, passing each interpolated
 * point to listener4.
 */
package app.animation;

import android.graphics.PointF;

/**
 * Animation class for point position.
 */
public final class PointAnimation extends Animation {

    public PointF from;
    public PointF to;

    public OnPointChangedListener listener4 = null;

    /**
     * Point position change listener.
     */
    public interface OnPointChangedListener {
        void onPointChanged(PointF newPointF);
    }

    /**
     * Create the animation for the point move.
     *
     * @param from Start point
     * @param to   End point
     */
    public PointAnimation(PointF from, PointF to) {
        // The endpoints are copied by coordinates, so changing the caller's PointF objects
        // afterwards doesn't affect the animation.
        this.from = new PointF(from.x, from.y);
        this.to = new PointF(to.x, to.y);
    }

    @Override
    public final boolean evaluate(long time) {
        final PointF pointF = new PointF();
        boolean isFinish;

        if (time >= duration) {
            pointF.set(to);
            isFinish = true;
        } else {
            if (interpolator != null) {
                // Progress is narrowed to float to match PointF; from (0,0) to (100,50) at
                // progress 0.4 yields (40,20).
                float progress = (float) interpolator.convert(time, duration);

                pointF.x = from.x + (to.x - from.x) * progress;
                pointF.y = from.y + (to.y - from.y) * progress;
            } else {
                // The difference is multiplied by time before dividing, e.g. 100 * 300 / 1000 =
                // 30.
                pointF.x = from.x + (to.x - from.x) * time / duration;
                pointF.y = from.y + (to.y - from.y) * time / duration;
            }
            isFinish = false;
        }

        if (listener4 != null) {
            listener4.onPointChanged(pointF);
        }

        return isFinish;
    }
}
