/*
 * Handles events from StayTimeSheetViewModel for one StayTimeSheet. A Done event sends its
 * ViaStayTime back as the sheet's fragment result, and Dismiss passes the sheet to
 * UtilsKt.hasBackStackEntries. Any other event is ignored.
 */
package app.route.datetime;

import com.sysazo.local.sysazo.route.ui.datetime.StayTimeSheet;

import app.fragment.result.FragmentKeyedSender;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StayTimeSheetEventHandler extends Lambda implements Function1 {
    public final StayTimeSheet sheet;

    public StayTimeSheetEventHandler(StayTimeSheet stayTimeSheet) {
        super(1);
        this.sheet = stayTimeSheet;
    }

    @Override
    public final Object invoke(Object o) {
        StayTimeSheetViewModel.StayTimeSheetEvent stayTimeSheetEvent = (StayTimeSheetViewModel.StayTimeSheetEvent) o;
        if (stayTimeSheetEvent instanceof StayTimeSheetViewModel.StayTimeSheetEvent.Done) {
            StayTimeSheet stayTimeSheet = this.sheet;
            // The sheet is passed twice, and the remaining parameters go through the Kotlin
            // default-argument bridge, whose trailing mask decides which ones take defaults.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(stayTimeSheet, stayTimeSheet, ((StayTimeSheetViewModel.StayTimeSheetEvent.Done) stayTimeSheetEvent).getViaStayTime(), null, false, null, 14, null);
        } else if (Intrinsics.areEqual(stayTimeSheetEvent, StayTimeSheetViewModel.StayTimeSheetEvent.Dismiss.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.sheet);
        }
        // Always returns Unit, because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
