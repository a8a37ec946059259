package com.sysazo.local.sysazo.uicommon.parameter.poi

import android.os.Parcelable
import androidx.annotation.Keep
import app.lanrazo.MyPlaceType
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import kotlinx.parcelize.Parcelize

/**
 * Why a POI or node search screen was opened, and so what a selected POI does: show its detail,
 * go back to the screen [navigationId][RoutePoiSearchType.navigationId] names as a result, or open
 * a node's timetable, stations or bookmark registration.
 */
@Keep
sealed interface PoiSearchType : Parcelable {

    /** The search screen a type opens: the POI search or the node (station) search. */
    sealed interface ScreenType : PoiSearchType {

        sealed interface PoiSearch : ScreenType

        sealed interface NodeSearch : ScreenType
    }

    /** A search for one point of a route; the chosen POI goes back with its [routePoiType]. */
    sealed interface RoutePoiSearchType : PoiSearchType {
        val navigationId: Int
        val routePoiType: RoutePoiType

        /** Names the request, so the receiver can match the result to it. */
        val key: String?
    }

    /** A plain POI search; with a [navigationId] the POI goes back to that screen instead of its detail. */
    @Keep
    @Parcelize
    data class PoiSearch(val navigationId: Int? = null) : ScreenType.PoiSearch

    @Keep
    @Parcelize
    data class RouteSearch(
        override val navigationId: Int,
        override val routePoiType: RoutePoiType,
        val routeSearchMode: RouteSearchMode,
        override val key: String? = null
    ) : ScreenType.PoiSearch, RoutePoiSearchType

    /** Home or office registration; the POI goes back to [navigationId]. */
    @Keep
    @Parcelize
    data class HomeOfficeSearch(
        val navigationId: Int,
        val homeOfficeType: MyPlaceType
    ) : ScreenType.PoiSearch

    /** A station chosen as a transfer point of a route search. */
    @Keep
    @Parcelize
    data class TransferRouteSearch(
        override val navigationId: Int,
        override val routePoiType: RoutePoiType,
        override val key: String? = null
    ) : ScreenType.NodeSearch, RoutePoiSearchType

    /** A station chosen for a route on the rail map. */
    @Keep
    @Parcelize
    data class SelvoNexRouteSearch(
        override val navigationId: Int,
        override val routePoiType: RoutePoiType,
        override val key: String? = null
    ) : ScreenType.NodeSearch, RoutePoiSearchType

    /** A node search that opens the chosen node's timetable directions. */
    @Keep
    @Parcelize
    object DefaultNodeSearch : ScreenType.NodeSearch

    /** The node search of the timetable widget setting. */
    @Keep
    @Parcelize
    object BasicNodeSearch : ScreenType.NodeSearch

    /** A node search that opens the chosen node's timetable. */
    @Keep
    @Parcelize
    object EmptyNodeSearch : ScreenType.NodeSearch

    /** A node search for a my-station entry; [myStationList] holds the stations already saved. */
    @Keep
    @Parcelize
    data class MyStationSearch(@JvmField val myStationList: List<MyStation>?) : ScreenType.NodeSearch

    /** A node search whose chosen node is bookmarked and sent back to [navigationId]. */
    @Keep
    @Parcelize
    data class TimetableBookmarkRegistration(@JvmField val navigationId: Int) : ScreenType.NodeSearch
}
