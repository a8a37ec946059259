/*
 * Shared keys, paths and IDs that let the phone and wear sides agree on messages and data items.
 * DataMap keys in the EXTRA_ groups tag the fields of each data item, and the PATH_ strings tell
 * message types apart. Readers such as the wear data event actions look fields up by these exact
 * string values, so changing a value breaks data written with the old one.
 */
package com.sysazo.local.sysazo.shared;

/**
 * Holds only static constants; nothing here is built or changed at run time.
 */
public class Constants {
    /**
     * Given in whole units; the S suffix marks seconds, so 10 means ten seconds.
     */
    public static final int GOOGLE_API_CLIENT_TIMEOUT_S = 10;

    // 最大距離導出時に距離が取得できなかった事を表す値
    public static final int UNKNOWN_DISTANCE = -1;

    // 通知ID
    public static final int MOBILE_NOTIFICATION_ID = 100;
    /**
     * The wear guide notification is always posted under this one ID, so each new guide update
     * replaces the previous notification instead of stacking.
     */
    public static final int WEAR_NOTIFICATION_ID = 200;

    // WearableApi Setting Data KEY
    public static final String EXTRA_SETTING_KEEP_SCREEN_ON = "extra_keep_screen_on";
    /**
     * Read as booleans by SettingEventAction; a missing key reads as false there.
     */
    public static final String EXTRA_SETTING_NAVIGATION_VIBRATION = "extra_navigation_vibration";
    public static final String EXTRA_SETTING_MAP_ROTATE = "extra_map_rotate";
    /**
     * Holds a MapSize value as an int, converted back with MapSize.from.
     */
    public static final String EXTRA_SETTING_MAP_SIZE = "extra_map_size";

    // WearableApi Guide Data KEY
    public static final String EXTRA_GUIDE_NAVIGATION_STATUS = "extra_guide_navigation_state";
    public static final String EXTRA_GUIDE_ROUTE_MATCH_STATUS = "extra_route_match_status";
    public static final String EXTRA_GUIDE_TEXT = "extra_guide_text";
    public static final String EXTRA_GUIDE_IMAGE_FILE = "extra_guide_image_file";
    public static final String EXTRA_GUIDE_MINIMAP_IMAGE = "extra_guide_minimap_image";
    public static final String EXTRA_GUIDE_LANDMARK_IMAGE = "extra_guide_landmark_image";
    public static final String EXTRA_GUIDE_GUIDANCE_STATUS = "extra_guide_guidance_state";
    public static final String EXTRA_GUIDE_TOTAL_DISTANCE = "extra_guide_total_distance";
    public static final String EXTRA_GUIDE_GP_INDEX = "extra_guide_gp_index";
    /**
     * This value does not share the extra_guide_ prefix of its neighbours; lookups use the string
     * exactly as written.
     */
    public static final String EXTRA_GUIDE_GP_DISTANCE = "extra_gp_distance";
    public static final String EXTRA_GUIDE_GP_DIRECTION = "extra_guide_gp_direction";
    public static final String EXTRA_GUIDE_GOAL_DISTANCE = "extra_guide_goal_distance_key";
    public static final String EXTRA_GUIDE_GOAL_DIRECTION = "extra_guide_goal_direction_key";
    public static final String EXTRA_GUIDE_IS_VIBRATE = "extra_guide_is_vibrate";
    public static final String EXTRA_GUIDE_DATA = "extra_guide_data";

    // WearableApi History Data KEY
    public static final String EXTRA_SPOT_HISTORY_LIST = "extra_spot_history_list";
    public static final String EXTRA_SPOT_MODEL_COUNTRY_CODE = "extra_spot_model_country_code";
    public static final String EXTRA_SPOT_MODEL_PROV_ID = "extra_spot_model_prov_id";
    public static final String EXTRA_SPOT_MODEL_SPOT_ID = "extra_spot_model_spot_id";
    public static final String EXTRA_SPOT_MODEL_LAT_MILLI = "extra_spot_model_lat_milli";
    public static final String EXTRA_SPOT_MODEL_LON_MILLI = "extra_spot_model_lon_milli";
    public static final String EXTRA_SPOT_MODEL_NODE_ID = "extra_spot_model_node_id";
    public static final String EXTRA_SPOT_MODEL_NAME = "extra_spot_model_name";

    // Wearable Model
    public static final String EXTRA_WEAR_DISPLAY_WIDTH = "extra_wear_display_width";
    public static final String EXTRA_WEAR_DISPLAY_HEIGHT = "extra_wear_display_height";

    // WearableApi's path
    private static final String PATH_NAVI_STATUS = "/navi_status";
    /**
     * Built by joining strings, e.g. PATH_NAVI_STATUS plus "/start" gives "/navi_status/start".
     */
    public static final String PATH_UPDATE_NAVI_STATUS_START = PATH_NAVI_STATUS + "/start";
    public static final String PATH_UPDATE_NAVI_STATUS_PAUSE = PATH_NAVI_STATUS + "/pause";
    public static final String PATH_UPDATE_NAVI_STATUS_ARRIVE = PATH_NAVI_STATUS + "/arrive";
    public static final String PATH_REROUTE = "/reroute";
    public static final String PATH_REROUTE_COMPLETED = "/reroute_completed";
    public static final String PATH_REROUTE_FAILED = "/reroute_failed";

    public static final String PATH_REQUEST_SPOT_HISTORY = "/request_spot_history";
    public static final String PATH_RESPONSE_SPOT_HISTORY_SUCCESS = "/response_spot_history_success";
    public static final String PATH_RESPONSE_SPOT_HISTORY_EMPTY = "/response_spot_history_empty";
    public static final String PATH_RESPONSE_SPOT_HISTORY_FAILED = "/response_spot_history_failed";

    public static final String PATH_REQUEST_WEARABLE_SIZE = "/request_wearable_size";
    public static final String PATH_RESPONSE_WEARABLE_SIZE = "/response_wearable_size";

    private static final String PATH_SEND_DATA = "/send_data";
    /**
     * Gives "/send_data/guide"; the setting and history paths below share the same "/send_data"
     * prefix.
     */
    public static final String PATH_SEND_GUIDE_DATA = PATH_SEND_DATA + "/guide";
    public static final String PATH_SEND_SETTING_DATA = PATH_SEND_DATA + "/setting";
    public static final String PATH_SEND_HISTORY_LIST_DATA = PATH_SEND_DATA + "/history_list";

    public static final String PATH_REQUEST_START_NAVIGATION = "/request_start_navigation";
    public static final String PATH_STOP_NAVIGATION = "/stop_navigation";

    public static final String PATH_CHANGE_MAP_SIZE = "/change_map_size";
    public static final String PATH_NOTIFY_ROUTE_SEARCH_COMPLETED = "/notify_route_search_completed";
    public static final String PATH_NOTIFY_ROUTE_SEARCH_FAILED = "/notify_route_search_failed";
    public static final String PATH_NOTIFY_STOP_NAVIGATION = "/notify_stop_navigation";

    public static final String PATH_DELETE_WEARABLE_NOTIFICATION = "/delete_wearable_notification";
}
