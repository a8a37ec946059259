package routesearch

import app.route.repository.RouteConditionStore

/**
 * Search condition settings shared by all search modes, over their store.
 */
class RouteSearchSettingsUseCase(
    private val settingsStore: RouteConditionStore,
)
