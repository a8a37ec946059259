package usecase

import app.datetime.DateTimeConverter
import app.dravetia.SectionDataSet
import app.navigation.flow.NavigationRouteSearchUseCase
import app.navigation.flow.NavigationVoiceGuide
import app.navigation.flow.PrepareNavigationAction
import app.navigation.flow.RouteSearchCompleteFlatMapLatest
import app.navigation.flow.RouteSearchCompleteMapFlow
import app.navigation.model.NavigationRouteSearchParameter
import app.navigation.model.SearchSection
import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import navi.guidance.NavigationRoute
import navi.guidance.NavigationRoutesState
import navi.guidance.NavigationState
import navigation3.NavigationRepository

/**
 * ナビ画面のルート検索と検索結果をまとめるユースケース。
 */
class NavigationRouteUseCase(
    /** ナビの状態を持つリポジトリ。 */
    @JvmField val repository: NavigationRepository,
    private val routeSearchUseCase: NavigationRouteSearchUseCase,
    private val navigationUseCase: NavigationVoiceGuide,
    @JvmField val scope: CoroutineDispatcher,
) {
    /** The key of the searches started here; route sets tagged with another key are not ours. */
    private val searchTag = DateTimeConverter(0)

    /** Route states of every navigation search. */
    val routeFlow: Flow<NavigationRoutesState>
        get() = routeSearchUseCase.routeSearchRepository.routeFlow

    private val isSearching = MutableStateFlow(false)

    /** True from the start of a search until its routes are complete, failed or cancelled. */
    @JvmField val isSearchingFlow: StateFlow<Boolean> = isSearching.asStateFlow()

    /** Routes of each response, keyed by their summary id, to build the section sets from. */
    private val routesById = mutableMapOf<String, Route>()

    private val searchResults = MutableSharedFlow<RouteSearchResult>(replay = 1)

    /** Sections of the last completed search, keyed by their position. */
    @JvmField val navigationRoutes: Flow<Map<Int, NavigationRoute>> =
        routeFlow.transformLatest { state ->
            RouteSearchCompleteFlatMapLatest()(this, state)
        }

    /**
     * The route currently selected in a completed search, only when it passes filter.
     */
    fun selectedRouteFlow(filter: (NavigationRoute) -> Boolean): Flow<NavigationRoute> =
        RouteSearchCompleteMapFlow(routeFlow)
            .mapNotNull { routes -> routes.currentRoute?.takeIf(filter) }

    /**
     * The last response's parameter and summary, each time the routes searched for it arrive with
     * every section passing filter.
     */
    fun routeSearchResultFlow(filter: (NavigationRoute) -> Boolean): Flow<RouteSearchResult> =
        combine(
            RouteSearchCompleteMapFlow(routeFlow)
                .filter { routes -> routes.sections.all(filter) },
            searchResults,
        ) { _, result -> result }

    /**
     * 区間を出発地点・移動・到着地点の組にしてページ番号をキーにまとめる。A summary whose route has
     * not arrived in a response gives an empty map.
     */
    fun createRouteSectionSets(summary: RouteSummary<out RouteSummaryMove>): Map<Int, SectionDataSet> {
        val sections = routesById[summary.id]?.sections ?: return emptyMap()
        val windows = sections.windowed(3, 2)
        val result = LinkedHashMap<Int, SectionDataSet>()
        windows.forEachIndexed { index, window ->
            val nextMove = windows.getOrNull(index + 1)?.get(1) as? RouteSection.MoveSection
            result[index] = SectionDataSet.OnTheWay(
                window[0] as RouteSection.PointSection,
                window[1] as RouteSection.MoveSection,
                window[2] as RouteSection.PointSection,
                nextMove,
            )
        }
        // The last point is the arrival page.
        val last = sections.lastOrNull() as? RouteSection.PointSection
        if (last != null) {
            result[windows.size] = SectionDataSet.ArrivalPoint(last)
        }
        return result
    }

    /**
     * A successful response gives the route at the condition's index; its sections become the
     * navigation search parameter, which is published with its summary and searched. A failure
     * or a missing route does nothing.
     */
    suspend fun updateRouteResponse(condition: NavigationRouteSearchCondition, result: CallResult<RouteResponse>) {
        if (result !is CallResult.Success) {
            return
        }
        val route = result.data.routes.getOrNull(condition.routeIndex) ?: return
        routesById[route.summary.id] = route
        @Suppress("UNCHECKED_CAST")
        val sections = routeSearchUseCase.createNavigationSearchParameter(
            condition.routeSearchParam,
            route,
            false,
        ) as List<SearchSection<*>>
        val parameter = NavigationRouteSearchParameter(sections, route.summary.id)
        searchResults.emit(RouteSearchResult(parameter, route.summary))
        searchRoute(parameter, { it.guidanceRoute != null }, null)
    }

    /**
     * Searches the navigation routes of parameter and waits until the search ends: routes whose
     * sections all pass filter, or a failed or cancelled search.
     */
    suspend fun searchRoute(
        parameter: NavigationRouteSearchParameter,
        filter: (NavigationRoute) -> Boolean,
        useTollRoad: Boolean?,
    ) {
        isSearching.value = true
        try {
            routeSearchUseCase.searchNavigationReroute(parameter, searchTag, useTollRoad)
            routeFlow.first { state ->
                    state !is NavigationRoutesState.StartedRoutesState &&
                        (state !is NavigationRoutesState.CompletedRoutesState ||
                            state.navigationRoutes.sections.all(filter))
                }
        } finally {
            isSearching.value = false
        }
    }

    /** The navigation state the held routes and the current location call for. */
    suspend fun fetchNavigationState(): NavigationState = PrepareNavigationAction(navigationUseCase)()

    data class RouteSearchResult(
        val routeSearchParameter: NavigationRouteSearchParameter,
        val routeSummary: RouteSummary<out RouteSummaryMove>,
    )
}
