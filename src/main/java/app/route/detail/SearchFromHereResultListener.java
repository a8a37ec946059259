/*
 * Callback for showing the search-from-here result; it receives the result fragment to display.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

public interface SearchFromHereResultListener {
    void showSearchFromHereResult(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment);
}
