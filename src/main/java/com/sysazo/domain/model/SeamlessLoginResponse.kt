/*
 * Wraps a SeamlessLoginStatusModel under the status field of a response.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class SeamlessLoginResponse(
    val status: SeamlessLoginStatusModel
) : Serializable
