/*
 * Hands the parameter and the input argument's route cache tag to the route search use case.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

internal suspend fun RouteSummaryPageItemViewModel.routeSearch(
    parameter: RouteSearchParameter,
) {
    routeSearchUseCase.ensureRouteSearch(
        parameter,
        inputArg.routeCacheTag,
    )
}
