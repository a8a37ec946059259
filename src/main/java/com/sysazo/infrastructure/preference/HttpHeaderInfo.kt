/*
 * Keeps install and member values in one preference file: widget registration flags, dates, an
 * install referrer, a push token and attribution fields. Most are strings that read as empty until
 * written. The widget registration flag exists as both a boolean and a string, and the string form
 * takes its default from the boolean form when the object initializes.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

object HttpHeaderInfo : KotprefModel() {
    override val kotprefName = PreferenceKey.HTTP_HEADER.key

    /**
     * Must stay declared above the default computed below, because reading the boolean there needs
     * this delegate to be initialized already.
     */
    private val isRegisteredTimetableWidgetProperty = booleanPref(
            default = false,
            key = "is_registered_timetable_widget")
    var isRegisteredTimetableWidget by isRegisteredTimetableWidgetProperty
    // The string flag defaults to the value of the older boolean flag.
    private val registeredTimetableWidgetDefault = if (isRegisteredTimetableWidget) "1" else "0"
    /**
     * The default is fixed once, at object initialization: if the boolean is true then, an unsaved
     * string reads "1", otherwise "0", and later boolean changes do not alter it.
     */
    private val registeredTimetableWidgetProperty = stringPref(
            default = registeredTimetableWidgetDefault,
            key = "registered_timetable_widget")
    private val memberRegisterDateProperty = stringPref(
            default = "",
            key = "member_register_date")
    private val marketInstallReferrerProperty = stringPref(
            default = "",
            key = "market_install_referrer")
    private val firstDressStartDateProperty = stringPref(
            default = "",
            key = "first_dress_start_date")
    /**
     * Stored as a string even though its key begins with is_, so callers compare text, not a
     * boolean.
     */
    private val registeredPersonalDataProperty = stringPref(
            default = "",
            key = "is_registered_personal_data")
    private val fcmTokenProperty = stringPref(
            default = "",
            key = "fcm_token")
    private val adjustIdProperty = stringPref(
        default = "",
        key = "adjust_id"
    )
    private val adjustCampaignProperty = stringPref(
        default = "",
        key = "adjust_campaign"
    )
    private val adjustAdgroupProperty = stringPref(
        default = "",
        key = "adjust_adgroup"
    )
    private val adjustCreativeProperty = stringPref(
        default = "",
        key = "adjust_creative"
    )
    private val adjustTrackerNameProperty = stringPref(
        default = "",
        key = "adjust_trackerName"
    )

    var registeredTimetableWidget by registeredTimetableWidgetProperty
    var memberRegisterDate by memberRegisterDateProperty
    var marketInstallReferrer by marketInstallReferrerProperty
    var firstDressStartDate by firstDressStartDateProperty
    var isRegisteredPersonalData by registeredPersonalDataProperty
    var fcmToken by fcmTokenProperty
    var adjustId by adjustIdProperty
    var adjustCampaign by adjustCampaignProperty
    var adjustAdgroup by adjustAdgroupProperty
    var adjustCreative by adjustCreativeProperty
    var adjustTrackerName by adjustTrackerNameProperty
}
