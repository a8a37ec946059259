/*
 * Saves a route search's requested URL and search mode to history only when a chain of guards
 * passes. The parameter must be a normal search with no one-before-after summary and no query
 * data. The response must be normal with a non-empty requested URL. No other route order may be
 * cached for the same base parameter, the time zones must match, and no before-after or section
 * setting may be present.
 */
package app.repository.action

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

class MightRegisterHistoryCoroutine(
    private val parameter: RouteSearchParameter,
    private val response: RouteResponse,
    private val dependencies: RouteHistoryDeleter
) {

    suspend fun run() {
        // 通常経路探索以外は登録しない.
        if (parameter !is RouteSearchParameter.Normal || parameter.baseParameter.summaryOneBeforeAfter != null) return

        // もちゃとのクエリデータは登録しない.
        if (!parameter.baseParameter.mochaQuery.isNullOrEmpty()) return

        // 経路結果が取得できない場合は登録しない.
        if (response !is RouteResponse.Normal || response.mochaRequestedUrl.isEmpty()) return

        val baseParameter = parameter.baseParameter

        // Rebuilds the parameter for every other RouteOrder; a single cache hit ends run without
        // saving.
        val isContainRouteOrder = RouteOrder.values()
            .filter { it != parameter.routeOrder }
            .any { order ->
                val param = RouteSearchParameter.create(baseParameter, order)
                dependencies.routeSearchRepository.isRouteCached(param)
            }

        // タイムゾーンが違う場合は登録しない.
        val isNotContainDateTime = !response.hasDifferentTimeZone

        if (isContainRouteOrder || !isNotContainDateTime) return

        // 前後検索・区間指定を含む場合は登録しない.
        val isNotContainEnvironmentParameter = baseParameter.beforeAfterParameter == null && baseParameter.useSection == null

        if (isNotContainEnvironmentParameter) {
            dependencies.historyRepository.saveHistory(response.mochaRequestedUrl, baseParameter.routeSearchMode)
        }
    }
}
