/*
 * Holds the properties of an illumination feature that Gson reads from the JSON keys named in the
 * annotations, and any field may be null when its key is absent. spotIdWithProvider joins the
 * provider ID and spot ID into one key.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse

import com.google.gson.annotations.SerializedName

/**
 * イルミネーション主題 Properties
 */
internal data class NTIlluminationMainProperties(
    @field:SerializedName("providerID")
    val providerId: String?,

    @field:SerializedName("spotID")
    val spotId: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("nameShorten")
    val nameShorten: String?,

    @field:SerializedName("ruby")
    val ruby: String?,

    @field:SerializedName("address")
    val address: String?,

    @field:SerializedName("periodDate")
    val periodDate: String?,

    @field:SerializedName("periodTime")
    val periodTime: String?,

    @field:SerializedName("colors")
    val colors: List<String>?,

    @field:SerializedName("objects")
    val objects: List<String>?,

    ) {

    val spotIdWithProvider: String
        get() {
            // This is built on every read, and a string template renders a null part as "null", so
            // providerId "a" with no spotId gives "a-null".
            return "$providerId-$spotId"
        }
}
