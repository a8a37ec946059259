package app.route.detail

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.ui.RouteSearchModes
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection

internal class PageItemOriginalRouteEditRunner(
    private val viewModel: RouteDetailPageItemViewModel,
) {
    suspend fun run() {
        // A null route throws IllegalArgumentException before anything is sent. transportSectionCount counts only
        // Transport sections: five sections, two of them Transport, give 2.
        viewModel.analyticsTracker.sendContentsEvent(
            ContentsEvent.CustomRouteConvert(
                mode = RouteSearchModes.toApiName(viewModel.inputArg.normalableParameter.toNormal().baseParameter
                    .routeSearchMode),
                yyyyMMdd = CommonUtils.formatZonedDateTime(requireNotNull(viewModel.route).summary.move.departureTime,
                    DateFormatPattern.yyyyMMdd
                ),
                // number of transport sections in the route
                transportSectionCount = viewModel.route!!.sections.filterIsInstance<RouteSection.MoveSection.Transport>()
                    .size
            )
        )
    }
}
