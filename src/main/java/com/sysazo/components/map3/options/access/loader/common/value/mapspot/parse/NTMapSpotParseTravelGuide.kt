package com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse

import yc.JsonFieldName
import java.io.Serializable

/**
 * Both fields default to null, so a guide may lack either its copy or its image.
 */
data class NTMapSpotParseTravelGuide(
    /** キャッチコピー */
    @JsonFieldName("catch_copy")
    val catchCopy: String? = null,

    /** トラベルガイド画像 */
    @JsonFieldName("travel_guide_image")
    val travelGuideImage: NTMapSpotParseTravelGuideImage? = null,
) : Serializable
