/*
 * Groups the regular, premium and diesel price entries; each is an NTMapSpotParseGasPriceData and
 * is null when its key is missing from the parsed JSON.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class NTMapSpotParseGasPriceInfo(

        @SerializedName("regular")
        val regular: NTMapSpotParseGasPriceData?,

        @SerializedName("premium")
        val premium: NTMapSpotParseGasPriceData?,

        @SerializedName("diesel")
        val diesel: NTMapSpotParseGasPriceData?

) : Serializable
