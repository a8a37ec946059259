/*
 * Carries a GeoJSON geometry: a type name plus a list of coordinate positions.
 */
package com.sysazo.local.sysazo.domainmodel.record

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present to decode.
 */
@Keep
@Parcelize
@Serializable
data class Geometry(val type: String, val coordinates: List<List<Double>>) : Parcelable
