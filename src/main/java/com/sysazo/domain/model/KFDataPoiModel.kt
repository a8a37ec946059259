/*
 * Pairs a nullable selected candidate with a list of candidates.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class KFDataPoiModel(
    val selected: KFDataCandidateModel?,
    val candidates: List<KFDataCandidateModel>,
) : Serializable
