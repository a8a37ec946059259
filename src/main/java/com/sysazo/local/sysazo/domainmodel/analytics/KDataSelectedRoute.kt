/*
 * Carries one serializable record of a route-ID list, kept as one String, and the chosen route ID.
 */
package com.sysazo.local.sysazo.domainmodel.analytics

import kotlinx.serialization.Serializable

/**
 * Only the first two properties need values; every other one defaults to null.
 */
@Serializable
data class KDataSelectedRoute(
    val kthRouteIDList: String,
    val selectedKthRouteID: String,
    val event: String? = null,
    val additionalRoute: String? = null,
    val routeInfoID: String? = null,
    val service: String? = null,
    val appVersion: String? = null,
    val os: String? = null,
    val device: String? = null,
    val deviceId: String? = null,
    val sort: String? = null,
)
