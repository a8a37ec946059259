/*
 * Serializable record of one intermediate stop on a route: its node id, name, coordinate and the
 * two time strings, all null until set.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.domain.model.CoordinateModel;

import java.io.Serializable;

/**
 * 経由駅情報オブジェクト。
 */
@SuppressWarnings("all")
public class CallingAtMocha implements Serializable{
    private static final long serialVersionUID = 1L;

    public String node_id = null;
    public String name = null;
    public CoordinateModel coord = null;
    /** 到着時刻 */
    public String from_time = null;
    /** 出発時刻 */
    public String to_time = null;
}
