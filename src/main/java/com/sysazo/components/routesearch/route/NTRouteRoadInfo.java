package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 通過道路情報です。
 */
public final class NTRouteRoadInfo {

    /** 道路区間の中心位置 */
    public NTGeoLocation centerLocation;
}
