/*
 * Carries an account check's validity flag together with its non-null sysId.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class SeamlessAccountCheckModel(
    val valid: Boolean,
    val sysId: String
) : Serializable
