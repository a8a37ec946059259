/*
 * Serializable result whose list of DirectNodeModel items may be null.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class DirectNodeListResultModel(
    val items: List<DirectNodeModel>?
) : Serializable
