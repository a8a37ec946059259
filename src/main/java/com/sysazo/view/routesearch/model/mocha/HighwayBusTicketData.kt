/*
 * Data for the simple highway bus reservation: the reservation URL, start and goal names, and a
 * title.
 */
package com.sysazo.view.routesearch.model.mocha

import android.text.TextUtils
import java.io.Serializable

/**
 * 高速バスの簡易予約情報用のデータ
 */
data class HighwayBusTicketData(
    val reserveUrl: String?,
    val startName: String?,
    val goalName: String?,
    val title: String?
) : Serializable {

    /**
     * True only when all four fields are non-null and non-empty, so a single empty title makes it
     * false.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(reserveUrl) &&
                !TextUtils.isEmpty(startName) &&
                !TextUtils.isEmpty(goalName) &&
                !TextUtils.isEmpty(title)
    }
}
