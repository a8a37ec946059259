package app.route.detail

import app.dateformat.DateFormatPattern
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection

internal class PageItemOriginalRouteEditRunner(
    private val viewModel: RouteDetailPageItemViewModel,
) {
    suspend fun run() {
        // A null route throws IllegalArgumentException before anything is sent. nums counts only
        // Transport sections: five sections, two of them Transport, give 2.
        viewModel.analyticsTracker.sendContentsEvent(
            ContentsEvent.CustomRouteConvert(
                datum = viewModel.inputArg.getNormalableParameter().r().getBaseParameter().getRouteSearchMode()
                    .toApiName(),
                departDate = requireNotNull(viewModel.route).summary.move.departureTime.formatZonedDateTime(
                    DateFormatPattern.yyyyMMdd
                ),
                // number of transport sections in the route
                nums = viewModel.route!!.sections.filterIsInstance<RouteSection.MoveSection.Transport>()
                    .size
            )
        )
    }
}
