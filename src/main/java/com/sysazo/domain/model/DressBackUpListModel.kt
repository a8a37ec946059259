/*
 * Serializable wrapper around a non-null list of DressItemModel, which may be empty.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class DressBackUpListModel(
    val result: List<DressItemModel>
) : Serializable
