/*
 * Defines a closed set of analytics content events, each subtype carrying that event's values, so
 * a when over ContentsEvent can be checked exhaustively.
 */
package com.sysazo.local.sysazo.domainmodel.analytics

import android.net.Uri

sealed class ContentsEvent {

    data class DeepLink(val uri: Uri) : ContentsEvent()

    /**
     * yyyyMMdd is a plain String with no format check, and the same field pair repeats in the
     * subtypes below.
     */
    data class CustomRouteSummary(
            val yyyyMMdd: String,
            val transportSectionCount: Int
    ) : ContentsEvent()

    data class CustomRouteDetail(
            val yyyyMMdd: String,
            val transportSectionCount: Int
    ) : ContentsEvent()

    data class CustomRouteSave(
            val yyyyMMdd: String,
            val transportSectionCount: Int,
            val isNew: Boolean,
            val memoCount: Int
    ) : ContentsEvent()

    data class CustomRouteConvert(
            val mode: String,
            val yyyyMMdd: String,
            val transportSectionCount: Int
    ) : ContentsEvent()

    data class SolmeZa(
            val mode: String,
            val yyyyMMdd: String,
            val transportSectionCount: Int
    ) : ContentsEvent()

    /**
     * Payload-free events are singleton objects, so every use is the same instance.
     */
    object MyMoveDaily : ContentsEvent()

    object MyMoveAchievement : ContentsEvent()
}
