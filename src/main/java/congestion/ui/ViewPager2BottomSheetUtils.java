/*
 * Connects a ViewPager2 inside a bottom sheet to that sheet's behavior. attach walks up the view
 * tree to the view whose coordinator layout params hold a ViewPager2BottomSheetBehavior, then
 * registers a page callback there. On each page change, that callback asks the behavior to refresh
 * which child it treats as scrolling.
 */
package congestion.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import java.util.Objects;

public final class ViewPager2BottomSheetUtils {

    public static final class BottomSheetPageChangeListener extends ViewPager2.OnPageChangeCallback {
        public final ViewPager2BottomSheetBehavior<View> behavior;
        public final ViewPager2 pager;

        public BottomSheetPageChangeListener(ViewPager2 viewPager2, View view) {
            this.pager = viewPager2;
            // Looks up the behavior once, on the sheet view found by attach.
            this.behavior = ViewPager2BottomSheetBehavior.from(view);
        }

        @Override
        public final void onPageSelected(int position) {
            Objects.requireNonNull(this.behavior);
            // Posted rather than called directly, so the update runs in a later main-thread pass
            // after this page callback has returned.
            this.pager.post(this.behavior::updateScrollingChild);
        }
    }

    public static void attach(ViewPager2 viewPager2) {
        // The search starts at the pager itself, so a pager that is the sheet view also matches.
        View parent = viewPager2;
        // Walk up to the view whose layout params carry the bottom sheet behavior.
        while (true) {
            if (parent != null) {
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                if ((layoutParams instanceof CoordinatorLayout.LayoutParams) && (((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof ViewPager2BottomSheetBehavior)) {
                    break;
                }
                ViewParent parent2 = parent.getParent();
                if (parent2 instanceof View) {
                    parent = (View) parent2;
                } else {
                    // A parent that is not a View, such as the view root, ends the walk with no
                    // match.
                    parent = null;
                }
            } else {
                parent = null;
                break;
            }
        }
        // With no matching ancestor nothing is registered, and attach has no effect.
        if (parent != null) {
            viewPager2.registerOnPageChangeCallback(new BottomSheetPageChangeListener(viewPager2, parent));
        }
    }
}
