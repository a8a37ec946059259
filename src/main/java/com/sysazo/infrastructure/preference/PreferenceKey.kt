package com.sysazo.infrastructure.preference

/**
 * Names of the preference files kept by the KotprefModel objects in this package. Each model
 * passes its constant's key as kotprefName, so every model stores its values in its own file.
 */
enum class PreferenceKey(val key: String) {
    ANALYZE_FLAG("analyze_flag"),
    AREA_CONGESTION_INFO("area_congestion_info"),
    DEPARTURE_ARRIVAL_TIMETABLE("departure_arrival_timetable"),
    DISPLAY_FLAG("display_flag"),
    DYNAMIC_LINK("dynamic_link"),
    FIREBASE_USER("firebase_user"),
    HTTP_HEADER("http_header"),
    MY_SETTING_INFO("my_setting_info"),
    PERMISSION("permission"),
    PUSH_IN_APP("push_in_app"),
    REVIEW_INFO("review_info"),
    SEAMLESS_LOGIN("seamless_login"),
    SPOT_SEARCH_AREA_INFO("spot_search_area_info"),
    SYVINEX_INFO("syvinex_info");

    /** The same name as [key]; some models read it under this name. */
    val value: String
        get() = key
}
