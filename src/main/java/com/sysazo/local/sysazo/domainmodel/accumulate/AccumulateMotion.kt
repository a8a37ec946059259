/*
 * Serializable motion sample holding motion and confidence as unchecked strings with a timestamp.
 */
package com.sysazo.local.sysazo.domainmodel.accumulate

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import serializers.IsoZonedDateTimeSerializer

/**
 * timeStamp uses the same ISO serializer as AccumulateLocation.
 */
@Keep
@Serializable
data class AccumulateMotion(
    val motion: String,
    val confidence: String,
    @Serializable(with = IsoZonedDateTimeSerializer::class) val timeStamp: ZonedDateTime
)
