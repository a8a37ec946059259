/*
 * Builds the direction to the train charge select sheet. On invoke it reads the current section
 * list from the fragment's edit view model. It wraps that list with the captured section index and
 * selection in an OriginalRouteTrainChargeSelectSheetInputArg and returns it as a
 * ToOriginalRouteTrainChargeSelectSheet direction.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteTrainChargeSelectSheetInputArg;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTrainChargeSelectAction extends Lambda implements Function1 {
    public final OriginalRouteEditFragment fragment;
    public final int index;
    public final OriginalRouteTrainChargeSelection selection;

    @Override
    public final Object invoke(Object factory) {
        // The receiver is only null-checked; the direction is built without using it.
        Intrinsics.checkNotNullParameter((TimetableDirections.Companion) factory, "$this$navigate");
        OriginalRouteEditFragment fragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        // Sections are read when navigation runs, not when the action is built, so the sheet gets
        // the list as it stands at that moment; the state value is cast without a null check.
        List sections = (List) fragment.getEditViewModel().getSectionsState().getValue();
        int index = this.index;
        OriginalRouteTrainChargeSelection selection = this.selection;
        // OriginalRouteTrainChargeSelectViewModel later looks up the section at this index, and it
        // throws IllegalArgumentException unless that section is a Transport section.
        OriginalRouteTrainChargeSelectSheetInputArg arg = new OriginalRouteTrainChargeSelectSheetInputArg(sections, index, selection);
        return new TimetableDirections.ToOriginalRouteTrainChargeSelectSheet(arg);
    }

    public NavigateToTrainChargeSelectAction(OriginalRouteEditFragment fragment, int index, OriginalRouteTrainChargeSelection selection) {
        super(1);
        this.fragment = fragment;
        this.index = index;
        this.selection = selection;
    }
}
