/*
 * Serializable wrapper around a list of items of any type T.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class ResultListItemModel<T>(
    val items: List<T>
) : Serializable
