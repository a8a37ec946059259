/*
 * Callback with a single method, called with an attached RouteDetailPagerFragment.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;

public interface RouteDetailPagerListener {
    void onPagerAttached(RouteDetailPagerFragment routeDetailPagerFragment);
}
