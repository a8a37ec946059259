/*
 * Builds a navigation search parameter for each target route and registers the resulting list with
 * the repository under the route change tag, passing the toll-road car condition.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.Route
import app.navigation.model.NavigationRouteSearchParameter
import route2.RouteFeature2

internal suspend fun RouteSummaryPageItemViewModel.searchNavigationRoutes(
    uiModel: RouteSummaryPageUiModel,
    targetRoutes: List<Route>,
) {
    // Member state is refreshed once per route, and a route whose created parameter is empty is
    // dropped.
    val parameterList = targetRoutes.mapNotNull { route ->
        routeSummaryRepository.createNavigationSearchParameter(
            uiModel.normalParameter,
            route,
            !memberStateUseCase.refreshMemberState().isFree(),
        ).takeIf { it.isNotEmpty() }?.let {
            NavigationRouteSearchParameter(
                it,
                route.summary.id,
            )
        }
    }
    // Nothing is registered when no route produced a parameter.
    if (parameterList.isEmpty()) {
        return
    }
    routeSummaryRepository.registerNavigationRouteSearchParameterList(
        parameterList,
        routeChangeTag,
        uiModel.normalParameter.baseParameter.condition.carCondition[RouteFeature2.TOLL_ROAD],
    )
}
