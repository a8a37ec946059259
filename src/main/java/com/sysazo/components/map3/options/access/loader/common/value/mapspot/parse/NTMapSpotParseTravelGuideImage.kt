/*
 * Gson maps the travel guide image JSON into a plain image URL and a WebP URL, each null when its
 * key is absent.
 */
package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NTMapSpotParseTravelGuideImage(
    /** URL */
    @SerializedName("url")
    val url: String? = null,

    /** WebP画像のURL */
    @SerializedName("webp_url")
    val webpUrl: String? = null,
) : Serializable
