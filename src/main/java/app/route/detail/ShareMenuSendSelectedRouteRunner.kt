package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.RouteSelectedLogEvent

internal class ShareMenuSendSelectedRouteRunner(
    private val viewModel: ShareMenuViewModel,
) {
    suspend fun run() {
        // A null routes throws IllegalArgumentException after routeIndex is read, and no log event
        // is sent.
        viewModel.repository.sendRouteSelectedLogEvent(
            RouteSelectedLogEvent.SHARE,
            viewModel.input.routeIndex,
            requireNotNull(viewModel.routes),
            viewModel.input.normalableRouteSearchParameter.toNormal()
        )
    }
}
