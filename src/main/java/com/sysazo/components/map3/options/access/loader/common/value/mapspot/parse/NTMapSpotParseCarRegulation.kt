package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import java.io.Serializable

import json.JsonFieldName

/**
 * Car regulation limits; every field defaults to null, so a missing JSON key stays null.
 */
internal data class NTMapSpotParseCarRegulation(

        @JsonFieldName("height")
        val height: Int? = null,

        @JsonFieldName("width")
        val width: Int? = null,

        @JsonFieldName("length")
        val length: Int? = null,

        @JsonFieldName("weight")
        val weight: Int? = null,

        @JsonFieldName("car_type")
        val carType: List<String>? = null

) : Serializable
