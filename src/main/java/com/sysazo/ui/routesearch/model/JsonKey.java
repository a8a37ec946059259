/*
 * Holds fixed string keys that name the fields of route search data. Commented headings group them
 * by value type (String, int, JSONObject, JSONArray) and by the part of a result they belong to,
 * such as summary, detail, path, point and fare updates. The class is final and package-private
 * with no instance members, so the constants are read as JsonKey.NAME, and only from classes in
 * this package. It keeps no state and runs no code. Several constants share one string, and some
 * pairs differ only in spelling or case, so check each value rather than trusting its constant
 * name.
 */
package com.sysazo.ui.routesearch.model;

final class JsonKey {
    //================================================================================
    // String
    //================================================================================
    static final String DADVID = "_dadvid";
    /**
     * The string on the right is what gets matched, and a constant name is only the Java handle
     * for it. Renaming a constant therefore changes nothing at run time, while changing a value
     * changes the key for every user of that constant.
     */
    static final String KEY = "key";
    static final String METHOD = "method";
    static final String QUERY = "query";
    /**
     * ID is the all-lower-case id key. TRAIN_ID and LINE_ID in the detail group end in an
     * upper-case ID instead, and keys compared as Java strings are case-sensitive.
     */
    static final String ID = "id";
    static final String PATH = "path";
    static final String STATION_NAME = "stationName";
    static final String AD = "ad";
    static final String IMAGES = "images";
    static final String URL = "url";
    static final String WALK = "walk";
    static final String TITLE = "title";
    static final String INFO = "information";
    static final String IS_ONLY_BUS = "isOnlyBus";

    //================================================================================
    // int
    //================================================================================
    static final String NB = "nb";
    /**
     * The headings only group the constants; nothing in this class ties a key to the type of value
     * stored under it.
     */
    static final String SNB = "snb";
    static final String LIST ="list";
    static final String ROUTENUM = "routeNumber";

    static final String ACRCCNT = "acRcCnt";
    /**
     * Holds the same string as FARECNT in the summary group, so either constant reads or writes
     * the one fareCount key.
     */
    static final String FARE_COUNT = "fareCount";

    //================================================================================
    // JSONObject
    //================================================================================
    static final String BODY = "body";
    static final String RESULT = "result";

    static final String ROUTE_LOG_LIST = "routeLogList";

    static final String REALLINE = "realLine";
    /**
     * Holds the same value as REALLINE_ICONNAME in the detail group.
     */
    static final String REALLINE_ICON = "realLineIconName";

    static final String POS_NAME = "positionName";

    //================================================================================
    // JSONArray
    //================================================================================

    static final String REALLINES	= "realLines";
    static final String DIRECTION_NAME	= "directionName";

    //================================================================================
    // OPTION
    //================================================================================
    static final String COMMUTER = "commuter";

    //================================================================================
    // SUMMARY
    //================================================================================
    static final String GRAPH_DATAS = "graphDatas";
    /**
     * Flags for which travel modes a result uses. Most of these values end in UseAnything, while
     * the flight, international flight, sea route and connection bus ones are bare mode names.
     */
    static final String BICYCLE_USE = "bicycleUseAnything";
    static final String BUS_USE = "busUseAnything";
    static final String CAR_USE = "carUseAnything";
    /**
     * Holds the same string as FLIGHT in the second summary group, so both constants name one key.
     */
    static final String FLIGHT_USE = "flight";
    static final String INTERNATIONAL_FLIGHT_USE = "internationalFlight";
    static final String TRANSFER_USE = "transferUseAnything";
    static final String TRAIN_USE = "trainUseAnything";
    /**
     * Holds the same string as SEAROUTE in the second summary group.
     */
    static final String SEAROUTE_USE = "seaRoute";
    static final String CONNECTIONBUS_USE = "connectionBus";
    /**
     * The value is spelled diffarence and is matched exactly as written; LCC_COST_DIFFERENCE holds
     * the same string.
     */
    static final String DIFFERENCE = "diffarence";
    /**
     * Repeats FARE_COUNT's value, so the two constants address the same key.
     */
    static final String FARECNT = "fareCount";
    static final String LOWEST_FARE = "lowestFare";
    static final String ROUGH_TIME = "roughTime";
    static final String TOTAL_CHARGE_COMMUTER = "totalChargeCommuter";
    static final String TRNSFER_CNT = "transferCount";
    static final String SETCON = "setcon";
    static final String BEFORE_AFTER_PARAM = "beforeAfterParamList";
    static final String CSV_PARAMETER = "csvParameter";
    /**
     * The value sMd has no spelled-out link to the constant name, so search for the string itself
     * when tracing where this key is produced or read.
     */
    static final String TOTALNAVI_METHOD = "sMd";
    static final String NAVI_PARAMETER = "naviParameter";
    /**
     * naviParam here and NAVI_PARAMETER's naviParameter are distinct keys, and neither matches the
     * other.
     */
    static final String NAVI_PARAM = "naviParam";
    static final String SNS_INFO = "snsInfo";
    static final String SMART_IC = "smic";
    static final String TOLLROAD = "tollroad";
    static final String RAIN_SNOW = "rainOrSnow";

