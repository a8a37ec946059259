/*
 * Total fare of a single transport mode, with its currency unit.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

/**
 * 個々の交通機関のトータルの料金を表すクラス
 *
 */

data class AmountFareMocha(
    val amount: Double,
    private val unit: String?
) : Serializable {

    /**
     * A null or empty unit yields 円, so the result is never empty.
     */
    fun getUnit(): String = if (unit.isNullOrEmpty()) "円" else unit

}
