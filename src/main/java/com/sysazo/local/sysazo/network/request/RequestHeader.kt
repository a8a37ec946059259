package com.sysazo.local.sysazo.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

/**
 * The time a traffic information request asks for: one of the fixed search modes, which ask for
 * the present, or a time the user picked. Passed between screens, so it is Parcelable.
 */
sealed interface RequestHeader : Parcelable {
    /** The time the request is for. */
    val dateTime: LocalDateTime

    @Parcelize
    enum class SearchTimeMode : RequestHeader {
        DEFAULT, CURRENT, ROAD_SEARCH;

        // A mode carries no time of its own: it always means now.
        override val dateTime: LocalDateTime
            get() = LocalDateTime.now()
    }

    @Parcelize
    data class PickedTime(override val dateTime: LocalDateTime) : RequestHeader
}