    /**
     * Holds the same string as ICON_ID in the point group.
     */
    static final String ICONID = "iconId";

    static final String KTHROUTE_NO = "kthrouteNo";
    static final String SHORT_URL = "shorturl";
    static final String RUBY = "rubyName";
    static final String FINAL_DEST = "finalDestination";
    static final String AVOID_RCODE_LIST_CNT = "avoidRCodeListCnt";
    static final String BIZNAVI = "biznavi";
    static final String ASP_URL = "aspUrl";
    static final String CHEAPEST = "cheapest";
    static final String FEWEST = "fewest";
    static final String SHORTEST = "shortest";
    /**
     * routeShortest is a separate key from SHORTEST's shortest.
     */
    static final String ROUTE_SHORTEST = "routeShortest";
    static final String SORT_STR = "sortString";
    static final String SEARCH_TIME = "searchTime";
    static final String UNIQUE = "unique";
    static final String CONDITION = "condition";
    static final String FREE_NAVI = "freenavi";
    static final String OUTLINE = "outlineList";
    static final String LINK = "link";
    static final String DISP_BEFORE_LINK = "displayBeforeLink";
    static final String DISP_AFTER_LINK = "displayAfterLink";

    //================================================================================
    // DETAIL
    //================================================================================

    static final String DETAIL = "detailList";
    static final String MOVE = "move";
    static final String TRAIN = "train";
    static final String WALK_DIR = "walkDir";
    /**
     * Holds the same string as START_ST in the NaviAdRoute group.
     */
    static final String START_STATION = "startStation";
    static final String RAILROAD_CODE = "railRoadCode";
    static final String IS_KEISEISKYLINER = "keiseiSkyliner";
    static final String TRAIN_NAME = "trainName";
    static final String INTERMEDIATE_STATION_DATA = "intermediateStationDatas";
    static final String INTERMEDIATE_TRAIN_ID = "trainId";
    /**
     * trainID here and INTERMEDIATE_TRAIN_ID's trainId differ only in the case of the last letter,
     * so they name two different keys.
     */
    static final String TRAIN_ID = "trainID";
    static final String SUPER_EXPRESS = "superExpressTrain";
    static final String TRAIN_DEST = "trainDest";
    static final String LINE_ID = "lineID";
    /**
     * The value reads stmapDistance and must stay exactly as written for the key to match.
     */
    static final String STAMP_DISTANCE = "stmapDistance";
    /**
     * Departure and arrival keys come in dep/arv pairs for method, node, direction and rid. When
     * one side of a pair is added, the other usually needs its counterpart.
     */
    static final String DEPARTURE_MTD = "depMtd";
    static final String ARRIVAL_MTD = "arvMtd";
    static final String DEPARTURE_NODE = "depNode";
    static final String ARRIVAL_NODE = "arvNode";
    static final String DEPARTURE_DIR = "depDir";
    static final String ARRIVAL_DIR = "arvDir";
    static final String DEPARTURE_RID = "depRid";
    static final String ARRIVAL_RID = "arvRid";
    static final String PACK_TYPE = "packType";
    static final String WALK_ONLY = "walkOnlyRoute";
    static final String REALLINE_COLOR = "realLineColor";
    /**
     * Repeats REALLINE_ICON's value realLineIconName.
     */
    static final String REALLINE_ICONNAME = "realLineIconName";
    static final String REALLINE_ID = "realLineId";
    static final String REALLINE_NAME = "realLineName";
    static final String WALK_ROUTE_TYPE = "walkRouteType";
    static final String DEPARTURE = "departure";
    static final String ARRIVAL = "arrival";
    static final String TIME = "time";
    static final String SECTION_TIME = "sectionTime";
    static final String DISTANCE = "distance";
    static final String SPEED = "speed";
    static final String EXCHANGE = "exchange";
    static final String EXPRESS = "express";
    static final String PLATFORM = "platform";
    static final String RAILCOLOR = "railColor";
    static final String THROUGH = "through";
    static final String PASS_THROUGH = "passThrough";
    static final String OUTDOOR_WALK = "outdoorWalk";
    static final String BARRIER_FREE_MSG = "barrierFreeMessage";
    static final String BICYCLEITEM = "bicycleItem";
    static final String OTHRE_INFO = "otherInfo";
    /**
     * Coordinates use the short coord key here. The path group uses lat and lon, and the header
     * group uses latitude and longitude.
     */
    static final String CORDINATE = "coord";

