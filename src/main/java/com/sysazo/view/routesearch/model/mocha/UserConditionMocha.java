/*
 * Holds one route search's conditions as a serializable object. The string fields are request
 * parameters, and Gson's @SerializedName maps the hyphenated JSON keys onto them. The fields after
 * the "from Mocha" marker hold parsed spot, section and condition objects. getBasis and
 * getDateTime test goal_time, first_operation and last_operation in the same order, so the basis
 * and the time they return always belong to the same field, with start_time and DEPARTURE as the
 * shared fallback. getTransferMethod works out the travel mode from isRouteComparison, search_type
 * and "only" markers in the per-mode strings. getSpotParameterFromType maps a spot kind to the
 * stored start, goal or via object.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sysazo.view.routesearch.model.Basis;
import com.sysazo.view.routesearch.model.SearchConditionParameter;
import com.sysazo.view.routesearch.model.SpecifiedTrainData;
import com.sysazo.view.routesearch.model.SpotParameter;
import com.sysazo.view.routesearch.model.TransferMethod;
import com.sysazo.view.routesearch.model.UseSectionObj;

import lib.app.ui.spot.SpotType;

import java.io.Serializable;
import java.util.List;

/**
 * 検索条件.
 */
public class UserConditionMocha implements Serializable {

    /**
     * おすすめ
     */
    public static final String RECOMMEND = "recommend";

    /**
     * 徒歩ルートー雨を回避
     */
    public static final String WROUTE_AVOID_RAIN = "avoid_rain";
    /**
     * 徒歩ルートー屋外階段を回避
     */
    public static final String WROUTE_AVOID_OUTDOOR_STEP = "avoid_outdoor_step";
    /**
     * 徒歩ルートー屋内階段を回避
     */
    public static final String WROUTE_AVOID_INDOOR_STEP = "avoid_indoor_step";
    /**
     * 徒歩ルートーエスカレーターを回避
     */
    public static final String WROUTE_AVOID_ESCALATOR = "avoid_escalator";
    /**
     * 徒歩ルートー階段回避
     */
    @Deprecated
    public static final String WROUTE_AVOID_STEP = "avoid_step";

    /**
     * 徒歩速度ー速い
     */
    public static final String WSPEED_FAST = "fast";

    /**
     * 徒歩速度ー遅い
     */
    public static final String WSPEED_SLOW = "slow";

    /**
     * 徒歩速度ー標準
     */
    public static final String WSPEED_STANDARD = "standard";

    /**
     * 無料道路優先
     */
    public static final String CAR_FREE = "free";

    /**
     * 有料道路優先
     */
    public static final String CAR_TOLL = "toll";

    /**
     * 交通情報を考慮
     */
    public static final String CAR_TRAFFIC_ON = "on";

    /**
     * Fixed at 1L so that instances written into Intent extras and saved state by the activities
     * read back against this class.
     */
    private static final long serialVersionUID = 1L;

    // to Server (User defined parameter)
    // common
    public String start = null;
    public String goal = null;
    public String via = null;
    /**
     * getDateTime returns start_time only when goal_time, first_operation and last_operation are
     * all empty.
     */
    @SerializedName("start-time")
    public String start_time = null;
    @SerializedName("goal-time")
    public String goal_time = null;
    @SerializedName("first-operation")
    public String first_operation = null;
    @SerializedName("last-operation")
    public String last_operation = null;
    @SerializedName("search-type")
    public String search_type = null;
    public String bus = null;
    public String car = null;
    public String bicycle = null;
    public String walk = null;
    /**
     * getTransferMethod tests this first, so true gives EACH_METHOD whatever search_type or the
     * mode strings hold.
     */
    @SerializedName("routeComparison")
    public boolean isRouteComparison = false;

    @SerializedName("car-fare")
    public String car_fare = null;
    @SerializedName("walk-route")
    public String walk_route = null;
    public String order = null;
    @SerializedName("walk-speed")
    public String walk_speed = WSPEED_STANDARD;
    @SerializedName("bicycle-speed")
    public String bicycle_speed = "13";
    @SerializedName("car-traffic")
    public String car_traffic = null;

    public String mochaRequestedUrl = null; // MOCHAへのリクエストURL
    @SerializedName("use-section")
    public String use_section = null;
    @SerializedName("unuse-link")
    public String unuse_link = null;
    @SerializedName("unuse-name")
    public String unuse_name = null;
    @SerializedName("unuse-section")
    public String unuse_section = null;
    @SerializedName("move-slide-route")
    public String move_slide_route = null;
    @SerializedName("move-slide-route-priority")
    public String move_slide_route_priority = null;
    @SerializedName("move-slide")
    public String move_slide = null;
    @SerializedName("move-slide-start")
    public String move_slide_start = null;

