/*
 * Dependency hook: an implementation receives the search-from-here select sheet fragment through
 * inject.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment;

public interface RouteDetailSearchFromHereSelectSheetInjector {
    void inject(RouteDetailSearchFromHereSelectSheetFragment routeDetailSearchFromHereSelectSheetFragment);
}
