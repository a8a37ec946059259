/*
 * Builds the navigation to the station pager for the move-type selection edit screen. With the
 * directions companion as receiver, it takes the input from a ShowSelectStationPager event and
 * returns the ToSelectStationPager direction.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectStationPagerNavigation extends Lambda implements Function1 {
    public final MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent event;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MoveRecordEditSelectMoveTypeDirections.Companion) o, "$this$navigate");
        // The cast assumes a ShowSelectStationPager event, which is the only event the handler
        // passes here.
        MoveRecordEditSelectStationPagerInputArg input = ((MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent.ShowSelectStationPager) event).getInput();
        // A null input throws here, before any direction is created.
        Intrinsics.checkNotNullParameter(input, "input");
        return new MoveRecordEditSelectMoveTypeDirections.ToSelectStationPager(input);
    }

    public SelectStationPagerNavigation(MoveRecordEditSelectMoveTypeViewModel.MoveRecordEditEvent event) {
        super(1);
        this.event = event;
    }
}
