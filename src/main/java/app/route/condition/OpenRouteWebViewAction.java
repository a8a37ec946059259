/*
 * A zero-argument callback on the route search condition settings fragment. It sends the shared
 * OpenWebViewAction through FragmentValueSender, which leads to the web view of the route
 * condition page.
 */
package app.route.condition;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteWebViewAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteSearchConditionSettingsFragment $this_apply;

    public OpenRouteWebViewAction(RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(0);
        this.$this_apply = routeSearchConditionSettingsFragment;
    }

    @Override
    public final Unit invoke() {
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_apply;
        // No model state is needed, so the singleton OpenWebViewAction is reused rather than a new
        // lambda being built on each call.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeSearchConditionSettingsFragment, routeSearchConditionSettingsFragment, null, OpenWebViewAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
