/*
 * Callback for reporting that a route order was selected or removed.
 */
package app.route.order;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

public interface RouteOrderListener {
    void onRouteOrderSelected(RouteOrder routeOrder);

    void onRouteOrderRemoved(RouteOrder routeOrder);
}
