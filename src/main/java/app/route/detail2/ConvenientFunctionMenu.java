/*
 * Lists every entry of the convenient-function menu with a label string resource and an icon
 * drawable resource. The view model builds one tappable row per constant. A tap is reported back
 * by its constant through FunctionMenuAction, so adding a constant adds both a row and a possible
 * result value.
 */
package app.route.detail2;

import com.sysazo.local.sysazo.R;

public enum ConvenientFunctionMenu {
    CHANGE_TIME(R.string.route_detail_convenient_function_menu_change_time, R.drawable.ic_time),
    VOICE_NAVIGATION(R.string.route_detail_convenient_function_menu_voice_navigation, R.drawable.ic_route_search),
    CONGESTION_PREDICTION(R.string.route_detail_convenient_function_menu_congestion_prediction, R.drawable.ic_spot_congestion_lv_1),
    ENTIRE_ROUTE(R.string.route_detail_convenient_function_entire_route, R.drawable.ic_map),
    RAIL_MAP(R.string.route_detail_convenient_function_rail_map, R.drawable.ic_rail_map),
    HIGHWAY_TOLL(R.string.route_detail_convenient_function_highway_toll, R.drawable.ic_yen),
    COMMUTER_FARE(R.string.route_detail_convenient_function_menu_commuter_fare, R.drawable.ic_commuter_pass),
    DETOUR(R.string.route_detail_convenient_function_detour, R.drawable.ic_detour),
    TRANSIT_ALARM(R.string.route_detail_transfer_alarm_setting, R.drawable.ic_alarm),
    CALENDAR(R.string.route_detail_convenient_function_menu_calendar, R.drawable.ic_calender_checked),
    SCREENSHOT(R.string.route_detail_convenient_function_screenshot, R.drawable.ic_camera),
    SHARE(R.string.route_detail_convenient_function_share_save, R.drawable.ic_share);

    public final int textResId;

    public final int iconResId;

    /**
     * Both values are Android resource ids that are resolved later through UiText and
     * DrawableValue; they are not display values themselves.
     */
    ConvenientFunctionMenu(int resId, int iconId) {
        this.textResId = resId;
        this.iconResId = iconId;
    }
}
