package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import json.JsonFieldName

/**
 * Prices per fuel type, read from the regular, premium and diesel keys; each may be null.
 */
internal data class NTMapSpotParseGasPriceInfo(

        @JsonFieldName("regular")
        val regular: NTMapSpotParseGasPriceData?,

        @JsonFieldName("premium")
        val premium: NTMapSpotParseGasPriceData?,

        @JsonFieldName("diesel")
        val diesel: NTMapSpotParseGasPriceData?

) : Serializable
