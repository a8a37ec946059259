/*
 * Builds the navigation direction to the stop station add screen. It is run as the receiver lambda
 * of a navigate call and wraps the held event's input argument. The event handler creates one of
 * these for each ShowSydeLia event.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * 停車駅の追加画面への遷移先を作る
 */
public final class AreaRideRecordAddSydeLiaAction extends Lambda implements Function1 {
    public final AreaRideRecordAddViewModel.AreaRideRecordAddEvent action;

    @Override
    public final Object invoke(Object o) {
        // The receiver is the directions companion; it is checked for null, but all data comes
        // from the held event.
        Intrinsics.checkNotNullParameter((AreaRideRecordAddSydeLiaDirections.Companion) o, "$this$navigate");
        // The event must be ShowSydeLia, or this cast throws. The event handler creates this
        // action only for that event.
        AreaRideRecordAddSydeLiaInputArg input =
                ((AreaRideRecordAddViewModel.AreaRideRecordAddEvent.ShowSydeLia) action).getInputArg();
        Intrinsics.checkNotNullParameter(input, "input");
        return new AreaRideRecordAddSydeLiaDirections.ToAreaRideRecordAddSydeLia(input);
    }

    public AreaRideRecordAddSydeLiaAction(AreaRideRecordAddViewModel.AreaRideRecordAddEvent action) {
        super(1);
        this.action = action;
    }
}
