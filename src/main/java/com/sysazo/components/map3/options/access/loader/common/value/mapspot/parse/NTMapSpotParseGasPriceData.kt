/*
 * Holds one fuel price and its timestamp from the price and timestamp keys; both are nullable and
 * the timestamp stays a string.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class NTMapSpotParseGasPriceData(

        @SerializedName("price")
        val price: Int?,

        @SerializedName("timestamp")
        val timestamp: String?

) : Serializable
