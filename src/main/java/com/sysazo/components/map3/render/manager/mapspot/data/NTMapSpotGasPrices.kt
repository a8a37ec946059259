/*
 * Pairs the standard and members' gas price sets for a spot. Each Builder setter turns a parsed
 * price-info record into an NTMapSpotGasPriceInfo by passing its regular, premium and diesel
 * entries through that class's builder, so both levels of parsed data are copied into these value
 * types.
 */
package com.sysazo.components.map3.render.manager.mapspot.data

import com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse.NTMapSpotParseGasPriceInfo

/**
 * ガソリン価格.
 */
data class NTMapSpotGasPrices private constructor(
    /** ガソリン価格. */
    val gasPrice: NTMapSpotGasPriceInfo?,
    /** ガソリンメンバーズ価格. */
    val gasMembersPrice: NTMapSpotGasPriceInfo?
) {

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var gasPrice: NTMapSpotGasPriceInfo? = null
        private var gasMembersPrice: NTMapSpotGasPriceInfo? = null

        /**
         * Passing null leaves gasPrice as it was; a later non-null record replaces the earlier
         * result.
         */
        fun gasPrice(info: NTMapSpotParseGasPriceInfo?) = apply {
            if (info != null) {
                gasPrice = NTMapSpotGasPriceInfo.builder()
                    .regular(info.regular)
                    .premium(info.premium)
                    .diesel(info.diesel)
                    .build()
            }
        }

        fun gasMembersPrice(info: NTMapSpotParseGasPriceInfo?) = apply {
            if (info != null) {
                gasMembersPrice = NTMapSpotGasPriceInfo.builder()
                    .regular(info.regular)
                    .premium(info.premium)
                    .diesel(info.diesel)
                    .build()
            }
        }

        fun build() = NTMapSpotGasPrices(gasPrice, gasMembersPrice)
    }
}
