/*
 * The navigation route fragment's Hilt component is cast to this type during attach.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

public interface NavigationRouteFragmentInjector {
    void injectFragment(NavigationRouteFragment navigationRouteFragment);
}
