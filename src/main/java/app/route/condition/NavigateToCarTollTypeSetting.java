/*
 * Builds the direction to the car toll type setting screen from the toll type captured at
 * construction. The SettingsNavDirections companion passed to invoke is only null-checked and is
 * not otherwise used.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.uicommon.parameter.route.CarTollTypeSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToCarTollTypeSetting extends Lambda implements Function1 {
    public final CarTollType $carTollType;

    public NavigateToCarTollTypeSetting(final CarTollType carTollType) {
        super(1);
        this.$carTollType = carTollType;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) o, "$this$navigate");
        return new SettingsNavDirections.ToCarTollTypeSetting(new CarTollTypeSettingInputArg(this.$carTollType));
    }
}
