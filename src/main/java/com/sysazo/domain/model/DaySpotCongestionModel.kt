/*
 * Holds one time slot's congestion data, keeping the raw integer level private and exposing it
 * only through the Level enum.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class DaySpotCongestionModel(
    private val level: Int,
    val rate: Float,
    val time: String,
    val message: String,
    val realRate: Float?,
    val predictRate: Float?
) : Serializable {

    // Unknown level values fall back to LEVEL_1
    fun getLevel(): Level =
        Level.values().find { it.value == level } ?: Level.LEVEL_1

    /**
     * Each constant's value is the integer getLevel compares with the raw level, so a raw 3 maps
     * to LEVEL_3.
     */
    enum class Level(val value: Int) {
        LEVEL_1(1),
        LEVEL_2(2),
        LEVEL_3(3),
        LEVEL_4(4),
        LEVEL_5(5)
    }
}
