/*
 * Holds a nullable list of SpecialPassModel items, so null and empty stay distinct.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class SpecialPassListModel(
    val items: List<SpecialPassModel>?
) : Serializable
