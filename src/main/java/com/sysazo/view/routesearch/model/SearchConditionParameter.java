/*
 * Holds route search conditions as string fields, one per transport mode or option. copyInstance
 * builds a field-by-field copy, and isUseShareCycle decides from the share_cycle flag and the
 * provider list whether share cycles apply. RouteSearchParameter copies its condition object
 * through copyInstance.
 */
package com.sysazo.view.routesearch.model;

import android.text.TextUtils;

import com.sysazo.domain.constant.ShareCycleProvider;


import java.io.Serializable;
import java.util.List;

/**
 * 経路検索の条件で使用されるパラメータ。
 */
public class SearchConditionParameter implements Serializable {

    public String airplane = null;
    public String shinkansen = null;
    public String pay_express = null;
    public String local_bus = null;
    public String express_bus = null;
    public String ferry = null;
    public String order = null;
    public String walk_speed = null;
    /**
     * Only this field and the next have non-null defaults, "ticket" and "none"; every other
     * condition stays null until set.
     */
    public String disp_fare = "ticket";
    public String realtime_delay = "none";

    public String special_pass = null;
    public String special_pass_fare = null;
    public String walk_route = null;

    public String tollroad = null;
    public String vics = null;
    public String smart_ic = null;
    public String car_ferry_route = null;

    public String car = null;

    public String walk = null;

    public String taxi = null;

    public String bicycle = null;
    public String bicycle_speed = null;

    public String share_cycle = null;
    /**
     * Read by isUseShareCycle together with share_cycle.
     */
    public List<ShareCycleProvider> share_cycle_provider = null;

    /**
     * コピーインスタンスの取得
     *
     * @param param 元データ
     * @return コピーインスタンス
     */
    public static SearchConditionParameter copyInstance(SearchConditionParameter param) {
        if (param == null) {
            return null;
        }
        // The new instance starts with the two defaults, but every field, including those two, is
        // then overwritten from param, so a null disp_fare in param stays null in the copy.
        SearchConditionParameter searchCondition = new SearchConditionParameter();
        searchCondition.airplane = param.airplane;
        searchCondition.shinkansen = param.shinkansen;
        searchCondition.pay_express = param.pay_express;
        searchCondition.local_bus = param.local_bus;
        searchCondition.express_bus = param.express_bus;
        searchCondition.ferry = param.ferry;
        searchCondition.share_cycle = param.share_cycle;
        // Assigns the same list object, so changes to the provider list on the copy also appear in
        // param.
        searchCondition.share_cycle_provider = param.share_cycle_provider;
        searchCondition.order = param.order;
        searchCondition.walk_speed = param.walk_speed;
        searchCondition.disp_fare = param.disp_fare;
        searchCondition.walk_route = param.walk_route;
        searchCondition.tollroad = param.tollroad;
        searchCondition.vics = param.vics;
        searchCondition.smart_ic = param.smart_ic;
        searchCondition.car_ferry_route = param.car_ferry_route;
        searchCondition.car = param.car;
        searchCondition.walk = param.walk;
        searchCondition.taxi = param.taxi;
        searchCondition.bicycle = param.bicycle;
        searchCondition.bicycle_speed = param.bicycle_speed;
        searchCondition.realtime_delay = param.realtime_delay;
        searchCondition.special_pass = param.special_pass;
        searchCondition.special_pass_fare = param.special_pass_fare;

        return searchCondition;
    }

    /**
     * 共有サイクルを使用するか否か
     */
    public boolean isUseShareCycle() {
        // True only when share_cycle equals exactly "1" and at least one provider is listed; for
        // example, "1" with a null or empty list gives false.
        return TextUtils.equals(share_cycle, "1") && share_cycle_provider != null && !share_cycle_provider.isEmpty();
    }
}
