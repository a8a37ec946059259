/*
 * Builds the direction to the original route induction dialog from the sections in the view
 * model's floating original route card model. The sections are read when invoke runs, not at
 * construction, so the dialog gets whatever card state is current when navigation actually
 * happens. SydeLiaEventHandler creates it for the ShowSnackbar event.
 */
package sydelia;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteInductionDialogInputArg;

import java.util.List;

import text.search.BindingAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteInductionNavigation extends Lambda implements Function1 {
    public final SydeLiaFragment fragment;

    public OriginalRouteInductionNavigation(SydeLiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        List<OriginalRouteSection> sections = BindingAdapters.requireValue(this.fragment.getViewModel().floatingOriginalRouteCardUiModel).sections;
        // A card model whose sections list is null stops navigation with IllegalArgumentException
        // instead of opening the dialog with nothing to show.
        if (sections == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        OriginalRouteInductionDialogInputArg inputArg = new OriginalRouteInductionDialogInputArg(sections);
        return new TimetableNavDirections.ToOriginalRouteInductionDialog(inputArg);
    }
}
