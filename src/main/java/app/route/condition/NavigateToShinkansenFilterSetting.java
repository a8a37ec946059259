/*
 * Builds the direction to the Shinkansen filter setting screen. It passes the model's
 * shinkansenTypeFilterList as the middle input value and null for the first and third. The list is
 * read when the function runs, not when it is created.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToShinkansenFilterSetting extends Lambda implements Function1 {
    public final RouteSearchConditionUiModel $viewModel;

    public NavigateToShinkansenFilterSetting(RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(1);
        this.$viewModel = routeSearchConditionUiModel;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) o, "$this$navigate");
        return new SettingsNavDirections.ToShinkansenFilterSetting(new ShinkansenFilterSettingInputArg(null, this.$viewModel.shinkansenTypeFilterList, null));
    }
}
