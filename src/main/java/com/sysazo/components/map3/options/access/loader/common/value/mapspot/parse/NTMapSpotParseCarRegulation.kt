/*
 * Gson fills these nullable fields from the height, width, length, weight and car_type keys; any
 * key absent from the JSON leaves its field null, and Serializable allows Java serialization.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

internal data class NTMapSpotParseCarRegulation(

        @SerializedName("height")
        val height: Int? = null,

        @SerializedName("width")
        val width: Int? = null,

        @SerializedName("length")
        val length: Int? = null,

        @SerializedName("weight")
        val weight: Int? = null,

        @SerializedName("car_type")
        val carType: List<String>? = null

) : Serializable
