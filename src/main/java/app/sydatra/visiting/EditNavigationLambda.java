/*
 * Builds the target for opening the visiting edit screen from the list edit screen, taking the
 * edit input from the captured event.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditNavigationLambda extends Lambda implements Function1 {
    public final VisitingListEditViewModel.Event navigationEvent;

    @Override
    public final Object invoke(Object obj) {
        SydaTraVisitingEditNavDirections.Companion companion = (SydaTraVisitingEditNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The captured event must be a ShowVisitingEdit. ListEditEventLambda creates this lambda
        // only for that case, and any other event would throw ClassCastException here.
        SydaTraVisitingEditInputArg input = ((VisitingListEditViewModel.Event.ShowVisitingEdit) this.navigationEvent).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        return new SydaTraVisitingEditNavDirections.ToSydaTraVisitingEdit(input);
    }

    public EditNavigationLambda(VisitingListEditViewModel.Event event) {
        super(1);
        this.navigationEvent = event;
    }
}
