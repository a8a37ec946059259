package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import json.JsonFieldName

/**
 * A time range with day ids; times stay raw strings, and missing keys default to null.
 */
internal data class NTMapSpotParseMaxPriceDivision(

        @JsonFieldName("from_time")
        val fromTime: String? = null,

        @JsonFieldName("to_time")
        val toTime: String? = null,

        @JsonFieldName("day_id")
        val dayIds: List<String>? = null

) : Serializable
