/*
 * Handles the car toll type screen's events for the captured CarTollTypeSettingFragment: a Select
 * event sends its carTollType back as a fragment result, and Dismiss passes the fragment to
 * UtilsKt.hasBackStackEntries.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.CarTollTypeSettingFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.condition.CarTollTypeViewModel.CarTollTypeAction;
import app.util.UtilsKt;

public final class CarTollTypeEventHandler extends Lambda implements Function1 {
    public final /* synthetic */ CarTollTypeSettingFragment $this_launch;

    public CarTollTypeEventHandler(CarTollTypeSettingFragment carTollTypeSettingFragment) {
        super(1);
        this.$this_launch = carTollTypeSettingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        CarTollTypeAction event = (CarTollTypeAction) o;
        // Rejects a null event before any type check.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof CarTollTypeAction.Select) {
            CarTollTypeSettingFragment carTollTypeSettingFragment = this.$this_launch;
            // The fragment is passed twice, as the receiver and as the first argument, with the
            // selected carTollType as the payload.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(carTollTypeSettingFragment, carTollTypeSettingFragment, ((CarTollTypeAction.Select) event).carTollType, null, false, null, 14, null);
        } else if (Intrinsics.areEqual(event, CarTollTypeAction.Dismiss.instance)) {
            UtilsKt.hasBackStackEntries(this.$this_launch);
        }
        return Unit.INSTANCE;
    }
}
