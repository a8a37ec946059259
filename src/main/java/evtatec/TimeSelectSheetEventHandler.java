/*
 * Reacts to events from the time select sheet's view model on behalf of its fragment. A TimeSet
 * event sends the event's navigation result back through FragmentKeyedSender, using the sheet
 * itself as sender. The dismiss event closes the sheet, and any other event is ignored. The
 * handler always returns Unit.
 */
package evtatec;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Unit;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecTimeSelectSheetFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectSheetEventHandler extends Lambda implements Function1 {
    public final /* synthetic */ EvtaTecTimeSelectSheetFragment fragment;

    public TimeSelectSheetEventHandler(EvtaTecTimeSelectSheetFragment evtaTecTimeSelectSheetFragment) {
        super(1);
        this.fragment = evtaTecTimeSelectSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent evtaTecTimeSelectSheetEvent = (EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent) obj;
        Intrinsics.checkNotNullParameter(evtaTecTimeSelectSheetEvent, "it");
        if (evtaTecTimeSelectSheetEvent instanceof EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent.TimeSet) {
            EvtaTecTimeSelectSheetFragment evtaTecTimeSelectSheetFragment = this.fragment;
            // The mask 6 together with the nulls tells the helper to fill those trailing arguments
            // with their defaults.
            FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(evtaTecTimeSelectSheetFragment, evtaTecTimeSelectSheetFragment, ((EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent.TimeSet) evtaTecTimeSelectSheetEvent).getNavResult(), null, null, 6, null);
        } else if (Intrinsics.areEqual(evtaTecTimeSelectSheetEvent, EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetEvent.EvtaTecTimeSelectSheetDismissEvent.INSTANCE)) {
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
