/*
 * Serializable pair of optional lists: sections are encoded with OriginalRouteSectionSerializer,
 * and either list becomes null when absent from the input.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import serializers.OriginalRouteSectionSerializer

@Serializable
@Keep
data class OriginalRouteSectionsAndMemo(
    val sections: List<@Serializable(with = OriginalRouteSectionSerializer::class) OriginalRouteSection>? = null,
    val memos: List<OriginalRouteMemo>? = null,
)