    //================================================================================
    // shapes
    //================================================================================
    static final String HAS_INNER_IMG_INFO = "hasInnerImageInformation";

    static final String INFO_LIST = "informationList";
    static final String SUBJECT = "subject";
    static final String MESSAGE = "message";

    //================================================================================
    // SUMMARY
    //================================================================================
    static final String BICYCLE = "bicycle";
    /**
     * A second SUMMARY heading; FLIGHT and SEAROUTE here repeat the values of FLIGHT_USE and
     * SEAROUTE_USE in the first one.
     */
    static final String BUS = "bus";
    static final String CAR = "car";
    static final String FERRY = "ferry";
    static final String FLIGHT = "flight";
    static final String LCC = "lcc";
    static final String SEAROUTE = "seaRoute";
    static final String TAXI = "taxi";
    static final String TOKYOBUS = "tokyoBus";
    static final String EXPRESSBUS = "expressBus";
    static final String BASIS= "basis";

    //================================================================================
    // Path
    //================================================================================
    static final String POI= "poi";
    static final String ADDRESS= "address";
    static final String ADDRESS_NAME= "addressName";
    static final String ADDRESS_CODE= "addressCode";
    static final String NECESSARY_TIME= "necessaryTime";
    static final String TOTAL_DISTANCE= "totalDistance";
    static final String DISTANCE_UNIT= "distanceWithUnit";
    static final String TOTAL_CHARGE= "totalCharge";
    static final String DEPARTURE_NAME= "departureName";
    static final String ARRIVAL_NAME= "arrivalName";
    static final String DEPARTURE_TIME= "departureTime";
    /**
     * The value is arraivalTime, while ARRIVAL_TIME in the intermediate-station group is
     * arrivalTime, so the two constants name different keys.
     */
    static final String ARRAIVAL_TIME= "arraivalTime";
    static final String LAT= "lat";
    static final String LON= "lon";
    static final String DEPARTURE_TIME_YMD= "departureTimeYMD";
    static final String ARRIVAL_TIME_YMD= "arrivalTimeYMD";
    /**
     * specialChargeList is a different key from FARES_SP's faresSpecial.
     */
    static final String SP_CHARGE= "specialChargeList";
    static final String TAXI_CHARGE= "taxiCharge";
    static final String FARE_ROAD_CONTROL= "fareRoadControl";
    static final String ROAD_CHARGES= "roadCharges";
    static final String FARES= "fares";
    static final String FARES_SP= "faresSpecial";

    //================================================================================
    // intermediate-station-list
    //================================================================================
    static final String ARRIVAL_TIME = "arrivalTime";

    //================================================================================
    // Point
    //================================================================================
    static final String CATEGORIES= "categories";
    static final String NAME= "name";
    /**
     * Holds the same value as ICONID in the summary group.
     */
    static final String ICON_ID= "iconId";
    static final String PHONE= "phone";
    static final String GUIDANCE_NAME= "guidancePointName";
    /**
     * innerImageInformation is a separate key from HAS_INNER_IMG_INFO's hasInnerImageInformation
     * in the shapes group.
     */
    static final String INNER_IMG_INFO = "innerImageInformation";
    static final String ICON= "icon";

