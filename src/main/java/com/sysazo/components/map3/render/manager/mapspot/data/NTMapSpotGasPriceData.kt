/*
 * Holds one fuel grade's price and update time, both nullable; the private constructor means
 * instances come only from the fluent Builder.
 */
package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * ガソリン価格情報データ.
 */
data class NTMapSpotGasPriceData private constructor(
        /** ガソリン価格 .*/
        val price: Int?,
        /** 更新日時.*/
        val timestamp: String?
) {

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Code outside the module gets a Builder only through builder(); any field never set is null
     * after build().
     */
    class Builder internal constructor() {

        private var price: Int? = null
        private var timestamp: String? = null

        fun price(price: Int?): Builder {
            this.price = price
            return this
        }

        fun timestamp(timestamp: String?): Builder {
            this.timestamp = timestamp
            return this
        }

        fun build() = NTMapSpotGasPriceData(price, timestamp)
    }
}
