/*
 * Builds the date-selection navigation for MoveRecordFragment. With the directions companion as
 * receiver, it wraps the event's date in a SelectMoveRecordDateInputArg and returns the
 * ToSelectMoveRecordDate direction.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.record.SelectMoveRecordDateInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMoveRecordDateNavigation extends Lambda implements Function1 {
    public final MoveRecordViewModel.Event event;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MoveRecordNavigationDirections.Companion) o, "$this$navigate");
        // The cast assumes a ToSelectMoveRecordDate event, which is the only event the handler
        // passes here; any other event throws ClassCastException.
        SelectMoveRecordDateInputArg arg = new SelectMoveRecordDateInputArg(((MoveRecordViewModel.Event.ToSelectMoveRecordDate) event).date);
        return new MoveRecordNavigationDirections.ToSelectMoveRecordDate(arg);
    }

    public SelectMoveRecordDateNavigation(MoveRecordViewModel.Event event) {
        super(1);
        this.event = event;
    }
}
