/*
 * Holds one route summary as a serializable data class: endpoints, optional via points, a move of
 * type M and highlights decoded by a custom serializer; flags default to false, optional lists to
 * null, and the JSON key reservationInfo fills reservationList.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.RouteHighlightSerializer
import java.util.regex.Pattern

@Serializable
@Keep
data class RouteSummary<out M : RouteSummaryMove>(

    val id: String,

    val no: String,

    val title: String,

    val routeType: String,

    val departure: RouteSummaryPoint,

    val arrival: RouteSummaryPoint,

    val move: M,

    val highlights: List<@Serializable(with = RouteHighlightSerializer::class) RouteHighlight>,

    val via: List<RouteSummaryPoint>? = null,

    val searchPriority: String? = null,

    val isPrRoute: Boolean = false,

    val isAfterLastTrain: Boolean = false,

    val isLoosingTime: Boolean = false,

    @SerialName("reservationInfo")
    val reservationList: List<RouteReservation>? = null,

    val sunshineInfo: SunshineInfo? = null,

    val additionalRouteType: String? = null,
) {

    // True when the title is not a default numbered route label
    fun isAdditionalRoute(): Boolean {
        // The pattern is compiled anew on each call; a title such as ルート2 matches, while ルート or
        // ルート2a does not and counts as additional.
        val pattern = Pattern.compile("^ルート\\d+$")
        return !pattern.matcher(title).matches()
    }

    /**
     * Tests the runtime subtype of move, so the result does not depend on the declared M.
     */
    fun isTotalNaviOrBusRoute() = move is RouteSummaryMove.Totalnavi || move is RouteSummaryMove.Bus
}
