/*
 * Pairs the gas_price and gas_members_price objects as two NTMapSpotParseGasPriceInfo sets; either
 * may be null when absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

internal data class NTMapSpotParseGasPrices(

        @SerializedName("gas_price")
        val gasPrice: NTMapSpotParseGasPriceInfo?,

        @SerializedName("gas_members_price")
        val gasMembersPrice: NTMapSpotParseGasPriceInfo?

) : Serializable
