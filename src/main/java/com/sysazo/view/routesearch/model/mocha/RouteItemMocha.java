/*
 * Holds one section of a route: either a point such as a station or stop, or a move between two
 * points, as read from the route search response. The type field tells the two kinds apart with
 * the ROUTE_ITEM_TYPE values, and move and the point fields take the MOVE_TYPE and POINT_TYPE
 * strings. Times arrive as text in from_time and to_time and are parsed on demand into cached
 * ZonedDateTime values by getFromTime, getToTime or the initialize methods. hasDifferentTimezone
 * and isDomesticJapan read only those caches, so one of the parsing calls must run first. The
 * isBus to isTransportation flags are stored values and are not derived from move here.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sysazo.domain.constant.CountryCode;
import com.sysazo.domain.ext.DateTimeExt;
import com.sysazo.domain.model.CautionInfoModel;
import com.sysazo.domain.model.CoordinateModel;
import com.sysazo.view.routesearch.model.CyclePortModel;
import com.sysazo.view.routesearch.model.ExpressFare;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class RouteItemMocha implements Serializable {

    public static final String GATEWAY_NAME_INVALID = "出入口";
    /**
     * Values of type, telling a point item from a move item.
     */
    public static final String ROUTE_ITEM_TYPE_POINT = "point";
    public static final String ROUTE_ITEM_TYPE_MOVE = "move";

    /**
     * Values compared against move, as isMoveAirplane does with the two flight constants.
     */
    public static final String MOVE_TYPE_WALK_MOCHA = "walk";
    public static final String MOVE_TYPE_SUPEREXPRESS_TRAIN = "superexpress_train";
    public static final String MOVE_TYPE_ULTRAEXPRESS_TRAIN = "ultraexpress_train";
    public static final String MOVE_TYPE_EXPRESS_TRAIN = "express_train";
    public static final String MOVE_TYPE_SEMIEXPRESS_TRAIN = "semiexpress_train";
    public static final String MOVE_TYPE_RAPID_TRAIN = "rapid_train";
    public static final String MOVE_TYPE_LOCAL_TRAIN = "local_train";
    public static final String MOVE_TYPE_TRAM_TRAIN = "tram_train";
    public static final String MOVE_TYPE_HIGHWAY_BUS = "highway_bus";
    public static final String MOVE_TYPE_SHUTTLE_BUS = "shuttle_bus";
    public static final String MOVE_TYPE_LOCAL_BUS = "local_bus";
    public static final String MOVE_TYPE_WATER_BUS = "water_bus";
    public static final String MOVE_TYPE_DOMESTIC_FLIGHT = "domestic_flight";
    public static final String MOVE_TYPE_INTERNATIONAL_FLIGHT = "international_flight";
    public static final String MOVE_TYPE_CAR = "car";
    public static final String MOVE_TYPE_FERRY_MOCHA = "ferry";
    public static final String MOVE_TYPE_SLEEPER_ULTRAEXPRESS = "sleeper_ultraexpress";
    public static final String MOVE_TYPE_TAXI = "taxi";
    public static final String MOVE_TYPE_INDOOR_WALK_MOCHA = "indoor_walk";
    public static final String MOVE_TYPE_INDOOR_WALK_APP = "indoor_walk_app";
    public static final String MOVE_TYPE_BICYCLE = "bicycle";

    /**
     * Kinds a point item can have.
     */
    public static final String POINT_TYPE_BASIC = "point";
    public static final String POINT_TYPE_STATION = "station";
    public static final String POINT_TYPE_AIRPORT = "airport";
    public static final String POINT_TYPE_HARBOR = "harbor";
    public static final String POINT_TYPE_BUSSTOP = "busstop";

    public String type = null;
    public CoordinateModel coord = null;
    public String name = null;
    public String node_id = null;
    public List<String> node_types = null;
    public String gateway = null;
    public String start_platform = null;
    public String goal_platform = null;
    public boolean via = false;
    public int stop_no = 0;
    public String direction = null;
    public String highway = null;
    public String ferry = null;
    public List<String> notations = null;
    public StationMap station_map = null;
    public boolean through = false;
    public List<IndoorInfoMocha> indoor_info = null;
    public boolean convenientTransfer = false;
    public int congestionRate;
    public String congestionText;
    public String congestionNotificationLink = null;
    public CongestionPredictionMocha congestionPrediction = null;
    /**
     * May stay null when the section has no cycle port data.
     */
    @Nullable
    public CyclePortModel cyclePort = null;
    public CautionInfoModel cautionInfo;

    public String move = null;
    public String from_time = null;
    public String to_time = null;
    /**
     * SerializedName serves Gson and Json serves Moshi, so either parser fills this field from the
     * snake_case key.
     */
    @SerializedName("origin_from_time")
    @Json(name = "origin_from_time")
    public String originFromTime = null;
    @SerializedName("origin_to_time")
    @Json(name = "origin_to_time")
    public String originToTime = null;
    @SerializedName("delay_from_time")
    @Json(name = "delay_from_time")
    public int delayFromTime = 0;
    @SerializedName("update_time")
    @Json(name = "update_time")
    public String updateTime = null;
    @SerializedName("special_pass")
    @Json(name = "special_pass")
    public SpecialPassMocha specialPass = null;
    public int time = 0;
    public int distance = 0;
    public boolean outdoor = false;
    public boolean indoor = false;
    public TransportMocha transport = null;
    public String line_name = null;
    public String display_link_name = null;
    public String my_route_line_name = null;
    public int _method = 0;
    public List<TrainInformationMocha> trainInformation = new ArrayList<>();
    public boolean provisional_timetable = false;
    public List<String> barrier_info = new ArrayList<>();
    public String walk_direction = null;
    public String transportation_name = null;
    public String nextGatewayText = null;
    public String prevGatewayText = null;
    public String aboutFerryUrl = null;
    public boolean keiseiSkyliner = false;

    public String romancecarUrl = null;
    public String naritaExpressUrl = null;
    public String seibuRedArrowUrl = null;
    public String seibuStrainUrl = null;

    public String jrKyushuShinkansenUrl = null;
    public String superexpTicketUrl = null;
    /**
     * Both reservation holders start as empty objects, so readers can use them without a null
     * check until they are replaced.
     */
    public ReserveCorporationMocha reserve_corporation = new ReserveCorporationMocha();
    public ReserveCorporationMocha reserve_corporation_dp = new ReserveCorporationMocha();

    @SerializedName("car_composition")
    @Json(name = "car_composition")
    public String carComposition = null;

    /**
     * Stored flags set outside this class; the methods here never read them.
     */
    public boolean isBus = false;
    public boolean isCar = false;
    public boolean isTaxi = false;
    public boolean isSuperExpressTrain = false;
    public boolean isNormalTrain = false;
    public boolean isHighwayBus = false;
    public boolean isShuttleBus = false;
    public boolean isAirplane = false;
    public boolean isFerry = false;
    public boolean isTransportation = false;

    public String walk_direction_for_disp = null;
    public ExpressFare selectedExpressFareSet = null;
    public boolean isWalkParamMerged = false;
    /**
     * Starts as GENERAL until another priority is assigned.
     */
    public CarPriorityMocha mCarPriority = CarPriorityMocha.GENERAL;
    public TaxiMocha taxi;

    /**
     * This class has no setter for country; getCountry and isOtherCountry pass the raw value to
     * CountryCode.
     */
    private String country;
    private String door_side = null;

    /**
     * Caches of the parsed from_time and to_time; each stays null until a getter or initialize
     * method parses a non-null string.
     */
    private ZonedDateTime fromTime = null;
    private ZonedDateTime toTime = null;

    /**
     * True only when hasDifferentTimezone is false and DateTimeExt.getUtcOffsetHours gives 9 for
     * the cached toTime; for example both ends at +09:00 gives true, while +09:00 to +08:00 gives
     * false. It reads the toTime field rather than getToTime, so the time must be parsed first.
     */
    public boolean isDomesticJapan() {
        return !hasDifferentTimezone() && DateTimeExt.getUtcOffsetHours(toTime) == 9;
    }

    /**
     * Derived from move alone and independent of the stored isAirplane flag; a null move returns
     * false because TextUtils.equals compares it with a non-null constant.
     */
    public boolean isMoveAirplane() {
        return TextUtils.equals(move, MOVE_TYPE_DOMESTIC_FLIGHT)
                || TextUtils.equals(move, MOVE_TYPE_INTERNATIONAL_FLIGHT);
    }

    @NonNull
    public CountryCode getCountry() {
        return CountryCode.fromCode(country);
    }

    public boolean isOtherCountry() {
        return CountryCode.isOtherCountry(country);
    }

    @Nullable
    public String getDoorSide() {
        return door_side;
    }

    @Nullable
    public ZonedDateTime getFromTime() {
        // Parses once and reuses the cache afterwards; while from_time is null the cache stays
        // null, so each call tries again and returns null.
        if (fromTime == null) {
            initializeFromTime();
        }
        return fromTime;
    }

    @Nullable
    public ZonedDateTime getToTime() {
        // Same lazy parsing as getFromTime, applied to to_time.
        if (toTime == null) {
            initializeToTime();
        }
        return toTime;
    }

    /**
     * Compares offset ids, so +09:00 against Z gives true and two +09:00 ends give false. It
     * returns false whenever either cache has not been parsed yet.
     */
    public boolean hasDifferentTimezone() {
        return fromTime != null
                && toTime != null
                && !TextUtils.equals(fromTime.getOffset().getId(), toTime.getOffset().getId());
    }

    public void initializeFromTime() {
        if (from_time != null) {
            // ZonedDateTime.parse needs ISO-8601 text with an offset or zone, such as +09:00, and
            // throws DateTimeParseException otherwise; nothing here catches it.
            fromTime = ZonedDateTime.parse(from_time);
        }
    }

    public void initializeToTime() {
        if (to_time != null) {
            // Parsed the same way as from_time and throws for the same malformed input.
            toTime = ZonedDateTime.parse(to_time);
        }
    }

    /**
     * Text and image URLs of a station map attached to an item.
     */
    public static class StationMap implements Serializable {
        private static final long serialVersionUID = 1;
        public String text = null;
        public List<String> urls = null;
    }

}
