/*
 * Groups the gas price data for the regular, premium and diesel grades. Its Builder takes parsed
 * price records, copies each record's price and timestamp into an NTMapSpotGasPriceData, and
 * build() assembles the three into one value.
 */
package com.sysazo.components.map3.render.manager.mapspot.data

import com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse.NTMapSpotParseGasPriceData

/**
 * ガソリン価格情報.
 */
data class NTMapSpotGasPriceInfo private constructor(
        /** レギュラー. */
        val regular: NTMapSpotGasPriceData?,
        /** ハイオク.*/
        val premium: NTMapSpotGasPriceData?,
        /** 軽油.*/
        val diesel: NTMapSpotGasPriceData?
) {

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var regular: NTMapSpotGasPriceData? = null
        private var premium: NTMapSpotGasPriceData? = null
        private var diesel: NTMapSpotGasPriceData? = null

        /**
         * A null argument is ignored rather than clearing the field, so an earlier non-null value
         * set on this builder is kept.
         */
        fun regular(data: NTMapSpotParseGasPriceData?) = apply {
            if (data != null) {
                regular = NTMapSpotGasPriceData.builder()
                        .price(data.price)
                        .timestamp(data.timestamp)
                        .build()
            }
        }

        fun premium(data: NTMapSpotParseGasPriceData?) = apply {
            if (data != null) {
                premium = NTMapSpotGasPriceData.builder()
                        .price(data.price)
                        .timestamp(data.timestamp)
                        .build()
            }
        }

        fun diesel(data: NTMapSpotParseGasPriceData?) = apply {
            if (data != null) {
                diesel = NTMapSpotGasPriceData.builder()
                        .price(data.price)
                        .timestamp(data.timestamp)
                        .build()
            }
        }

        /**
         * Grades never given non-null data come out as null; for example, setting only regular
         * gives null premium and diesel.
         */
        fun build() = NTMapSpotGasPriceInfo(regular, premium, diesel)
    }
}
