/*
 * Serializable pair of a candidate list and an optional selected candidate, which defaults to
 * null.
 */
package com.sysazo.local.sysazo.domainmodel.analytics

import kotlinx.serialization.Serializable

@Serializable
data class KFDataPoi(
    val selected: KFDataCandidate? = null,
    val candidates: List<KFDataCandidate>,
)
