/*
 * Holds one autocomplete spot entry and classifies it by matching its raw spotCategoryType string
 * against CategoryType.
 */
package com.sysazo.domain.model

import com.sysazo.view.routesearch.model.mocha.CategoryMocha

data class SpotAutoCompleteItemModel(
    val name: String,
    val code: String?,
    val spotId: String?,
    val provId: String?,
    val node: String?,
    val nodeTypes: List<String>?,
    val mainCategory: CategoryMocha?,
    val coord: CoordinateModel = CoordinateModel(),
    val addressName: String?,
    val addressCode: String?,
    val addressLevel: List<SpotAddressModel>?,
    val spotCategoryType: String?,
    val country: String?
) {
    /**
     * カテゴリタイプ
     */
    enum class CategoryType(val values: List<String>) {
        STATION(listOf("station")),
        AIRPORT(listOf("airport")),
        PORT(listOf("port")),
        ADDRESS(listOf("address")),
        /**
         * Several raw bus stop strings collapse into this one type.
         */
        BUS_STOP(listOf("busstop", "shuttle_busstop", "highway_busstop"));

        companion object {
            /**
             * Returns the first constant whose values contain str, so "shuttle_busstop" yields
             * BUS_STOP, while null or an unknown string yields null.
             */
            fun find(str: String?) = values().find {
                it.values.contains(str)
            }
        }
    }

    fun getCategoryType() = CategoryType.find(spotCategoryType)
}
