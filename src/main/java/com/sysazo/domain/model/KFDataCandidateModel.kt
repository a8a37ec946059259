/*
 * Serializable candidate entry with a nullable id and a non-null name.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class KFDataCandidateModel(
    val id: String?,
    val name: String
) : Serializable
