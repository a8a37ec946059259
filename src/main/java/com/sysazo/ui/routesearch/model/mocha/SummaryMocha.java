/*
 * Serializable summary for one route: ID, start, goal and via spots, a MoveMocha, search time,
 * flags for which optimisation produced the route, and highlight data.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;
import java.util.List;

public class SummaryMocha implements Serializable {

    /**
     * RouteResultMocha.createKthRouteId joins this id across all routes, so each route's id
     * appears in that string in route order.
     */
    public String id = null;

    public SpotMocha start = null;

    public SpotMocha goal = null;

    public List<SpotMocha> via = null;

    public MoveMocha move = null;

    public String search_time = null;

    public String vics = null;

    public String route_id = null;

    //! 自分用データ_最短乗換算出結果か判別するフラグ
    public boolean transitMin = false;

    //! 自分用データ_最短料金算出結果か判別するフラグ
    public boolean fareMin = false;

    //! 自分用データ_最短時間算出結果か判別するフラグ
    public boolean timeMin = false;

    //! 自分用データ_快適度重視算出結果か判別するフラグ
    public boolean congestionMin = false;

    //! 自分用データ_MOCHA用問い合わせ渋滞スライド情報
    public String moveSlideRoute = null;

    //! 自分用データ_車経路種別
    public String carRouteType = null;

    //! 自分用データ_経路ハイライト
    public List<RouteHighlightMocha> highlightList = null;

    //! 自分用データ_経路毎のID
    public int viewRouteId = -1;

    private static final long serialVersionUID = 1L;

}
