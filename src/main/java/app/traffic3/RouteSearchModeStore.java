/*
 * Reads a state and writes a raw list for each RouteSearchMode, keyed by that mode.
 */
package app.traffic3;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import java.util.List;

public interface RouteSearchModeStore {
    Object getModeState(RouteSearchMode routeSearchMode);

    void setModeList(RouteSearchMode routeSearchMode, List list);
}
