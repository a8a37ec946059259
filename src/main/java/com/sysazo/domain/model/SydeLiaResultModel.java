/*
 * Serializable result for the stopping stations on a route, holding the station list, display
 * flags, several operator-specific URLs and a reservation object. departureIndex and arrivalIndex
 * start at Integer.MIN_VALUE and Integer.MAX_VALUE. No list index can equal those values, so an
 * index still at its default has never been assigned.
 */
package com.sysazo.domain.model;

import com.sysazo.view.routesearch.model.mocha.ReserveCorporationMocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 停車駅一覧情報(新幹線特急など)の結果.
 */
public class SydeLiaResultModel implements Serializable {

    /** ルートの中の停車駅情報. */
    public List<SydeLiaModel> items = new ArrayList<>();
    /** 混雑表示対象となるか. */
    public boolean canView = false;
    /** 指定検索が可能か. */
    public boolean canSpecifySearch = false;
    /** スカイライナーに使われる変数. */
    public boolean skyLiner = false;

    public String romancecarUrl = null;

    public String seibuRedArrowUrl = null;

    public String seibuStrainUrl = null;

    /** JR九州新幹線URL. */
    public String jrKyushuShinkansenUrl = null;

    /** 予約会社特急情報. */
    public ReserveCorporationMocha reserve_corporation = new ReserveCorporationMocha();

    /** 出発駅のインデックス. */
    public int departureIndex = Integer.MIN_VALUE;

    /** 到着駅のインデックス. */
    public int arrivalIndex = Integer.MAX_VALUE;

    /** 停車駅の駅数. */
    public int stationNum = 0;
}
