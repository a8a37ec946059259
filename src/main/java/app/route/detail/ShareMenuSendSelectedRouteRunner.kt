package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent

internal class ShareMenuSendSelectedRouteRunner(
    private val viewModel: ShareMenuViewModel,
) {
    suspend fun run() {
        // A null routes throws IllegalArgumentException after getRouteIndex runs, and no log event
        // is sent.
        viewModel.repository.sendRouteSelectedLogEvent(
            contents = RouteSelectedLogEvent.SHARE,
            routeIndex = viewModel.input.getRouteIndex(),
            routes = requireNotNull(viewModel.routes),
            inputs = viewModel.input.getNormalableRouteSearchParameter().r()
        )
    }
}
