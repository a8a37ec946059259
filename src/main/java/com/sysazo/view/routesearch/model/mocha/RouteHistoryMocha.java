/*
 * Serializable route search history: a list of log entries, each with a key, date, start, up to
 * three via points, goal, move mode and a cheap-ticket flag.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class RouteHistoryMocha implements Serializable {

    public List<RouteLogListMocha> routeLogList = new ArrayList<>();

    /**
     * Inner class, not static, so each entry holds a reference to its enclosing RouteHistoryMocha
     * and must be created through one.
     */
    public class RouteLogListMocha implements Serializable {
        /** ID */
        public String key;
        /** 日付 */
        public String dateTime;
        /** 起点名 */
        public String startName;
        /** 経由点名１ */
        public String viaName1;
        /** 経由点名２ */
        public String viaName2;
        /** 経由点名３ */
        public String viaName3;
        /** 目的地名 */
        public String goalName;
        /** movemode */
        public String basis;
        /** 格安航空券か否か */
        public boolean lccFlg;
    }

}
