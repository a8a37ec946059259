/*
 * Serializable search condition that Gson maps to JSON, using the hyphenated keys from
 * @SerializedName where one is given. getBasis and getDateTime check goal_time, first_operation
 * and last_operation in the same order, so the basis reported always matches the time string
 * returned. getTransferMethod derives the travel mode from search_type and from the car, walk,
 * bicycle and bus strings.
 */
package com.sysazo.ui.routesearch.model.mocha;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sysazo.ui.routesearch.model.Basis;
import com.sysazo.ui.routesearch.model.SearchConditionParameter;
import com.sysazo.ui.routesearch.model.SpecifiedTrainData;
import com.sysazo.ui.routesearch.model.SpotParameter;
import com.sysazo.ui.routesearch.model.TransferMethod;
import com.sysazo.ui.routesearch.model.UseSectionObj;

import java.io.Serializable;
import java.util.List;

public class UserConditionMocha implements Serializable {

    public String start = null;

    public String goal = null;

    public String via = null;

    @SerializedName(value = "start-time")
    public String start_time = null;

    @SerializedName(value = "goal-time")
    public String goal_time = null;

    @SerializedName(value = "first-operation")
    public String first_operation = null;

    @SerializedName(value = "last-operation")
    public String last_operation = null;

    @SerializedName(value = "search-type")
    public String search_type = null;

    public String bus = null;

    public String car = null;

    public String bicycle = null;

    public String walk = null;

    @SerializedName(value = "car-fare")
    public String car_fare = null;

    @SerializedName(value = "walk-route")
    public String walk_route = null;

    public String order = null;

    /**
     * Starts as WSPEED_STANDARD, "standard". Because of the field initializer, an object built
     * directly, or parsed from JSON that lacks the key, keeps this value.
     */
    @SerializedName(value = "walk-speed")
    public String walk_speed = WSPEED_STANDARD;

    @SerializedName(value = "bicycle-speed")
    public String bicycle_speed = "13";

    @SerializedName(value = "car-traffic")
    public String car_traffic = null;

    public String mochaRequestedUrl = null;

    @SerializedName(value = "use-section")
    public String use_section = null;

    @SerializedName(value = "unuse-link")
    public String unuse_link = null;

    @SerializedName(value = "unuse-name")
    public String unuse_name = null;

    @SerializedName(value = "move-slide-route")
    public String move_slide_route = null;

    public String condition = null;

    @SerializedName(value = "unuse-company")
    public String unuse_company = null;

    @SerializedName(value = "disp-fare")
    public String dispFare = "ticket";

    @SerializedName(value = "move")
    public String move = null;

    //! 自分用データ_経路履歴キー
    public String routeHistoryKey = null;

    //! 自分用データ_JSONにパースされるときの開始地名称
    public String requestedStartName = null;

    //! 自分用データ_JSONにパースされるときの到着地名称
    public String requestedGoalName = null;

    //! 自分用データ_出発地SpotParameter
    public SpotParameter mStartObj = null;

    //! 自分用データ_到着地SpotParameter
    public SpotParameter mGoalObj = null;

    //! 自分用データ_経由地SpotParameters
    public List<SpotParameter> mViaObj = null;

    //! 自分用データ_使用地点リスト
    public List<UseSectionObj> mUseSectionList = null;

    //! 自分用データ_回避道名称リスト
    public List<String> mUnuseLinkNameList = null;

    //! 自分用データ_道路事情を使用するか
    public boolean isTraffic = false;

    //! 自分用データ_有料道路優先か
    public boolean isTollRoad = false;

    //! 自分用データ_検索条件オブジェクト
    public SearchConditionParameter mCondition = null;

    //! 自分用データ_新幹線指定情報
    public SpecifiedTrainData mSpecifiedTrain = null;

    //! 自分用データ_ＪＴＢチケットを購入対象にするか
    public boolean isJtbTicket = false;

    /** RECOMMEND */
    public static final String RECOMMEND = "recommend";
    /** FREE, prefer not using a toll road. */
    public static final String CAR_FREE = "free";
    /** TOLL, prefer to use a toll road. */
    public static final String CAR_TOLL = "toll";
    /** TRAFFIC_ON, use traffic information. */
    public static final String CAR_TRAFFIC_ON = "on";

    public static final String WSPEED_SLOW = "slow";
    public static final String WSPEED_STANDARD = "standard";
    public static final String WSPEED_FAST = "fast";

    public static final String WROUTE_AVOID_ESCALATOR = "avoid_escalator";
    public static final String WROUTE_AVOID_OUTDOOR_STEP = "avoid_outdoor_step";
    public static final String WROUTE_AVOID_INDOOR_STEP = "avoid_indoor_step";
    public static final String WROUTE_AVOID_RAIN = "avoid_rain";
    @Deprecated
    public static final String WROUTE_AVOID_STEP = "avoid_step";

    private static final long serialVersionUID = 1L;

    /**
     * Returns the basis for the first non-empty time string, checked in the order goal_time,
     * first_operation, last_operation. TextUtils.isEmpty treats null and "" alike, so when only
     * start_time is set, or nothing is set, the result is DEPARTURE.
     */
    public Basis getBasis() {
        if(!TextUtils.isEmpty(goal_time)) {
            return Basis.ARRIVAL;
        } else if (!TextUtils.isEmpty(first_operation)) {
            return Basis.FIRST;
        } else if (!TextUtils.isEmpty(last_operation)) {
            return Basis.LAST;
        }
        return Basis.DEPARTURE;
    }

    /**
     * Uses the same order as getBasis, so the string returned belongs to the basis it reports. For
     * example, an empty goal_time with first_operation set returns first_operation. When all three
     * are empty it returns start_time unchanged, even if that is null.
     */
    public String getDateTime() {
        if (!TextUtils.isEmpty(goal_time)) {
            return goal_time;
        }
        if (!TextUtils.isEmpty(first_operation)) {
            return first_operation;
        }
        if (!TextUtils.isEmpty(last_operation)) {
            return last_operation;
        }
        return start_time;
    }

    /**
     * Returns the first match in a fixed order: a transfer search, then car, walk, bicycle and
     * bus, else TOTAL. The tests use contains, so car "only" gives CAR, while "only,mix" falls
     * through because of "mix". If walk and bus both contain "only", WALK wins.
     */
    public TransferMethod getTransferMethod() {
        if(isTransferSearch()) {
            return TransferMethod.TRANSFER;
        }

        if (!TextUtils.isEmpty(car) && car.contains("only") && !car.contains("mix" )) {
            return TransferMethod.CAR;
        }
        if(!TextUtils.isEmpty(walk) && walk.contains("only")) {
            return TransferMethod.WALK;
        }
        if(!TextUtils.isEmpty(bicycle) && bicycle.contains("only")) {
            return TransferMethod.BICYCLE;
        }
        if(!TextUtils.isEmpty(bus) && bus.contains("only")) {
            return TransferMethod.BUS;
        }

        return TransferMethod.TOTAL;
    }

    /**
     * True only when search_type equals "transfer" exactly; null, "" or a different letter case
     * give false.
     */
    private boolean isTransferSearch() {
        return (!TextUtils.isEmpty(search_type) && search_type.equals("transfer"));
    }

    /**
     * Same test as isTransferSearch, but for "totalnavi", and public.
     */
    public boolean isTotalnaviSearch() {
        return !TextUtils.isEmpty(search_type) && search_type.equals("totalnavi");
    }
}
