package app.navigation4;

import app.routesearch.adapter.RouteSearchListener;
import app.tabs.MainTab;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

/**
 * The getters return untyped Object values. Route order is read and set per RouteSearchMode.
 */
public interface RouteSearchController {
    Object getRouteState();
    Object getRouteOrder(RouteSearchMode mode);
    Object getSearchParameter();
    Object getRoutes();
    Object getRouteSummary();
    Object getSelectedRoute();
    void setRouteOrder(RouteSearchMode mode, RouteOrder order);
    /**
     * selectRoute, removeRoute and moveRoute take a route position, not a route id.
     */
    void selectRoute(int index);
    void removeRoute(int index);
    void moveRoute(int index);
    void selectTab(MainTab tab);
    void setListener(RouteSearchListener listener);
}
