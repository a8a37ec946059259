/*
 * Callback with one method that receives the train charge select sheet fragment.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteTrainChargeSelectSheetFragment;

public interface TrainChargeSelectSheetCallback {
    void onTrainChargeSheetResult(OriginalRouteTrainChargeSelectSheetFragment fragment);
}
