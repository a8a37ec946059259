/*
 * Wraps a single nullable area model as a serializable result.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class MyAreaResponse(
    val result: MyAreaModel?
) : Serializable
