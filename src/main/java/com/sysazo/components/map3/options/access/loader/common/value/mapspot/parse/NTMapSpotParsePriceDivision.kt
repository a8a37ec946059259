/*
 * Gson maps one pricing slot of a map spot into this class: a time window, the day ids it applies
 * to, and a unit time and unit price, all kept as strings that stay null when their keys are
 * absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NTMapSpotParsePriceDivision(
    /** 開始時間 */
    @SerializedName("from_time")
    val fromTime: String? = null,
    /** 終了時間 */
    @SerializedName("to_time")
    val toTime: String? = null,
    /** 曜日 */
    @SerializedName("day_id")
    val dayIds: List<String>? = null,
    /** 単位時間 */
    @SerializedName("unit_time")
    val unitTime: String? = null,
    /** 単位料金 */
    @SerializedName("unit_price")
    val unitPrice: String? = null
) : Serializable
