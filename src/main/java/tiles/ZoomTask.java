package tiles;

import android.graphics.Point;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Applies the target scale and runs the scale animation on the view.
 *
 */
public final class ZoomTask implements Runnable {
    /**
     * Controller that owns the operation.
     */
    public final ZoomController owner;

    /**
     * Target scale level and step.
     */
    public final int centerX, centerY;

    /**
     * Center to move to before animating.
     */
    public final Point scrollTarget;

    /**
     * Pivot of the scale animation.
     */
    public final Point pivot;

    /**
     * Target scale of the animation.
     */
    public final float scale;

    /**
     * Sets up the zoom transition inputs.
     * @param centerX Target scale level.
     * @param centerY Target scale step.
     * @param scrollTarget Center to move to.
     * @param pivot Pivot of the animation.
     * @param scale Target view scale.
     */
    public ZoomTask(final ZoomController owner, final int centerX, final int centerY,
                    final Point scrollTarget, final Point pivot, final float scale) {
        this.owner = owner;
        this.centerX = centerX;
        this.centerY = centerY;
        this.scrollTarget = scrollTarget;
        this.pivot = pivot;
        this.scale = scale;
    }

    @Override
    public final void run() {
        // The scale is set before the center is clamped, so the clamp sees the target scale.
        this.owner.engine.setScale(this.centerX, this.centerY, true);
        this.owner.engine.clampCenter(this.scrollTarget.x, this.scrollTarget.y);
        // Grows or shrinks from 1 to the target around the pivot over 300 ms; a scale of 2 doubles
        // around it.
        final Animation animation = new ScaleAnimation(
                1f, scale,
                1f, scale,
                pivot.x, pivot.y);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(final Animation animation) {
                // Cleanup is posted to run after the end callback returns. It clears animating, then
                // redraws.
                owner.engine.view.post(new Runnable() {
                    @Override
                    public final void run() {
                        owner.cancelAnimation();
                        owner.engine.refresh(false);
                    }
                });
            }

            @Override
            public final void onAnimationStart(final Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(final Animation animation) {
            }
        });
        owner.engine.view.startAnimation(animation);
    }
}
