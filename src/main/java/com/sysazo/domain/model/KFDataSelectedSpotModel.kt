/*
 * Records a selected spot for a searched word, with its rank, candidates and context.
 */
package com.sysazo.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KFDataSelectedSpotModel(
    val word: String,
    @SerializedName("word_cnt")
    val wordCnt: Int,
    val rank: Int,
    val tab: String?,
    val poi: KFDataPoiModel,
    val service: String,
    val os: String = "android",
    @SerializedName("select_datetime")
    val selectDatetime: String?,
    val coord: String?,
    val uuid: String?,
    val kind: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    val lang: String,
) : Serializable
