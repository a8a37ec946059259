/*
 * Serializable response carrying the OriginalRouteKey returned after registering an original
 * route.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OriginalRouteRegistrationResponse(
    val key: OriginalRouteKey,
)
