/*
 * Holds a timetable line's id, display name and color string, plus the text color to draw on it,
 * which defaults to white; it can be parcelled and serialized.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class TimetableLink(
    val id: String,
    val name: String,
    val color: String,
    val recommendedTextColor: RecommendedTextColorType = RecommendedTextColorType.WHITE
) : Parcelable
