/*
 * Coroutine body that sets up map layers from the view model's navigation input. It turns traffic
 * visibility on only for input that is not a shade route, then passes the input's search condition
 * to the road traffic layer check.
 */
package app.route.navigation

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel

import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg
import kotlinx.coroutines.CoroutineScope

class MapInitSequence(private val viewModel: NavigationRouteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val condition: NavigationRouteInputArg = viewModel.input
        val shadeRoute: Boolean = condition.isShadeRoute
        // For example, isShadeRoute true passes false to updateTrafficVisibility.
        viewModel.updateTrafficVisibility(!shadeRoute)
        val condition2: NavigationRouteInputArg = viewModel.input
        val cond: NavigationRouteSearchCondition = condition2.condition
        viewModel.showRoadTrafficLayerIfNeeded(cond)
    }
}
