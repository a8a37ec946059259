/*
 * Builds the original route induction dialog's view model from its input arg only; the factory has
 * no fields, and each call returns a new instance.
 */
package app.di;

import app.originalroute.OriginalRouteInductionDialogViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteInductionDialogInputArg;

public final class OriginalRouteInductionDialogFactory implements OriginalRouteInductionDialogViewModel.Creator {
    public OriginalRouteInductionDialogFactory() {
    }

    @Override
    public OriginalRouteInductionDialogViewModel create(OriginalRouteInductionDialogInputArg input) {
        return new OriginalRouteInductionDialogViewModel(input);
    }
}