    static final String MAIL_INFO = "mailInfo";
    static final String CATCH_COPY = "catchCopy";
    static final String EXPLANATION = "explanation";

    static final String COUPON = "coupon";

    //==============================================================================
    // Result->SNS
    //==============================================================================
    static final String SUB_TITLE = "_subtitle";
    /**
     * Like DADVID and SUB_TITLE, these values begin with an underscore that is part of the key.
     */
    static final String RESEARCH_POI = "_researchPoi";
    /**
     * _researchPoir differs from RESEARCH_POI's _researchPoi only by the trailing r.
     */
    static final String RESEARCH_POIR = "_researchPoir";
    //==============================================================================
    // Header
    //==============================================================================
    static final String ROW_ID = "rowid";
    /**
     * Long-form latitude and longitude keys, distinct from LAT and LON in the path group and from
     * latAsInt and lonAsInt in the route-info group.
     */
    static final String LATITUDE = "latitude";
    static final String LONGITUDE = "longitude";
    static final String TMP_CDN = "tempCdn";
    static final String WEATHER = "weather";

    //==============================================================================
    // NaviAdRoute
    //==============================================================================
    static final String RAILROAD_NAME = "railRoadName";
    static final String TRANS_VEHICLE = "transVehicle";
    static final String ICONLIST = "iconList";
    static final String ISBICYCLE = "isBicycle";
    /**
     * Repeats START_STATION's value startStation.
     */
    static final String START_ST = "startStation";

    //==============================================================================
    // ST_VERTEX_LIST
    //==============================================================================
    static final String TRAVEL_LINE = "travelLine";
    static final String ST_VERTEX_LIST = "stationVertexList";
    static final String DEPARTURE_NODEID = "departureNodeId";
    static final String ARV_NODEID = "torveRaId";

    //==============================================================================
    // ROAD_TYPE
    //==============================================================================
    static final String ROAD_TYPE = "roadType";
    static final String ROADS = "roads";
    static final String ROUND_ROADS = "roundRoads";
    static final String VICS = "vics";
    static final String VICS_TIME = "vicsTime";
    static final String HIGH_POINT = "highPoint";
    static final String LOW_POINT = "lowPoint";

    //==============================================================================
    // COMMUTER_FARE
    //==============================================================================
    static final String CODE = "code";
    /**
     * Year, month and day are separate keys, with dateString beside them; DATE in the CO2 group is
     * a further distinct key.
     */
    static final String YEAR = "year";
    static final String MONTH = "month";
    static final String DAY = "day";
    static final String DATE_STR = "dateString";
    //==============================================================================
    // CO2_EMISSION
    //==============================================================================
    static final String CO2 = "co2";
    static final String CAR_ONLY = "carOnly";
    static final String DATE = "date";

    //==============================================================================
    // Route-info(base-fare)
    //==============================================================================
    static final String LATITUDE_AS_INT = "latAsInt";
    /**
     * latAsInt and lonAsInt are distinct keys from lat, lon, latitude and longitude.
     */
    static final String LONGITUDE_AS_INT = "lonAsInt";
    static final String CALORIE = "calorie";
    /**
     * The value is the short ud, so search by that string to trace its use.
     */
    static final String UPDOWN = "ud";
    static final String CHARGE = "charge";

    //==============================================================================
    // Fare-update
    //==============================================================================
    static final String LCC_COST_DIFFERENCE = "diffarence";

    /**
     * The dnv and orv key sets mirror each other, each pairing a base key with poi, terminal code
     * and name variants built on the same prefix.
     */
    static final String DNV = "dnv";
    static final String DNV_POI = "dnvPoi";
    /**
     * The value dnvTermianlCode is matched as spelled; ORV_TERMINAL_CODE uses the same spelling
     * with the orv prefix.
     */
    static final String DNV_TERMINAL_CODE = "dnvTermianlCode";
    static final String DNV_NAME = "dnvName";
    static final String ORV = "orv";
    static final String ORV_POI = "orvPoi";
    static final String ORV_TERMINAL_CODE = "orvTermianlCode";
    static final String ORV_NAME = "orvName";
}
