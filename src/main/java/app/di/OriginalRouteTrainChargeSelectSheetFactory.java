/*
 * Builds the original route train charge select sheet's view model from the sheet's input arg
 * only; nothing else is injected, so the factory keeps no state and each call returns a new view
 * model.
 */
package app.di;

import app.originalroute.OriginalRouteTrainChargeSelectViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteTrainChargeSelectSheetInputArg;

public final class OriginalRouteTrainChargeSelectSheetFactory implements OriginalRouteTrainChargeSelectViewModel.TrainChargeSelectFactory {
    public OriginalRouteTrainChargeSelectSheetFactory() {
    }

    @Override
    public OriginalRouteTrainChargeSelectViewModel create(OriginalRouteTrainChargeSelectSheetInputArg input) {
        return new OriginalRouteTrainChargeSelectViewModel(input);
    }
}
