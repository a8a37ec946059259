/*
 * Data for opening the limited express ticket detail reservation screen, with a reservation URL
 * and the start and goal station names.
 */
package com.sysazo.view.routesearch.model.mocha

import android.content.Context
import android.text.TextUtils
import com.sysazo.local.sysazo.R
import java.io.Serializable

/**
 * 特急券詳細予約画面に遷移するデータ
 */
data class DetailSuperExpTicketModel(
    val detTopReserveUrl: String?,
    private val startStationName: String?,
    private val goalStationName: String?
): Serializable {

    /**
     * Passes both station names to the route_resultlist_dep_arriv format string; check isValid
     * first, because a null name would be formatted as the text null.
     */
    fun getTrainName(context: Context): String {
        return context.getString(R.string.route_resultlist_dep_arriv,
                startStationName, goalStationName)
    }

    /**
     * All three values must be non-null and non-empty.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(detTopReserveUrl) &&
                !TextUtils.isEmpty(startStationName) &&
                !TextUtils.isEmpty(goalStationName)
    }
}
