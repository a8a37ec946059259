/*
 * Wraps a SeamlessAccountCheckModel under the result field of a response.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class SeamlessAccountCheckResponse(
    val result: SeamlessAccountCheckModel
) : Serializable
