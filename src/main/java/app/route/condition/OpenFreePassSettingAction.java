/*
 * A zero-argument callback on the route search condition settings fragment. It starts navigation
 * to the free pass setting screen by handing FragmentValueSender a FreePassSettingNavigation built
 * from the captured UI model.
 */
package app.route.condition;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFreePassSettingAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteSearchConditionSettingsFragment $this_apply;
    public final RouteSearchConditionUiModel $uiModel;

    public OpenFreePassSettingAction(RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment, RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(0);
        this.$this_apply = routeSearchConditionSettingsFragment;
        this.$uiModel = routeSearchConditionUiModel;
    }

    @Override
    public final Unit invoke() {
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_apply;
        // The fragment acts as both receiver and sender. The remaining arguments are left to
        // sendWithOptions$default. The navigation lambda turns the model's free pass code into
        // directions when it is run.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeSearchConditionSettingsFragment, routeSearchConditionSettingsFragment, null, new FreePassSettingNavigation(this.$uiModel), 1, null);
        return Unit.INSTANCE;
    }
}
