/*
 * Callback that receives a RouteGaldeBexFarePagerFragment once onFragmentReady is called.
 */
package app.galdebex.nav;

import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;

public interface GaldeBexFarePagerCallback {
    void onFragmentReady(RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment);
}
