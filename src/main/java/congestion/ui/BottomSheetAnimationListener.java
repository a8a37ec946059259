/*
 * Drives a bottom sheet's background shape from an animator: each frame's float value is passed to
 * the behavior's MaterialShapeDrawable as its interpolation.
 */
package congestion.ui;

import android.animation.ValueAnimator;

import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import shapes.MaterialShapeDrawable;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager2BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(ViewPager2BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails. When the behavior has no
        // drawable, the frame does nothing.
        float animValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable shapeDrawable = this.behavior.materialShapeDrawable;
        if (shapeDrawable != null) {
            shapeDrawable.setInterpolation(animValue);
        }
    }
}
