/*
 * Copies one passed-road entry of a native sub-route into final fields: the constructor reads road
 * ID, start link index and end link index using the sub-route handle and entry index, and keeps no
 * handle afterward, so later reads never call native code.
 */
package com.sysazo.components.routesearch.route;

public class NTNvRoutePassedRoad {
    private native int ndkNvPassingRoadGetRoadId(long handle, int passedRoadIndex);

    private native int ndkNvPassingRoadGetStartLinkIndex(long handle, int passedRoadIndex);

    private native int ndkNvPassingRoadGetEndLinkIndex(long handle, int passedRoadIndex);

    /**
     * 道路ID
     */
    public final int roadId;

    /**
     * 道路開始リンクインデックス
     */
    public final int startLinkIndex;

    /**
     * 道路終端リンクインデックス
     */
    public final int endLinkIndex;

    public NTNvRoutePassedRoad(long handle, int passedRoadIndex) {
        roadId = ndkNvPassingRoadGetRoadId(handle, passedRoadIndex);
        startLinkIndex = ndkNvPassingRoadGetStartLinkIndex(handle, passedRoadIndex);
        endLinkIndex = ndkNvPassingRoadGetEndLinkIndex(handle, passedRoadIndex);
    }
}
