/*
 * Routes one-shot events from the section select view model to the sheet fragment. A ready
 * selection result is delivered through the fragment's keyed result sender. Event types not tested
 * here have no effect.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionSelectSheetFragment;

import app.fragment.result.FragmentKeyedSender;
import app.originalroute.OriginalRouteSectionSelectViewModel.OriginalRouteSectionSelectEvent;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteSectionSelectEventHandler extends Lambda implements Function1 {
    public final OriginalRouteSectionSelectSheetFragment fragment;

    public OriginalRouteSectionSelectEventHandler(OriginalRouteSectionSelectSheetFragment originalRouteSectionSelectSheetFragment) {
        super(1);
        this.fragment = originalRouteSectionSelectSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OriginalRouteSectionSelectEvent originalRouteSectionSelectEvent = (OriginalRouteSectionSelectEvent) obj;
        // The event is compared with the singleton INSTANCE because FetchFailedEvent carries no
        // data.
        if (Intrinsics.areEqual(originalRouteSectionSelectEvent, OriginalRouteSectionSelectEvent.FetchFailedEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.fragment);
        } else if (originalRouteSectionSelectEvent instanceof OriginalRouteSectionSelectEvent.SetOriginalRouteSectionSelectResult) {
            OriginalRouteSectionSelectSheetFragment originalRouteSectionSelectSheetFragment = this.fragment;
            // Only the selection result comes from the event; the sheet fragment is passed both as
            // the sender and as the fragment the result is sent from.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(originalRouteSectionSelectSheetFragment, originalRouteSectionSelectSheetFragment, ((OriginalRouteSectionSelectEvent.SetOriginalRouteSectionSelectResult) originalRouteSectionSelectEvent).getSelectResult(), null, false, null, 14, null);
        }
        return Unit.INSTANCE;
    }
}
