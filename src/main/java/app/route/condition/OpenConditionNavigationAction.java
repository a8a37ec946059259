/*
 * Opens the train charge setting from the route search condition settings fragment. On invoke it
 * passes a TrainChargeSettingNavigation built over the whole model to
 * FragmentValueSendHelper.sendWithOptions$default, with the fragment in both leading positions. A
 * new navigation function is made on each invoke, each wrapping the model this callback holds.
 */
package app.route.condition;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenConditionNavigationAction extends Lambda implements Function0 {
    public final RouteSearchConditionSettingsFragment $fragment;
    public final RouteSearchConditionUiModel $viewModel;

    public OpenConditionNavigationAction(RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment, RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(0);
        this.$fragment = routeSearchConditionSettingsFragment;
        this.$viewModel = routeSearchConditionUiModel;
    }

    @Override
    public final Object invoke() {
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeSearchConditionSettingsFragment, routeSearchConditionSettingsFragment, null, new TrainChargeSettingNavigation(this.$viewModel), 1, null);
        return Unit.INSTANCE;
    }
}
