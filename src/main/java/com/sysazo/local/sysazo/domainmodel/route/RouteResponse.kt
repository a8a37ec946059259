/*
 * Represents a route search result as a sealed type with two variants: Normal, decoded from a
 * serialized response, and History, built in code from a stored condition and search mode. Both
 * expose routes and unused-section info, and the shared time-zone check reads only routes.
 */
package com.sysazo.local.sysazo.domainmodel.route

import androidx.annotation.Keep
import app.common.AppUtils.Companion.unsynchronizedLazy
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionContentsResponseParameter
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.RouteSerializer

@Keep
sealed class RouteResponse {
    abstract val routes: List<Route>

    /**
     * Null rather than empty when Normal's payload omits "unuseSectionInfo", so callers must
     * handle both.
     */
    abstract val unUseSectionInfo: List<UnUseSectionInfo>?

    @Keep
    @Serializable
    data class Normal(
        override val routes: List<@Serializable(with = RouteSerializer::class) Route>,
        val mochaRequestedUrl: String,
        @SerialName("reservationInfo")
        val reservationList: List<RouteReservation>? = null,
        @SerialName("unuseSectionInfo")
        override val unUseSectionInfo: List<UnUseSectionInfo>? = null,
        @SerialName("condition")
        val conditionParameter: RouteSearchConditionContentsResponseParameter? = null,
        val mergedConditionWhenSearchedByMochaQuery: RouteSearchCondition? = null,
    ) : RouteResponse()

    /**
     * Not marked serializable, so it is never decoded from a payload.
     */
    @Keep
    data class History(
        override val routes: List<Route>,
        val condition: RouteSearchCondition,
        val searchMode: RouteSearchMode,
        override val unUseSectionInfo: List<UnUseSectionInfo>? = null,
    ) : RouteResponse()

    // True when any single route has point sections in more than one time zone.
    val hasDifferentTimeZone by unsynchronizedLazy {
        // Each point section contributes its departure zone, or its arrival zone if departure time
        // is absent. Sections with neither time are skipped. Example: zones X and Y in one route
        // give a set of 2, so the result is true. Empty routes give false.
        routes.any { route: Route ->
            route.sections
                .filterIsInstance<RouteSection.PointSection>()
                .mapNotNull { section ->
                    section.departureTime?.zone ?: section.arrivalTime?.zone
                }
                .toSet()
                .count() > 1
        }
    }
}
