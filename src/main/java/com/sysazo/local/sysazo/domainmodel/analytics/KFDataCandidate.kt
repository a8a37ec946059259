/*
 * Serializable candidate record where name is required and id defaults to null.
 */
package com.sysazo.local.sysazo.domainmodel.analytics

import kotlinx.serialization.Serializable

@Serializable
data class KFDataCandidate(
    val id: String? = null,
    val name: String,
)
