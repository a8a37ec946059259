/*
 * Holds one-time display flags for dialogs, a menu hint and a tutorial in a single preference
 * file, each private delegate paired with a public var that callers read and write.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

object DisplayFlag : KotprefModel() {
    override val kotprefName: String = PreferenceKey.DISPLAY_FLAG.key
    /**
     * Flags whose keys start with should_show default to true, so each prompt keeps appearing
     * until a caller stores false.
     */
    private val routeSummaryTimeDifferenceDialogProperty = booleanPref(
        default = true,
        key = "should_show_route_summary_time_difference_dialog")
    private val oneWalkBackgroundLocationDialogProperty = booleanPref(
        default = true,
        key = "should_show_one_walk_background_location_dialog")
    private val departureArrivalSortMenuPickUpProperty = booleanPref(
        default = true,
        key = "should_show_departure_arrival_timetable_sort_menu_pick_up")
    private val lanraZoIntroduceDialogProperty = booleanPref(
        default = true,
        key = "should_show_my_spot_introduce_dialog")
    /**
     * This flag and the tutorial flag below default to false and record that something has already
     * happened, the opposite sense of the should_show flags.
     */
    private val opinionTopOpenedProperty = booleanPref(
        default = false,
        key = "is_opened_opinion_top")
    /**
     * No default is passed here, so an unsaved value reads as the library's own string default.
     */
    private val startupFullScreenWebViewIdsProperty = stringPref(
        key = "startup_full_screen_web_view_ids")
    private val trainRouteTutorialClosedProperty = booleanPref(
        default = false,
        key = "is_closed_train_route_tutorial")

    var shouldShowRouteSummaryTimeDifferenceDialog by routeSummaryTimeDifferenceDialogProperty
    var shouldShowOneWalkBackgroundLocationDialog by oneWalkBackgroundLocationDialogProperty
    var shouldShowDepartureArrivalTimetableSortMenuPickUp by departureArrivalSortMenuPickUpProperty
    var shouldShowLanraZoIntroduceDialog by lanraZoIntroduceDialogProperty
    var isOpenedOpinionTop by opinionTopOpenedProperty
    var startupFullScreenWebViewIds by startupFullScreenWebViewIdsProperty
    var isClosedTrainRouteTutorial by trainRouteTutorialClosedProperty
}
