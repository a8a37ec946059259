/*
 * Serializable road traffic report for one stretch: start and end points, direction, congestion
 * distance and time, cause, regulation and congestion codes, and the road name.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TrafficInfo implements Serializable {

    /**
     * 道路交通情報開始地点
     */
    public TrafficPoint from;

    /**
     * 道路交通情報終了地点
     */
    public TrafficPoint to;

    /**
     * 方向
     */
    public String direction;

    /**
     * 開始地点から終了地点までの渋滞距離
     */
    public int distance;

    /**
     * 開始地点から終了地点までの渋滞所要時間
     */
    public int time;

    /**
     * 原因
     */
    public TrafficCode cause;

    /**
     * 通行規制
     */
    public TrafficCode regulation;

    /**
     * 渋滞度
     */
    public TrafficCode congestion;

    /**
     * 道路名
     */
    public String road_name;


}
