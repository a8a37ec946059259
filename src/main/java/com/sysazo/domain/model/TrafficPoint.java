package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 道路交通情報の開始・終了時地点
 *
 * @see TrafficInfo
 */
public class TrafficPoint implements Serializable {

    /**
     * 座標
     */
    public CoordinateDoubleModel coord;

    /**
     * 地点の名前
     */
    public String name;

    /**
     * 地点の接尾辞
     */
    public String suffix;


}
