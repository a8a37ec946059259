/*
 * Gson maps a map spot's travel guide JSON into a catch copy and a nested image object, and each
 * stays null when its key is absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NTMapSpotParseTravelGuide(
    /** キャッチコピー */
    @SerializedName("catch_copy")
    val catchCopy: String? = null,

    /** トラベルガイド画像 */
    @SerializedName("travel_guide_image")
    val travelGuideImage: NTMapSpotParseTravelGuideImage? = null,
) : Serializable
