/*
 * Works out which NavigationState guidance should switch to, from the stored routes, the current
 * location and the departure times of public transport sections. Cheap checks on the route shape
 * come first, and each returns at once. Next the method finds the nearest pending section and
 * passes it to toMoveState. If that gives no state, it picks a public transport timing point near
 * the user, which ends in Paused, a public transport state or Finished.
 */
package app.navigation.flow

import app.result.CallResult
import app.result.FailureException
import com.sysazo.components.routesearch.search.NTBicycleSection
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.PublicTransportSection
import navi.guidance.NavigationRoute
import navi.guidance.NavigationRoutes
import navi.guidance.NavigationState
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class PrepareNavigationAction(private val useCase: NavigationVoiceGuide) {
    /**
     * [useCase.navigationRepository.route]とその他条件から[NavigationState]の修正が必要な場合の新しい状態を返却する。
     */
    suspend operator fun invoke(): NavigationState {
        // Without a route nothing else is evaluated, and the state is Loading.
        val routes = useCase.navigationRepository.route ?: return NavigationState.Loading.INSTANCE

        // The first matching rule wins, so a route with no section in Japan is Arrived even when
        // every section is a car section.
        if (routes.sections.none { it.navigationRouteSummary.routeSectionParameter.isJapanDomestic }) {
            return NavigationState.Arrived.INSTANCE
        }
        // all() on an empty routeSections list is true, so an empty list gives Stopped here.
        if (routes.routeSections.all { it is NTCarSection }) {
            return NavigationState.Stopped.INSTANCE
        }
        if (routes.routeSections.all { it is NTBicycleSection }) {
            return NavigationState.Idle.INSTANCE
        }
        val currentLocation =
            if (useCase.ttsEnabled) {
                // With TTS enabled, the location comes from the map, and a missing one fails with
                // Unspecified. Otherwise the positioning repository is asked, and its failure is
                // passed on.
                useCase.mapRepository.location ?: return NavigationState.CurrentLocationFailure(
                    FailureException(
                        FailureException.FailureReason.Unspecified.INSTANCE,
                    ),
                )
            } else {
                when (val response = useCase.positioningRepository.fetchCurrentLocation()) {
                    is CallResult.Success -> response.data
                    is CallResult.Failure -> return NavigationState.CurrentLocationFailure(response.exception as FailureException)
                }
            }
        // 未到着の区間の検索結果一覧
        val pendingSearchResults =
            routes.sections.withIndex().filterNot { it.value.arrived }.mapNotNull { section -> section.value.searchResult?.let { section.index to it } }
        // The pairs keep the original section indices, so arrived sections leave gaps. For
        // example, with section 0 arrived, the list starts at (1, result).
        val nearestRoute =
            if (pendingSearchResults.isNotEmpty()) {
                val targetDistance = if (useCase.ttsEnabled) NavigationVoiceGuide.defaultDistance else NavigationVoiceGuide.nearDistance
                // Only a negative distance constant reaches this throw.
                if (targetDistance < 0) {
                    throw IllegalArgumentException()
                }
                // 現在地から最も近い検索結果のインデックス一覧
                val nearestIndices = mutableListOf<Int>()
                // A result without routeResult gets Int.MAX_VALUE. It can still be collected
                // through the tie branch when nothing is nearer.
                var minDistance = Int.MAX_VALUE
                // All indices that share the minimum are collected. For distances 50, 30 and 30 at
                // indices 0, 2 and 3, the list ends as [2, 3] with minDistance 30.
                for ((index, searchResult) in pendingSearchResults) {
                    val distance = searchResult.routeResult?.computeDistanceToNearestNode(currentLocation) ?: Int.MAX_VALUE
                    if (distance < minDistance) {
                        nearestIndices.clear()
                        nearestIndices.add(index)
                        minDistance = distance
                    } else if (distance == minDistance) {
                        nearestIndices.add(index)
                    }
                }
                // If the nearest result is farther than the allowed distance, no section counts as
                // nearest, and nearestRoute stays null.
                if (targetDistance < minDistance) {
                    nearestIndices.clear()
                }
                // If no pending section is found among the nearest indices, the search moves to
                // the sections after the last one. For [2, 3] in six sections, that means 4 and 5.
                // If the last index is the final section, the range is empty.
                nearestIndices.takeIf { it.isNotEmpty() }?.let { indices ->
                    NavigationRoutes.findFirstPending(indices, routes)
                        // 見つからない場合は最後のインデックス以降の区間から検索する
                        ?: NavigationRoutes.findFirstPending((indices.last() + 1 until routes.sections.size).toList(), routes)
                }
            } else {
                null
            }
        // A non-null move state ends the evaluation here.
        useCase.toMoveState(nearestRoute, currentLocation, routes)?.let { return it }

        val storeSearchDistance =
            if (routes.walkSections.isNotEmpty()) {
                NavigationVoiceGuide.farDistance
            } else {
                NavigationVoiceGuide.defaultDistance
            }
        // now is captured once, so ensureLimit and the pause check below measure against the same
        // instant.
        val now = ZonedDateTime.now()
        fun NavigationRoute.ensureLimit(searchDistance: Int): Boolean {
            // until truncates to whole minutes. A departure 5 minutes away gives 5 - 2 = 3 and
            // passes. One 2 minutes away gives 0 and fails.
            val minutes = now.until(navigationRouteSummary.routeSectionParameter.departureTime, ChronoUnit.MINUTES).toInt()
            return routeSection is PublicTransportSection && nearestDistance(currentLocation) <= searchDistance && minutes - 2 > 0
        }
        val finalTimingPoint =
            if (routes.sections.any { it.routeSection is PublicTransportSection }) {
                // A section that meets the time limit is preferred. The fallback ignores time, so
                // it can return a section that departs soon or has already departed.
                routes.sections.firstOrNull { it.ensureLimit(searchDistance = storeSearchDistance) }
                    ?: routes.sections.firstOrNull { navigationRoute ->
                        navigationRoute.routeSection is PublicTransportSection &&
                            navigationRoute.nearestDistance(currentLocation) <= storeSearchDistance
                    }
            } else {
                null
            }
        // 出発まで2分以内の場合は一時待機を行う
        if (finalTimingPoint != null && now.until(finalTimingPoint.navigationRouteSummary.routeSectionParameter.departureTime, ChronoUnit.MINUTES).toInt() - 2 <= 0) {
            // A departure already in the past gives negative minutes, so it also pauses.
            return NavigationState.Paused.INSTANCE
        }
        // A null timing point is still passed on, and Finished is used only when
        // toPublicTransportState returns null.
        return useCase.toPublicTransportState(finalTimingPoint) ?: NavigationState.Finished.INSTANCE
    }
}
