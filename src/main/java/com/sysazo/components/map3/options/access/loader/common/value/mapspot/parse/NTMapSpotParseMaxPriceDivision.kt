/*
 * Reads a from_time and to_time pair and a list of day_id strings from JSON; each defaults to
 * null, so absent keys stay null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

internal data class NTMapSpotParseMaxPriceDivision(

        @SerializedName("from_time")
        val fromTime: String? = null,

        @SerializedName("to_time")
        val toTime: String? = null,

        @SerializedName("day_id")
        val dayIds: List<String>? = null

) : Serializable
