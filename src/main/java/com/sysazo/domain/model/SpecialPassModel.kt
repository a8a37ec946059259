/*
 * Serializable pass record whose id and caution fields bind to the JSON keys pass_identifier and
 * caution_text under both Moshi and Gson.
 */
package com.sysazo.domain.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable

data class SpecialPassModel(
    val name: String?,
    @Json(name = "pass_identifier")
    @SerializedName("pass_identifier")
    val id: String?,
    @Json(name = "caution_text")
    @SerializedName("caution_text")
    val caution: String?
) : Serializable
