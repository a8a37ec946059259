/*
 * Holds a spot's tourist guide catch copy and guide image, created through its Builder. Unlike the
 * gas price builders, these setters take non-null values, and builder() lacks @JvmStatic, so Java
 * callers reach it through Companion.
 */
package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 観光ガイド.
 */
data class NTMapSpotTravelGuide private constructor(
        /** キャッチコピー.*/
        val catchCopy: String?,
        /** 観光ガイド画像.*/
        val travelGuideImage: NTMapSpotTravelGuideImage?
) {

    companion object {
        fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var catchCopy: String? = null
        private var travelGuideImage: NTMapSpotTravelGuideImage? = null

        fun catchCopy(catchCopy: String) = apply {
            this.catchCopy = catchCopy
        }

        fun travelGuideImage(travelGuideImage: NTMapSpotTravelGuideImage) = apply {
            this.travelGuideImage = travelGuideImage
        }

        fun build() = NTMapSpotTravelGuide(catchCopy, travelGuideImage)
    }
}
