/*
 * Bottom sheet callback for the area ride record list that copies every state change into the view
 * model's bottomSheetState LiveData; slide offsets are ignored.
 */
package app.moverecord.ui;

import android.view.View;

import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import app.ui.binding.BottomSheetState;
import app.map2.MapHost;

public final class AreaRideRecordListBottomSheetCallback extends ViewPager2BottomSheetBehavior.BottomSheetCallback {
    public final MapHost mapUseCase;
    public final AreaRideRecordListViewModel viewModel;

    public AreaRideRecordListBottomSheetCallback(MapHost mapHost, AreaRideRecordListViewModel areaRideRecordListViewModel) {
        this.mapUseCase = mapHost;
        this.viewModel = areaRideRecordListViewModel;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        BottomSheetState state = BottomSheetState.Companion.fromValue(newState);
        // Traffic is only ever switched on here, for the half-expanded and collapsed states.
        // AreaRideRecordListMapListener calls setTrafficVisibleWithDefaults with false on map
        // changes.
        if (state == BottomSheetState.HALF_EXPANDED || state == BottomSheetState.COLLAPSED) {
            this.mapUseCase.getMapController().setTrafficVisible(true);
        }
        this.viewModel.bottomSheetState.setValue(state);
    }
}
