/*
 * Carries a route search mode and an optional preselected list of route orders as one Parcelable
 * argument. The list defaults to null when it is not given.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RouteOrderSettingsInputArg(
    val routeSearchMode: RouteSearchMode,
    val initialSelectedOrderList: List<RouteOrder>? = null,
) : Parcelable
