/*
 * Serializable node whose id, name, ruby and list of links are all nullable.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class DirectNodeModel(
    val id: String?,
    val name: String?,
    val ruby: String?,
    val link: List<DirectNodeLinkModel>?
) : Serializable
