/*
 * Copies a normal route response and fills its merged-condition field only when the search had a
 * mocha query; the current stored condition is fetched and merged with the response's condition
 * parameter and search mode.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

// Attaches the search condition to a route response; only searches with a mocha query get one
internal suspend fun RouteSearchRepositoryImpl.attachSearchCondition(
    response: RouteResponse.Normal,
    parameter: RouteSearchParameter
): RouteResponse.Normal {
    // Throws ClassCastException unless the parameter is the Normal variant.
    val parameter = parameter as RouteSearchParameter.Normal
    return response.copy(
        mergedConditionWhenSearchedByMochaQuery = when (parameter.baseParameter.mochaQuery) {
            null -> null
            else -> with(RouteSearchRepositoryImpl) {
                routeSearchConditionDataSource.getSearchCondition()
                    .mergeCondition(response.conditionParameter, parameter.baseParameter.routeSearchMode)
            }
        }
    )
}
