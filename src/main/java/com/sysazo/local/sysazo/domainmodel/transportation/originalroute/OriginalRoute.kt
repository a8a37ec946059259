/*
 * Serializable route record holding a key, title, zoned start time and optional section data.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import org.threeten.bp.ZonedDateTime

import serializers.IsoZonedDateTimeSerializer

@Keep
@Serializable
data class OriginalRoute(
    val key: OriginalRouteKey,
    val title: String,
    @Serializable(IsoZonedDateTimeSerializer::class)
    val startTime: ZonedDateTime,
    val routeData: OriginalRouteSectionsAndMemo? = null,
)
