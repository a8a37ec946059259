/*
 * Holds a single nullable url string and is Serializable.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class ShortUrlModel(
    val url: String?
) : Serializable
