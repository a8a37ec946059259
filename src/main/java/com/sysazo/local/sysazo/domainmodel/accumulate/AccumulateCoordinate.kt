/*
 * Serializable point holding altitude, latitude and longitude as Doubles, with no range checks.
 */
package com.sysazo.local.sysazo.domainmodel.accumulate

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AccumulateCoordinate(
    val alt: Double,
    val lat: Double,
    val lon: Double
)
