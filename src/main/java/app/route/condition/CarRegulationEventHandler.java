/*
 * Turns each event from the car-regulation view model into a fragment action: a Select event sends
 * the chosen regulation type back as a fragment result, and a Dismiss event calls the back-stack
 * helper on the same fragment.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.CarRegulationTypeSettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.UtilsKt;
import app.fragment.result.FragmentKeyedSender;

public final class CarRegulationEventHandler extends Lambda implements Function1 {
    public final CarRegulationTypeSettingFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent carRegulationTypeSettingEvent = (CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent) obj;
        Intrinsics.checkNotNullParameter(carRegulationTypeSettingEvent, "event");
        // Select is matched by type because it carries data. Dismiss is a singleton, so it is
        // compared by equality instead.
        if (carRegulationTypeSettingEvent instanceof CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Select) {
            CarRegulationTypeSettingFragment carRegulationTypeSettingFragment = this.fragment;
            // The fragment is passed both as the host and as the result key source. The payload is
            // only the selected CarRegulationType.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(carRegulationTypeSettingFragment, carRegulationTypeSettingFragment, ((CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Select) carRegulationTypeSettingEvent).carRegulationType, null, false, null, 14, null);
        } else if (Intrinsics.areEqual(carRegulationTypeSettingEvent, CarRegulationTypeSettingViewModel.CarRegulationTypeSettingEvent.Dismiss.INSTANCE)) {
            // Only UtilsKt.hasBackStackEntries is called here; its return value is not used. Any
            // other event type matches neither branch and does nothing.
            UtilsKt.hasBackStackEntries(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public CarRegulationEventHandler(CarRegulationTypeSettingFragment carRegulationTypeSettingFragment) {
        super(1);
        this.fragment = carRegulationTypeSettingFragment;
    }
}
