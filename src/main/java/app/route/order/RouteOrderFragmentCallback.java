/*
 * Declares a single callback that takes a RouteOrderSettingsFragment.
 */
package app.route.order;

import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment;

public interface RouteOrderFragmentCallback {
    void onFragmentAttached(RouteOrderSettingsFragment fragment);
}
