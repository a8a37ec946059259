/*
 * Builds the direction to the car regulation type setting screen, carrying the regulation type
 * captured at construction as its input argument. The single argument must be the
 * SettingsNavDirections companion: a null is rejected and any other type fails the cast.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarRegulationTypeSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToCarRegulationTypeSetting extends Lambda implements Function1 {
    public final CarRegulationType $carRegulationType;

    public NavigateToCarRegulationTypeSetting(final CarRegulationType carRegulationType) {
        super(1);
        this.$carRegulationType = carRegulationType;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) o, "$this$navigate");
        return new SettingsNavDirections.ToCarRegulationTypeSetting(new CarRegulationTypeSettingInputArg(this.$carRegulationType));
    }
}
