package session

import app.repository.route.RouteSearchRepository

/**
 * The route search session: the routes the search repository keeps in its cache.
 * clear() drops them.
 */
class RouteSearchSessionUseCase(
    private val routeSearchRepository: RouteSearchRepository,
) {

    fun clear() {
        routeSearchRepository.clearCache()
    }
}
