package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import json.JsonFieldName

/**
 * Standard and member prices are kept apart; either block may be null.
 */
internal data class NTMapSpotParseGasPrices(

        @JsonFieldName("gas_price")
        val gasPrice: NTMapSpotParseGasPriceInfo?,

        @JsonFieldName("gas_members_price")
        val gasMembersPrice: NTMapSpotParseGasPriceInfo?

) : Serializable
