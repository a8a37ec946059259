/*
 * Serializable record for one section of a route, holding its place, timing, platforms, transport,
 * fares and display data. Most reference fields start null. trainInformation, barrier_info and
 * reserve_corporation are created up front, so callers can use them without a null check. The
 * string constants at the end give the values for step kinds, point kinds and move kinds.
 * ROUTE_ITEM_TYPE_ has two values, "move" and "point".
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.ui.common.model.CautionInfoModel;
import com.sysazo.ui.common.model.CoordinateModel;
import com.sysazo.ui.routesearch.model.ExpressFare;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteItemMocha implements Serializable {

    /**
     * POINT_TYPE_BASIC has the same value, "point", as ROUTE_ITEM_TYPE_POINT, so a comparison
     * against either constant matches the same string.
     */
    public String type = null;

    /**
     * coord starts null here, whereas SpotMocha creates its coordinate when the object is built.
     */
    public CoordinateModel coord = null;

    public String name = null;

    public String node_id = null;

    /**
     * node_types and notations start null rather than empty, unlike trainInformation, so check for
     * null before iterating them.
     */
    public List<String> node_types = null;

    public String gateway = null;

    public String start_platform = null;

    public String goal_platform = null;

    /**
     * The boolean flags default to false and the int fields to 0, so an unset value reads as false
     * or zero and cannot be told apart from one set that way.
     */
    public boolean via = false;

    public int stop_no = 0;

    public String direction = null;

    public String highway = null;

    public String ferry = null;

    public List<String> notations = null;

    public StationMap station_map = null;

    public boolean through = false;

    public List<IndoorInfoMocha> indoor_info = null;

    public String move = null;

    public String from_time = null;

    public String to_time = null;

    public int time = 0;

    public int distance = 0;

    public boolean outdoor = false;

    public boolean indoor = false;

    public TransportMocha transport = null;

    public String line_name = null;

    public String display_link_name = null;

    public int _method = 0;

    /**
     * Starts as an empty ArrayList, so entries can be added at once; barrier_info below follows
     * the same rule.
     */
    public List<TrainInformationMocha> trainInformation = new ArrayList<>();

    public boolean provisional_timetable = false;

    public List<String> barrier_info = new ArrayList<>();

    public String walk_direction = null;

    public boolean keiseiSkyliner = false;

    public String romancecarUrl = null;

    public String transportation_name = null;

    /**
     * congestionRate has no initializer, so it starts at the int default 0, and congestionText
     * starts null.
     */
    public int congestionRate;

    public String congestionText;

    public String nextGatewayText = null;

    public String prevGatewayText = null;

    /**
     * Created when the item is built, so it is non-null on a new instance unless reassigned.
     */
    public ReserveCorporationMocha reserve_corporation = new ReserveCorporationMocha();

    //! 車自分用データ_安全運転促進情報
    public CautionInfoModel cautionInfo;

    //! 車自分用データ_バス検索ルートか否か
    public boolean isBus = false;

    //! 車自分用データ_車検索ルートか否か
    public boolean isCar = false;

    //! 車自分用データ_タクシー検索ルートか否か
    public boolean isTaxi = false;

    //! 車自分用データ_スーパーエクスプレスか否か
    public boolean isSuperExpressTrain = false;

    //! 車自分用データ_普通列車か否か
    public boolean isNormalTrain = false;

    //! 車自分用データ_高速バスか否か
    public boolean isHighwayBus = false;

    //! 車自分用データ_飛行機ルートか否か
    public boolean isAirplane = false;

    //! 車自分用データ_配送ルートか否か
    public boolean isTransportation = false;

    public String walk_direction_for_disp = null;

    //! 自分用データ_経路で選択されている有効な運賃
    public ExpressFare selectedExpressFareSet = null;

    //! 自分用データ_シームレス経路にWALK区間を連結したか否かの履歴
    public boolean isWalkParamMerged = false;

    //! 自分用データ_車経路の優先条件
    public CarPriorityMocha mCarPriority = CarPriorityMocha.GENERAL;

    public String displayPlatform = null;

    /**
     * Static nested class, so it can be created and serialized without an enclosing
     * RouteItemMocha; it keeps its own serialVersionUID.
     */
    public static class StationMap implements Serializable {

        private static final long serialVersionUID = 1L;

        public String text = null;

        /**
         * urls starts null rather than empty, so readers must check for null before iterating.
         */
        public List<String> urls = null;
    }

    //! ROUTE ITEM TYPE: MOVE
    public static final String ROUTE_ITEM_TYPE_MOVE = "move";

    //! ROUTE ITEM TYPE: POINT
    public static final String ROUTE_ITEM_TYPE_POINT = "point";

    //! POINT TYPE: BASIC
    public static final String POINT_TYPE_BASIC = "point";

    //! POINT TYPE: 駅
    public static final String POINT_TYPE_STATION = "station";

    //! POINT TYPE: バス停
    public static final String POINT_TYPE_BUSSTOP = "busstop";

    //! POINT TYPE: 空港
    public static final String POINT_TYPE_AIRPORT = "airport";

    //! POINT TYPE: 港
    public static final String POINT_TYPE_HARBOR = "harbor";

    //! Mocha独自の出入口名称無効値
    public static final String GATEWAY_NAME_INVALID = "出入口";

    //! MOVE TYPE: 新幹線
    public static final String MOVE_TYPE_SUPEREXPRESS_TRAIN = "superexpress_train";

    //! MOVE TYPE: 特急
    public static final String MOVE_TYPE_ULTRAEXPRESS_TRAIN = "ultraexpress_train";

    //! MOVE TYPE: 寝台特急
    public static final String MOVE_TYPE_SLEEPER_ULTRAEXPRESS = "sleeper_ultraexpress";

    //! MOVE TYPE: 快速
    public static final String MOVE_TYPE_RAPID_TRAIN = "rapid_train";

    //! MOVE TYPE: 準急
    public static final String MOVE_TYPE_SEMIEXPRESS_TRAIN = "semiexpress_train";

    //! MOVE TYPE: 普通
    public static final String MOVE_TYPE_LOCAL_TRAIN = "local_train";

    //! MOVE TYPE: 急行
    public static final String MOVE_TYPE_EXPRESS_TRAIN = "express_train";

    //! MOVE TYPE: 路線バス
    public static final String MOVE_TYPE_LOCAL_BUS = "local_bus";

    //! MOVE TYPE: シャトルバス
    public static final String MOVE_TYPE_SHUTTLE_BUS = "shuttle_bus";

    //! MOVE TYPE: 高速バス
    public static final String MOVE_TYPE_HIGHWAY_BUS = "highway_bus";

    //! MOVE TYPE: 飛行機
    public static final String MOVE_TYPE_DOMESTIC_FLIGHT = "domestic_flight";

    //! MOVE TYPE: フェリー
    public static final String MOVE_TYPE_FERRY_MOCHA = "ferry";

    //! MOVE TYPE: 車
    public static final String MOVE_TYPE_CAR = "car";

    //! MOVE TYPE: タクシー
    public static final String MOVE_TYPE_TAXI = "taxi";

    //! MOVE TYPE: 自転車
    public static final String MOVE_TYPE_BICYCLE = "bicycle";

    //! MOVE TYPE: 徒歩（MOCHAでは"walk"）
    public static final String MOVE_TYPE_WALK_MOCHA = "walk";

    //! MOVE TYPE: INDOOR_WALK（MOCHAでは"indoor_walk"）
    public static final String MOVE_TYPE_INDOOR_WALK_MOCHA = "indoor_walk";

    /**
     * Fixed at 1L; changing it makes Java serialization reject previously serialized instances
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
