/*
 * Serializable link entry pairing a nullable id with a nullable direction.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class DirectNodeLinkModel(
    val id: String?,
    val direction: String?
) : Serializable
