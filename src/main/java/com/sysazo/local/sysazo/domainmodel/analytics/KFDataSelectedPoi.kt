/*
 * Serializable record of one chosen result for a word, holding its rank, the nested candidate data
 * and client details such as service, os and version.
 */
package com.sysazo.local.sysazo.domainmodel.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * wordCount and countryCode are written under snake_case keys, and the nullable fields default to
 * null, so input that lacks them still decodes.
 */
@Serializable
data class KFDataSelectedPoi(
    val word: String,
    @SerialName("word_cnt")
    val wordCount: Int,
    val rank: Int,
    val tab: String? = null,
    val poi: KFDataPoi,
    val service: String,
    val os: String,
    val version: String,
    val coord: String? = null,
    val uuid: String,
    val kind: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    val lang: String,
)
