/*
 * Pairs a FareMocha with a currency unit string; UNIT_JAPAN holds the yen sign 円.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

/**
 * 個々の交通機関のトータルの料金を表すクラス
 *
 */

data class FareWithCurrencyMocha(
        val fare: FareMocha,
        val unit: String
) : Serializable {
    companion object {
        const val UNIT_JAPAN = "円"
    }
}
