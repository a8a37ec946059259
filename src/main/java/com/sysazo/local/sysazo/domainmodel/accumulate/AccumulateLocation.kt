/*
 * Serializable location sample pairing a coordinate with an accuracy value and a timestamp.
 */
package com.sysazo.local.sysazo.domainmodel.accumulate

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import serializers.IsoZonedDateTimeSerializer

/**
 * ZonedDateTime has no built-in kotlinx serializer, so timeStamp names one explicitly.
 */
@Keep
@Serializable
data class AccumulateLocation(
    val coord: AccumulateCoordinate,
    val accuracy: Double,
    @Serializable(with = IsoZonedDateTimeSerializer::class) val timeStamp: ZonedDateTime
)
