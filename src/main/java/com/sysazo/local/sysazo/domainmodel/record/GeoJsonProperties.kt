/*
 * Carries a GeoJSON feature's properties, read from snake_case JSON keys and passable as a
 * Parcelable.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Keep
@Parcelize
@Serializable
data class GeoJsonProperties(
    @SerialName("link_color") val linkColor: String? = null,
    @SerialName("is_walk_line") val isWalkLine: Boolean? = null
) : Parcelable
