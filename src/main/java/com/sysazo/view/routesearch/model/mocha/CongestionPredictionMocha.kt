/*
 * Congestion forecast with a level, rate and message; getLevel turns the stored integer level into
 * the Level enum.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

/**
 * 混雑予測
 *
 */
data class CongestionPredictionMocha(
    private val level: Int,
    val rate: Float,
    val message: String
) : Serializable {

    /**
     * レベル
     */
    fun getLevel(): Level = Level.values().firstOrNull { it.value == level } ?: Level.LEVEL_1

    /**
     * getLevel falls back to LEVEL_1 for any stored level outside 1..5, such as 0 or 7.
     */
    enum class Level(val value: Int) {
        LEVEL_1(1),
        LEVEL_2(2),
        LEVEL_3(3),
        LEVEL_4(4),
        LEVEL_5(5)
    }
}
