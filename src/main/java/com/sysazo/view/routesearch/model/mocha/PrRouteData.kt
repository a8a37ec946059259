/*
 * Holds a named list of routes plus a private raw position string that is read only through
 * findPosition.
 */
package com.sysazo.view.routesearch.model.mocha

import java.io.Serializable

data class PrRouteData(
        val prRouteName: String? = null,
        val prRouteItem: List<RouteMocha>? = null,
        private val prRoutePosition: String? = null
) : Serializable {

    /**
     * 表示位置を取得する
     */
    fun findPosition() = Position.find(prRoutePosition)

    /**
     * 表示する位置
     */
    enum class Position(val positionStr: String) {
        TOP("top"),
        BOTTOM("bottom");

        companion object {
            /**
             * Gives null when no constant matches, including for null input.
             */
            fun find(positionStr: String?) = Position.values().firstOrNull { it.positionStr == positionStr }
        }
    }
}
