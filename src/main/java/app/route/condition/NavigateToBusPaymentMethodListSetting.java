/*
 * Builds the navigation direction to the bus payment method list setting screen, seeded with the
 * model's bus payment method list as it stands when invoke runs. It is a one-argument function
 * whose argument is the SettingsNavDirections companion used as the navigate receiver.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToBusPaymentMethodListSetting extends Lambda implements Function1 {
    public final RouteSearchConditionUiModel $viewModel;

    public NavigateToBusPaymentMethodListSetting(RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(1);
        this.$viewModel = routeSearchConditionUiModel;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) o, "$this$navigate");
        return new SettingsNavDirections.ToBusPaymentMethodSetting(new BusPaymentMethodListSettingInputArg(this.$viewModel.busPaymentMethodList));
    }
}
