/*
 * Serializable data for drawing a cycle port: provider, update time, optional opening hours, and
 * nullable available and returnable entries, each holding a status, optional text and unit count.
 */
package com.sysazo.view.routesearch.model

import java.io.Serializable

/**
 * サイクルポート描画用データ
 *
 */

data class CyclePortModel(
    val provider: String,
    val available: AvailableModel?,
    val returnable: ReturnableModel?,
    val updateTime: String,
    val openingHours: String?) : Serializable {

    data class AvailableModel(
        val status: String,
        val statusText: String?,
        val unit: Int
    ) : Serializable

    data class ReturnableModel(
        val status: String,
        val statusText: String?,
        val unit: Int
    ) : Serializable
}
