package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 通勤定期券の出発駅・到着駅情報モデル.<br>
 */
public class GaldeBexStationModel implements Serializable {

    /** 承認数.<br> */
    public int approvalCount;

    /** ワンウォークの経路数.<br> */
    public int oneWalkCount;

    /** 駅緯度.<br> */
    public String lat;

    /** 駅経度.<br> */
    public String lon;

    /** 駅名.<br> */
    public String name;

    /** 出発、到着を許容する有効半径.<br> */
    public int radius;

    /** 路線名.<br> */
    public String railRoadName;
}
