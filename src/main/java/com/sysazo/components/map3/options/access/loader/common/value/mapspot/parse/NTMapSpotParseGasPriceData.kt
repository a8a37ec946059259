package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import json.JsonFieldName

/**
 * One fuel price; the timestamp stays an unparsed string, and either may be null.
 */
internal data class NTMapSpotParseGasPriceData(

        @JsonFieldName("price")
        val price: Int?,

        @JsonFieldName("timestamp")
        val timestamp: String?

) : Serializable
