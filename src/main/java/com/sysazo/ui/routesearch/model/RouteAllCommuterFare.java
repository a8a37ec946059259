/*
 * Wraps the list of per-route commuter fares for a search result. The list is stored and returned
 * as the same reference without a copy, and it stays null until set.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;
import java.util.List;

/**
 * 検索結果内の通勤費を保持するクラス.<br>
 */
public class RouteAllCommuterFare implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RouteCommuterFare> mRouteCommuterFarelist;   // 検索結果の通勤費

    /**
     * 検索結果の通勤費の一覧を取得する.
     *
     * @return 通勤費の一覧
     */
    public List<RouteCommuterFare> getRouteCommuterFarelist() {
        return mRouteCommuterFarelist;
    }

    /**
     * 検索結果の通勤費の一覧を設定する.
     *
     * @param commuterFarelist 通勤費の一覧
     */
    public void setRouteCommuterFarelist(List<RouteCommuterFare> commuterFarelist) {
        mRouteCommuterFarelist = commuterFarelist;
    }
}
