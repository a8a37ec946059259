/*
 * Builds the navigation direction to the flight-company filter screen, seeding it with the filter
 * list the given UI model holds when the lambda runs.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.FlightCompanyFilterSettingInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlightCompanyFilterNavigation extends Lambda implements Function1 {
    public final RouteSearchConditionUiModel viewModel;

    public FlightCompanyFilterNavigation(RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(1);
        this.viewModel = routeSearchConditionUiModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the navigation companion used as a receiver. Only its non-null state is
        // checked; its value is not otherwise used.
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) obj, "$this$navigate");
        // Reads flightCompanyFilterList at call time, so later changes to the model are picked up.
        return new SettingsNavDirections.ToFlightCompanyFilterSetting(new FlightCompanyFilterSettingInputArg(this.viewModel.flightCompanyFilterList));
    }
}
