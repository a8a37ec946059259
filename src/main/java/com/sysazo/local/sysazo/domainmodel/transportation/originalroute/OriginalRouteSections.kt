/*
 * Serializable wrapper for an optional route-section list that defaults to null when absent.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OriginalRouteSections(
    val sections: List<OriginalRouteSection>? = null,
)
