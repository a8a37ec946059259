package app.navigation4;

import app.tabs.MainTab;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;

/**
 * The UI-state data source. The getters return untyped Object values. Route order is read and set per RouteSearchMode.
 */
public interface RouteSearchController {
    Object getTopBottomTab();
    void setTopBottomTab(MainTab tab);
    Object getPoiSearchTopTabIndex();
    void setPoiSearchTopTabIndex(int index);
    Object getValdeVanAndHistoryTabIndex();
    void setValdeVanAndHistoryTabIndex(int index);
    Object getTransportationTopTabIndex();
    void setTransportationTopTabIndex(int index);
    Object getRouteSummaryOrder(RouteSearchMode mode);
    void setRouteSummaryOrder(RouteSearchMode mode, RouteOrder order);
    Object getDarkModeType();
    void setDarkModeType(DarkModeType darkModeType);
}
