/*
 * Reacts to the train charge setting screen's events for the captured TrainChargeSettingFragment:
 * Select returns the chosen trainChargeType as a fragment result, and Dismiss passes the fragment
 * to UtilsKt.hasBackStackEntries.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.TrainChargeSettingFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.condition.TrainChargeSettingViewModel.Event;
import app.util.UtilsKt;

public final class TrainChargeEventHandler extends Lambda implements Function1 {
    public final /* synthetic */ TrainChargeSettingFragment $this_launch;

    public TrainChargeEventHandler(TrainChargeSettingFragment trainChargeSettingFragment) {
        super(1);
        this.$this_launch = trainChargeSettingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Event event = (Event) o;
        // A null event is rejected before it is matched.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof Event.Select) {
            TrainChargeSettingFragment trainChargeSettingFragment = this.$this_launch;
            // The fragment appears as both receiver and first argument, and the selected
            // trainChargeType is the value sent.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(trainChargeSettingFragment, trainChargeSettingFragment, ((Event.Select) event).trainChargeType, null, false, null, 14, null);
        } else if (Intrinsics.areEqual(event, Event.Dismiss.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.$this_launch);
        }
        return Unit.INSTANCE;
    }
}
