/*
 * Carries one route summary page item's inputs as a Parcelable: its route order, optional history
 * from the pager argument, a cache tag and an optional bookmark order, none defaulted.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import kotlinx.parcelize.Parcelize
import route.cache.FlagParcelable

@Keep
@Parcelize
data class RouteSummaryPageItemInputArg(
    val routeOrder: RouteOrder,
    val historyInput: RouteSummaryPagerInputArg.History?,
    val routeCacheTag: FlagParcelable,
    val bookmarkRouteOrder: RouteOrder?,
) : Parcelable
