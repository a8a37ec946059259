/*
 * Serializable record of the conditions behind a route search: endpoints, time strings, transport
 * mode strings, speeds, excluded links and sections, special-pass settings, and nested spot,
 * condition and train objects. Gson's SerializedName maps the hyphenated JSON keys onto fields.
 * getBasis and getDateTime test the same time fields in the same order, so for given field values
 * the returned basis matches the returned time string. getTransferMethod derives a search mode
 * from the comparison flag, search_type and the mode strings.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 条件パラメータクラス。
 */
@Keep
public class LegacyUserConditionMocha implements Serializable {

    public String start = null;                     //出発地
    public String goal = null;                      //目的地
    public String via = null;                       //経由地
    @SerializedName("start-time")
    public String start_time = null;                //出発時刻
    @SerializedName("goal-time")
    public String goal_time = null;                 //到着時刻
    @SerializedName("first-operation")
    public String first_operation = null;           //始発
    @SerializedName("last-operation")
    public String last_operation = null;            //終電
    @SerializedName("search-type")
    public String search_type = null;             //検索方法
    public String bus = null;                       //バス
    public String car = null;                       //車
    public String bicycle = null;                   //自転車
    public String walk = null;                      //徒歩
    /**
     * When true, getTransferMethod returns TOTALNAVI before any other field is checked.
     */
    @SerializedName("routeComparison")
    public boolean isRouteComparison = false;       //ルート比較検索フラグ
    @SerializedName("car-fare")
    public String car_fare = null;                //車の料金条件
    @SerializedName("walk-route")
    public String walk_route = null;              //徒歩ルート条件
    public String order = null;                           //ルート推奨順
    /**
     * Unlike most fields here, walk_speed starts as "standard" and bicycle_speed as the string
     * "13", not null.
     */
    @SerializedName("walk-speed")
    public String walk_speed = "standard";          //徒歩速度
    @SerializedName("bicycle-speed")
    public String bicycle_speed = "13";             //自転車速度
    @SerializedName("car-traffic")
    public String car_traffic = null;               //車の渋滞条件
    public String mochaRequestedUrl = null;         //検索要求のURL
    @SerializedName("use-section")
    public String use_section = null;               //使う区間
    @SerializedName("unuse-link")
    public String unuse_link = null;                //使わないリンク、複数の場合カンマ区切り
    @SerializedName("unuse-name")
    public String unuse_name = null;                //使わないリンク名、複数の場合カンマ区切り
    @SerializedName("unuse-section")
    public String unuse_section = null;             //使わない区間
    @SerializedName("move-slide-route")
    public String move_slide_route = null;
    @SerializedName("move-slide-route-priority")
    public String move_slide_route_priority = null;
    @SerializedName("move-slide")
    public String move_slide = null;
    @SerializedName("move-slide-start")
    public String move_slide_start = null;
    /**
     * The JSON key is the field name itself rather than a hyphenated form; as a boxed Boolean it
     * can still be set to null.
     */
    @SerializedName("getMoveSlideCurrent")
    public Boolean getMoveSlideCurrent = false;
    public String condition = null;                 //検索条件
    @SerializedName("unuse-company")
    public String unuse_company = null;             //利用しない会社
    @SerializedName("disp-fare")
    public String dispFare = "ticket";              //運賃表示指定
    @SerializedName("move")
    public String move = null;
    //ルート履歴のキー
    public String routeHistoryKey = null;
    // リクエストした出発地
    public String requestedStartName = null;
    // リクエストした目的地
    public String requestedGoalName = null;
    // シェアサイクルの提供者
    public String shareCycleProvider = null;
    // 乗車券
    @SerializedName("special-pass")
    public String specialPassId = null;
    @SerializedName("special-pass-name")
    public String specialPassName = null;
    @SerializedName("consider-special-pass-fare")
    public boolean isSpecialPassFare = false;

    public LegacySpotParameter mStartObj = null;
    public LegacySpotParameter mGoalObj = null;
    public List<LegacySpotParameter> mViaObj = null;

    public List<String> mUnuseLinkNameList = null;
    public boolean isTraffic = false;
    public boolean isTollRoad = false;

    // 検索条件パラメータ群
    public LegacySearchConditionParameter mCondition = null;

    // ユーザーが選択した列車
    public LegacySpecifiedTrainData mSpecifiedTrain = null;

    // 自家用車_有料道路
    public static final String CAR_TOLL = "toll";

    /**
     * 時間区分を返す。
     *
     * @return 時間区分
     */
    public RouteTimeBasis getBasis() {
        // The first non-empty field among goal_time, first_operation and last_operation decides.
        // For example, with both goal_time and first_operation set the result is ARRIVAL. If all
        // three are null or empty the result is DEPARTURE, even when start_time is empty too.
        if (!TextUtils.isEmpty(goal_time)) {
            return RouteTimeBasis.ARRIVAL;
        } else if (!TextUtils.isEmpty(first_operation)) {
            return RouteTimeBasis.FIRST;
        } else if (!TextUtils.isEmpty(last_operation)) {
            return RouteTimeBasis.LAST;
        } else {
            return RouteTimeBasis.DEPARTURE;
        }
    }

    /**
     * 時間区分に対応する日時を返す。
     *
     * @return 日時
     */
    public String getDateTime() {
        // This mirrors getBasis. For example, an empty goal_time and a set first_operation return
        // first_operation, which pairs with FIRST. The start_time fallback is returned as is and
        // may be null.
        if (!TextUtils.isEmpty(goal_time)) {
            return goal_time;
        } else if (!TextUtils.isEmpty(first_operation)) {
            return first_operation;
        } else if (!TextUtils.isEmpty(last_operation)) {
            return last_operation;
        } else {
            return start_time;
        }
    }

    /**
     * 検索方法を返す。基本はTOTALNAVI
     *
     * @return 検索方法
     */
    public RouteSearchMode getTransferMethod() {
        // Checks run in priority order: the comparison flag, then search_type, then car, walk,
        // bicycle and bus. The first match wins.
        if (isRouteComparison) {
            return RouteSearchMode.TOTALNAVI;
        }
        // The isEmpty guard keeps a null search_type away from equals. The match is exact, so
        // "Transfer" does not select TRANSFER.
        if (!TextUtils.isEmpty(search_type) && search_type.equals("transfer")) {
            return RouteSearchMode.TRANSFER;
        }
        // Mode strings are matched by substring. A car value containing both "only" and "mix" is
        // not CAR and falls through to the later checks. Car "only" together with walk "only"
        // gives CAR, because car is checked first.
        if (!TextUtils.isEmpty(car) && car.contains("only") && !car.contains("mix")) {
            return RouteSearchMode.CAR;
        }
        if (!TextUtils.isEmpty(walk) && walk.contains("only")) {
            return RouteSearchMode.WALK;
        }
        if (!TextUtils.isEmpty(bicycle) && bicycle.contains("only")) {
            return RouteSearchMode.BICYCLE;
        }
        if (!TextUtils.isEmpty(bus) && bus.contains("only")) {
            return RouteSearchMode.BUS;
        }
        // Reached when nothing matched, including when every mode field is null.
        return RouteSearchMode.TOTALNAVI;
    }

}
