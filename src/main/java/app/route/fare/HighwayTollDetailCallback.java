/*
 * Declares one callback, bindFragment, that hands a RouteHighwayTollDetailFragment to whoever
 * implements it.
 */
package app.route.fare;

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayTollDetailFragment;

public interface HighwayTollDetailCallback {
    void bindFragment(RouteHighwayTollDetailFragment routeHighwayTollDetailFragment);
}
