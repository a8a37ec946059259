/*
 * Injector that RouteComparisonFragmentBase calls once, passing itself.
 */
package app.route.comparison;

import com.sysazo.local.sysazo.route.ui.comparison.RouteComparisonFragment;

public interface RouteComparisonInjector {
    void injectFragment(RouteComparisonFragment fragment);
}
