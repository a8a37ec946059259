/*
 * Turns a ShowAddRecord event into the navigation direction for the area ride record add screen.
 * The constructor keeps the event. invoke runs as the block of a navigate call on the directions
 * companion, reads the event's input argument and wraps it in ToAreaRideRecordAdd.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AreaRideRecordAddNavigation extends Lambda implements Function1 {
    public final AreaRideRecordDetailViewModel.UiEvent $input;

    public AreaRideRecordAddNavigation(AreaRideRecordDetailViewModel.UiEvent uiEvent) {
        super(1);
        this.$input = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RecordNavigationDirections.Companion) obj, "$this$navigate");
        // The cast assumes the kept event is ShowAddRecord; AreaRideRecordDetailEventHandler
        // builds this lambda only for that event type.
        AreaRideRecordAddInputArg areaRideRecordAddInputArg = ((AreaRideRecordDetailViewModel.UiEvent.ShowAddRecord) this.$input).getInputArg();
        Intrinsics.checkNotNullParameter(areaRideRecordAddInputArg, "input");
        return new RecordNavigationDirections.ToAreaRideRecordAdd(areaRideRecordAddInputArg);
    }
}
