/*
 * Holds one stop of a train: its node id, name, coordinates, and arrival time (from_time) and
 * departure time (to_time) as strings. All fields are null until set.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.common.model.CoordinateModel;

import java.io.Serializable;

/**
 * 停車駅情報格納クラス
 * 
 */
public class CallingAtMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 停車駅ノードID */
    public String node_id = null;
    /** 停車駅名称 */
    public String name = null;
    /** 緯度経度 */
    public CoordinateModel coord = null;
    /** 到着時刻 */
    public String from_time = null;
    /** 出発時刻 */
    public String to_time = null;
}
