package app.accumulate

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import network.json.JsonFormat

/**
 * Stores a route search parameter as a cache request row: points, condition and sections as JSON,
 * the rest as columns. summaryOneBeforeAfter has no column and is not stored.
 */
internal fun RouteSearchParameter.Normal.toRouteRequestEntity(): RouteRequestEntity = baseParameter.let {
    RouteRequestEntity(
        it.routeSearchMode,
        JsonFormat.json.encodeToString(it.departure),
        JsonFormat.json.encodeToString(it.arrival),
        it.via?.let { via -> JsonFormat.json.encodeToString(via) },
        it.routeTime,
        it.routeTimeBasis,
        JsonFormat.json.encodeToString(it.condition),
        routeOrder,
        it.useSection?.let { section -> JsonFormat.json.encodeToString(section) },
        it.unUseSection?.let { sections -> JsonFormat.json.encodeToString(sections) },
        it.beforeAfterParameter?.let { beforeAfter -> JsonFormat.json.encodeToString(beforeAfter) },
        it.viaOrder,
        it.mochaQuery,
    )
}

/**
 * Rebuilds the route search parameter from a cache request row; the reverse of
 * toRouteRequestEntity.
 */
internal fun RouteRequestEntity.toRouteSearchParameter(): RouteSearchParameter.Normal = RouteSearchParameter.Normal(
    baseParameter = RouteSearchBaseParameter.Normal(
        departure = JsonFormat.json.decodeFromString(departureJson),
        arrival = JsonFormat.json.decodeFromString(arrivalJson),
        via = viaListJson?.let { JsonFormat.json.decodeFromString(it) },
        routeTimeBasis = routeTimeBasis,
        routeTime = searchTime,
        routeSearchMode = searchMode,
        condition = JsonFormat.json.decodeFromString(conditionJson),
        viaOrder = viaOrder,
        useSection = useSectionJson?.let { JsonFormat.json.decodeFromString(it) },
        unUseSection = unUseSectionJson?.let { JsonFormat.json.decodeFromString(it) },
        beforeAfterParameter = beforeAfterJson?.let { JsonFormat.json.decodeFromString(it) },
        mochaQuery = mochaQuery,
    ),
    routeOrder = order,
)
