/*
 * Holds a guide image's URL and its WebP URL. The Builder's setters accept only non-null strings,
 * but the fields start as null, so any URL that is not set stays null after build().
 */
package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 観光ガイド画像.
 */
data class NTMapSpotTravelGuideImage private constructor(
        /** 画像のurl.*/
        val url: String?,
        /** webp 画像のurl.*/
        val webpUrl: String?
) {

    companion object {
        fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var url: String? = null
        private var webpUrl: String? = null

        fun url(url: String) = apply {
            this.url = url
        }

        fun webpUrl(webpUrl: String) = apply {
            this.webpUrl = webpUrl
        }

        fun build() = NTMapSpotTravelGuideImage(url, webpUrl)
    }
}