    /**
     * A boxed Boolean that starts as false; its JSON key is the same as the field name.
     */
    @SerializedName("getMoveSlideCurrent")
    public Boolean getMoveSlideCurrent = false;
    public String condition = null;
    @SerializedName("unuse-company")
    public String unuse_company = null;
    /**
     * Defaults to "ticket" rather than null.
     */
    @SerializedName("disp-fare")
    public String dispFare = "ticket";
    @SerializedName("move")
    public String move = null;
    public String routeHistoryKey = null;
    public String requestedStartName = null;
    public String requestedGoalName = null;
    public String shareCycleProvider = null;
    @SerializedName("special-pass")
    public String specialPassId = null;
    @SerializedName("special-pass-name")
    public String specialPassName = null;
    @SerializedName("consider-special-pass-fare")
    public boolean isSpecialPassFare = false;

    // from Mocha
    public SpotParameter mStartObj = null;
    public SpotParameter mGoalObj = null;
    /**
     * VIA1 to VIA3 in getSpotParameterFromType read indexes 0 to 2 of this list, so the list must
     * be non-null and long enough when those kinds are requested.
     */
    public List<SpotParameter> mViaObj = null;
    public List<UseSectionObj> mUseSectionList = null;
    public List<String> mUnuseLinkNameList = null;

    public boolean isTraffic = false;
    public boolean isTollRoad = false;

    public SearchConditionParameter mCondition = null;

    public SpecifiedTrainData mSpecifiedTrain = null;
    public boolean isJtbTicket = false;

    /**
     * 出発時間、到着時間、始発、終電の設定を取得.
     *
     * @return 設定
     */
    public Basis getBasis() {
        // The first non-empty field wins: if goal_time and first_operation are both set, the
        // result is ARRIVAL.
        if (!TextUtils.isEmpty(goal_time)) {
            return Basis.ARRIVAL;
        } else if (!TextUtils.isEmpty(first_operation)) {
            return Basis.FIRST;
        } else if (!TextUtils.isEmpty(last_operation)) {
            return Basis.LAST;
        } else {
            // DEPARTURE is returned even when start_time is empty too.
            return Basis.DEPARTURE;
        }
    }

    /**
     * 出発時間、到着時間、始発、終電の設定の時刻を取得.
     *
     * @return 時刻
     */
    public String getDateTime() {
        // Uses the same order as getBasis. For example, if only last_operation is set, getBasis
        // gives LAST and this returns last_operation.
        if (!TextUtils.isEmpty(goal_time)) {
            return goal_time;
        } else if (!TextUtils.isEmpty(first_operation)) {
            return first_operation;
        } else if (!TextUtils.isEmpty(last_operation)) {
            return last_operation;
        } else {
            // May return null or empty when no time field is set.
            return start_time;
        }
    }

    /**
     * 検索条件からSpotParameterを取得.
     *
     * @param type 取得するSpotのタイプ
     * @return SpotParameter
     */
    @Nullable
    public SpotParameter getSpotParameterFromType(SpotType.Kind type) {
        // type must not be null, because a switch on a null enum throws. Kinds other than these
        // five return null.
        switch (type) {
            case DEPARTURE:
                return mStartObj;
            case ARRIVAL:
                return mGoalObj;
            case VIA1:
                return mViaObj.get(0);
            case VIA2:
                return mViaObj.get(1);
            case VIA3:
                return mViaObj.get(2);
            default:
                return null;
        }
    }

    /**
     * 移動手段の取得.
     *
     * @return 移動手段
     */
    public TransferMethod getTransferMethod() {
        // The order of the checks decides the result: comparison, then transfer, then car, walk,
        // bicycle and bus. If several mode strings contain "only", the earliest check wins.
        if (isRouteComparison) {
            return TransferMethod.EACH_METHOD;
        }
        if (isTransferSearch()) {
            return TransferMethod.TRANSFER;
        }
        // car must contain "only" and must not contain "mix". A car value of "only" gives CAR,
        // while a value that also contains "mix" falls through to the walk check.
        if (!TextUtils.isEmpty(car) && car.contains("only") && !car.contains("mix")) {
            return TransferMethod.CAR;
        }
        if (!TextUtils.isEmpty(walk) && walk.contains("only")) {
            return TransferMethod.WALK;
        }
        if (!TextUtils.isEmpty(bicycle) && bicycle.contains("only")) {
            return TransferMethod.BICYCLE;
        }
        if (!TextUtils.isEmpty(bus) && bus.contains("only")) {
            return TransferMethod.BUS;
        }
        // Returned when no earlier check matched, including when search_type is "totalnavi".
        return TransferMethod.TOTAL;
    }

    /**
     * トータルナビ検索か.
     *
     * @return true:トータルナビ検索, false:それ以外
     */
    public boolean isTotalnaviSearch() {
        // A null or empty search_type gives false.
        return !TextUtils.isEmpty(search_type) && search_type.equals("totalnavi");
    }

    /**
     * 乗り換え案内検索か.
     *
     * @return true:乗り換え案内検索, false:それ以外
     */
    public boolean isTransferSearch() {
        // getTransferMethod relies on this, so a "transfer" search type overrides any car, walk,
        // bicycle or bus mode string.
        return !TextUtils.isEmpty(search_type) && search_type.equals("transfer");
    }


}
