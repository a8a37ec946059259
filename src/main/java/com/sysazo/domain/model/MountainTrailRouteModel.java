/*
 * Describes one mountain route with text fields and three optional lists of nearby spots.
 * hasDetailInfo reports whether any detail field is filled, and it uses hasNearSpot as one of its
 * inputs.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 登山道
 **/
public class MountainTrailRouteModel implements Serializable {
    public String routeName = null; // 登山ルート名
    public String routeHeight = null; // 高度
    public String routeDistance = null; // 登頂距離
    public String routeTime = null; // 登山所要時間
    public int routeDifficulty = 0; // 難易度 ★の数
    public String routeToilet = null; // トイレ情報
    public String parking = null; // 駐車場情報
    public String station = null; // 最寄駅(登山口)
    public List<SpotModel> stationSpots = null; // 最寄駅スポット
    public String busstop = null; // 最寄バス停(登山口)
    public String remarks = null; // 備考
    public String viaSpot = null; // 立寄箇所
    public String season = null; // 適した季節
    public String description = null; // ルート説明文
    public List<SpotModel> busstopNodes = null; // 最寄バス停(登山口)
    public List<SpotModel> parkingSpots = null; // 最寄駐車場

    public boolean hasDetailInfo() {
        // True when any of height, distance, toilet, parking or description is non-empty, or when
        // any nearby spot list has entries; routeTime, difficulty, station, busstop, remarks,
        // viaSpot and season are not checked.
        return !TextUtils.isEmpty(routeHeight)
                || !TextUtils.isEmpty(routeDistance)
                || !TextUtils.isEmpty(routeToilet)
                || !TextUtils.isEmpty(parking)
                || !TextUtils.isEmpty(description)
                || hasNearSpot()
                ;
    }

    public boolean hasNearSpot() {
        // Each list may be null, so null and empty both count as absent; for example, a null
        // stationSpots with one parking spot gives true.
        return (stationSpots != null && !stationSpots.isEmpty())
                || (busstopNodes != null && !busstopNodes.isEmpty())
                || (parkingSpots != null && !parkingSpots.isEmpty())
                ;
    }
}
