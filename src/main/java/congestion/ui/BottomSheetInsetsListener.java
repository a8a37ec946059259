/*
 * Applies system window insets to a bottom sheet view and records them on its behavior. Each pass
 * stores the top inset and recomputes left, right and bottom padding from the padding captured
 * before any insets. It optionally stores the bottom gesture inset, then asks the behavior to
 * recompute the peek height when a bottom value may have changed.
 */
package congestion.ui;

import android.view.View;

import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import materialviews.ViewUtils;

import viewcompat.WindowInsetsCompat;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final boolean applyTopInset;
    public final ViewPager2BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(ViewPager2BottomSheetBehavior behavior, boolean applyTopInset) {
        this.behavior = behavior;
        this.applyTopInset = applyTopInset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The top inset is recorded on every pass, whatever the padding flags say.
        this.behavior.insetTop = insets.getSystemWindowInsetTop();
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (this.behavior.paddingBottomSystemWindowInsets) {
            this.behavior.insetBottom = insets.getSystemWindowInsetBottom();
            // Starts from the initial padding rather than the current padding, so repeated passes
            // don't stack. For example, an initial bottom of 16 plus an inset of 48 gives 64 on
            // every pass.
            paddingBottom = initialPadding.bottom + this.behavior.insetBottom;
        }
        if (this.behavior.paddingLeftSystemWindowInsets) {
            // In right-to-left layouts start and end swap sides, so the left edge uses the initial
            // end padding.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + insets.getSystemWindowInsetLeft();
        }
        if (this.behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + insets.getSystemWindowInsetRight();
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.applyTopInset) {
            // applyTopInset controls recording the bottom of the mandatory system gesture insets
            // here.
            this.behavior.gestureInsetBottom = insets.mImpl.getMandatorySystemGestureInsets().bottom;
        }
        ViewPager2BottomSheetBehavior sheetBehavior = this.behavior;
        // Peek height is recomputed only when the bottom window inset or the gesture inset may
        // have been updated above.
        if (sheetBehavior.paddingBottomSystemWindowInsets || this.applyTopInset) {
            sheetBehavior.updatePeekHeight();
        }
        return insets;
    }
}
