/*
 * Holds a reservation URL and two station names that build a train label; isValid requires all
 * three.
 */
package com.sysazo.view.routesearch.model.mocha

import android.content.Context
import android.text.TextUtils

import com.sysazo.local.sysazo.R

import java.io.Serializable

data class SuperExpTicketMocha(
        val reserveUrl: String?,
        private val startStationName: String?,
        private val goalStationName: String?
) : Serializable {

    /**
     * 列車名
     */
    fun getTrainName(context: Context): String = context.getString(R.string.route_resultlist_dep_arriv, startStationName, goalStationName)


    /**
     * TextUtils.isEmpty treats null and empty strings alike, so either makes the ticket invalid.
     */
    fun isValid() = !TextUtils.isEmpty(reserveUrl)
            && !TextUtils.isEmpty(startStationName)
            && !TextUtils.isEmpty(goalStationName)
}
