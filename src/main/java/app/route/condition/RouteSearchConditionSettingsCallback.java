/*
 * A single-method interface whose implementations receive the route search condition settings
 * fragment through bind.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

public interface RouteSearchConditionSettingsCallback {
    void bind(RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment);
}
