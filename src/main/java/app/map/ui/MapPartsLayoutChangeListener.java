/*
 * Keeps the operation view model informed of the map-parts view's screen rectangle: after a layout
 * that moves or resizes the view, it stores the new on-screen bounds and asks the model to
 * recompute its offsets.
 */
package app.map.ui;

import android.view.View;

import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MapPartsLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MapPartsFragment $fragment;

    public MapPartsLayoutChangeListener(MapPartsFragment mapPartsFragment) {
        this.$fragment = mapPartsFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MapPartsFragment mapPartsFragment = this.$fragment;
        Intrinsics.checkNotNullParameter(mapPartsFragment, "this$0");
        // A null view is ignored.
        if (view != null) {
            int changed = 0;
            // left..bottom are the new bounds, and oldLeft..oldBottom the old ones. Any
            // difference counts as a change.
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                changed = 1;
            }
            // Only report the on-screen bounds when the layout actually changed
            if (changed != 0) {
                // Writes screen x and y into the fragment's viewLocation buffer, which is reused
                // on every call and must hold at least two ints.
                view.getLocationOnScreen(mapPartsFragment.viewLocation);
                MapPartsOperationViewModel operationViewModel = mapPartsFragment.getOperationViewModel();
                int[] iArr = mapPartsFragment.viewLocation;
                // Width and height come from the new bounds; at screen point (0, 200) with left 0,
                // top 0, right 1080 and bottom 1500 the rectangle is (0, 200, 1080, 1700).
                operationViewModel.parentBounds.set(iArr[0], iArr[1], (iArr[0] + right) - left, (iArr[1] + bottom) - top);
                // Called after the set so the offsets are computed from the new rectangle.
                operationViewModel.updateOffsets();
            }
        }
    }
}
