/*
 * Holds per-search option values as strings, one public field per transport mode or display
 * setting. Every field starts null except disp_fare, which starts as "ticket". copyInstance
 * returns a new instance with each field copied across, or null for a null original.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * 個別設定パラメータ.<br>
 */
public class SearchConditionParameter implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 飛行機 */
    public String airplane = null;
    /** 新幹線 */
    public String shinkansen = null;
    /** 有料特急 */
    public String pay_express = null;
    /** 一般路線バス */
    public String local_bus = null;
    /** 高速バス */
    public String express_bus = null;
    /** フェリー */
    public String ferry = null;
    /** 表示順 */
    public String order = null;
    /** 徒歩速度 */
    public String walk_speed = null;
    /** 料金表示 */
    public String disp_fare = "ticket";
    /** 徒歩経路 */
    public String walk_route = null;
    /** 有料道路 */
    public String tollroad = null;
    /** VICS */
    public String vics = null;
    /** 車 */
    public String car = null;
    /** 歩行 */
    public String walk = null;
    /** タクシー */
    public String taxi = null;
    /** 自転車 */
    public String bicycle = null;
    /** 自転車速度 */
    public String bicycle_speed = null;

    /**
     * Since every field is a String, copying the references gives a copy whose fields cannot
     * change when the original's fields are reassigned. A field added to the class must also be
     * copied here, or copies will keep its default.
     */
    public static SearchConditionParameter copyInstance(SearchConditionParameter original) {
        if (original == null) {
            return null;
        }

        SearchConditionParameter copy = new SearchConditionParameter();

        copy.airplane = original.airplane;
        copy.shinkansen = original.shinkansen;
        copy.pay_express = original.pay_express;
        copy.local_bus = original.local_bus;
        copy.express_bus = original.express_bus;
        copy.ferry = original.ferry;
        copy.order = original.order;
        copy.walk_speed = original.walk_speed;
        copy.disp_fare = original.disp_fare;
        copy.walk_route = original.walk_route;
        copy.tollroad = original.tollroad;
        copy.vics = original.vics;
        copy.car = original.car;
        copy.walk = original.walk;
        copy.taxi = original.taxi;
        copy.bicycle = original.bicycle;
        copy.bicycle_speed = original.bicycle_speed;

        return copy;
    }
}
