package app.map.ui;

import android.view.View;

import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes the map parts view's on-screen rectangle to the operation view model whenever its
 * bounds change.
 */
public final class MapPartsLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MapPartsFragment $fragment;

    public MapPartsLayoutChangeListener(MapPartsFragment mapPartsFragment) {
        this.$fragment = mapPartsFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        MapPartsFragment mapPartsFragment = this.$fragment;
        Intrinsics.checkNotNullParameter(mapPartsFragment, "this$0");
        if (view != null) {
            int i9 = 0;
            // i..i4 are the new left, top, right and bottom, and i5..i8 the old ones. Any
            // difference counts as a change.
            if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
                i9 = 1;
            }
            // Only report the on-screen bounds when the layout actually changed
            if (i9 != 0) {
                // Writes into the fragment's shared viewLocation array, which is overwritten on
                // every change.
                view.getLocationOnScreen(mapPartsFragment.viewLocation);
                MapPartsOperationViewModel operationViewModel = mapPartsFragment.getOperationViewModel();
                int[] iArr = mapPartsFragment.viewLocation;
                // Screen origin plus view size. For bounds (0,100,300,400) at screen (20,180), the
                // rect is (20,180,320,480).
                operationViewModel.parentBounds.set(iArr[0], iArr[1], (iArr[0] + i3) - i, (iArr[1] + i4) - i2);
                operationViewModel.updateOffsets();
            }
        }
    }
}
