/*
 * Routes events from the bus payment method settings view model to the fragment. A Save event
 * sends its navigation result back through FragmentKeyedSender, and a Dismiss event calls
 * UtilsKt.hasBackStackEntries on the fragment.
 */
package app.route.condition;

import app.fragment.result.FragmentKeyedSender;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.route.ui.condition.BusPaymentMethodSettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusPaymentMethodSettingEventHandler extends Lambda implements Function1 {
    public final BusPaymentMethodSettingFragment $fragment;

    public BusPaymentMethodSettingEventHandler(BusPaymentMethodSettingFragment busPaymentMethodSettingFragment) {
        super(1);
        this.$fragment = busPaymentMethodSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        BusPaymentMethodSettingViewModel.Event event = (BusPaymentMethodSettingViewModel.Event) o;
        // Rejects a null event before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof BusPaymentMethodSettingViewModel.Event.Save) {
            BusPaymentMethodSettingFragment busPaymentMethodSettingFragment = this.$fragment;
            // The same fragment is passed as both of the first two arguments, and the value sent
            // is the Save event's own navigation result.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(busPaymentMethodSettingFragment, busPaymentMethodSettingFragment, ((BusPaymentMethodSettingViewModel.Event.Save) event).getNavResult(), null, false, null, 14, null);
        } else if (Intrinsics.areEqual(event, BusPaymentMethodSettingViewModel.Event.Dismiss.INSTANCE)) {
            // Dismiss is matched by equality with its single instance. Any other event leaves the
            // fragment untouched, and the handler still returns Unit.
            UtilsKt.hasBackStackEntries(this.$fragment);
        }
        return Unit.INSTANCE;
    }
}
