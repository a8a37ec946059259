/*
 * Declares the injection method that the base fragment's component is cast to on first attach.
 */
package app.route.fare;

import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayDiscountTollListFragment;

public interface HighwayDiscountTollListInjector {
    void injectHighwayDiscountTollList(RouteHighwayDiscountTollListFragment routeHighwayDiscountTollListFragment);
}
