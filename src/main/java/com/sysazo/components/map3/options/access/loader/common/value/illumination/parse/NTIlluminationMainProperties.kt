package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import json.JsonFieldName

/**
 * イルミネーション主題 Properties
 */
internal data class NTIlluminationMainProperties(
    @field:JsonFieldName("providerID")
    val providerId: String?,

    @field:JsonFieldName("spotID")
    val spotId: String?,

    @field:JsonFieldName("name")
    val name: String?,

    @field:JsonFieldName("nameShorten")
    val nameShorten: String?,

    @field:JsonFieldName("ruby")
    val ruby: String?,

    @field:JsonFieldName("address")
    val address: String?,

    @field:JsonFieldName("periodDate")
    val periodDate: String?,

    @field:JsonFieldName("periodTime")
    val periodTime: String?,

    @field:JsonFieldName("colors")
    val colors: List<String>?,

    @field:JsonFieldName("objects")
    val objects: List<String>?,

    ) {

    /**
     * Joins provider and spot with a hyphen, e.g. "p1" and "s9" give "p1-s9". A null field appears
     * as the text "null".
     */
    val spotIdWithProvider: String
        get() {
            return "$providerId-$spotId"
        }
}
