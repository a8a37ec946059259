/*
 * Configures a view's BottomSheetBehavior from its parent's size once the view has been laid out
 * with a nonzero size. It runs as a global layout listener and unregisters itself on the first
 * such pass. It then derives an offset from the parent height and a fixed ratio and applies it as
 * the sheet's expanded offset and as the view's bottom padding. It throws if the view has no
 * ViewGroup parent, is not a CoordinatorLayout child, or has no BottomSheetBehavior.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetPeekSetter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    /**
     * Fraction of the parent height given to the half-expanded state; the constructor always sets
     * it to 0.59.
     */
    public final float ratio;

    public BottomSheetPeekSetter(View view) {
        this.view = view;
        this.ratio = 0.59F;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes that leave the view unmeasured are ignored, so the listener stays
        // registered until a pass gives both dimensions a positive value.
        if (this.view.getMeasuredHeight() > 0 && this.view.getMeasuredWidth() > 0) {
            // Removed before any check below, so the work runs only once even when a later check
            // throws.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View target = this.view;
            ViewParent parent = target.getParent();
            ViewGroup parentGroup = (ViewGroup) ((parent instanceof ViewGroup) ? parent : null);
            if (parentGroup == null) {
                throw new IllegalStateException("This may not to be attached any ViewGroup yet.".toString());
            } else {
                float host = (float) parentGroup.getHeight();
                // Height of the parent left over by the ratio, used as offset and bottom padding
                float peakHeight = host * ((float) 1 - this.ratio);
                // Math.round would turn NaN into 0, so such a value is rejected instead of
                // silently becoming a zero offset.
                if (Float.isNaN(peakHeight)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // For a parent 1000 px tall, 1000 × (1 − 0.59) is about 410, which rounds to 410
                // px.
                int hideHeight = Math.round(peakHeight);
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) ((layoutParams instanceof CoordinatorLayout.LayoutParams) ? layoutParams : null);
                if (lp == null) {
                    throw new IllegalArgumentException("This is not a child of CoordinatorLayout".toString());
                } else {
                    CoordinatorLayout.Behavior behavior = lp.getBehavior();
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((behavior instanceof BottomSheetBehavior) ? behavior : null);
                    if (bottomSheetBehavior == null) {
                        Object targetClass = target.getClass();
                        String message = "This expects to be set the BottomSheetBehavior but the actual is " + targetClass;
                        throw new IllegalArgumentException(message.toString());
                    } else {
                        // BottomSheetBehavior uses the half-expanded ratio and the expanded offset
                        // set below only when fitToContents is false, so this must be switched off
                        // first.
                        bottomSheetBehavior.setFitToContents(false);
                        bottomSheetBehavior.setHalfExpandedRatio(this.ratio);
                        bottomSheetBehavior.setExpandedOffset(hideHeight);
                        target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), hideHeight);

                    }
                }
            }
        }
    }
}
