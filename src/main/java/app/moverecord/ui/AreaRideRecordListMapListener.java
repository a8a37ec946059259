/*
 * Reacts to each map change notification by calling the map controller's
 * setTrafficVisibleWithDefaults with false. AreaRideRecordListBottomSheetCallback switches traffic
 * on for some sheet states.
 */
package app.moverecord.ui;

import app.map2.MapController;
import app.map2.MapHost;
import app.map.control.MapActionListener;

public final class AreaRideRecordListMapListener implements MapActionListener {
    public final MapHost mapUseCase;

    public AreaRideRecordListMapListener(MapHost mapHost) {
        this.mapUseCase = mapHost;
    }

    @Override
    public final void notifyChanged() {
        MapController.MapControllerDefaults.setTrafficVisibleWithDefaults(this.mapUseCase.getMapController(), false, 1, null);
    }
}
