/*
 * Holds a named route summary point whose location, written through NTGeoLocationSerializer, and
 * nodeId are optional and default to null.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.serialization.Serializable
import serializers.NTGeoLocationSerializer

@Keep
@Serializable
data class RouteSummaryPoint(
    val name: String,
    @Serializable(with = NTGeoLocationSerializer::class) val location: NTGeoLocation? = null,
    val nodeId: String? = null
)
