/*
 * Builds a custom-route summary analytics event from the route in `creatingRoute` and sends it
 * through the view model's analytics. The date is the first section's departure time in yyyyMMdd
 * form, and the count is the number of transport sections.
 */
package app.timetable.search

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

class CustomRouteSummaryLogger(
    private val viewModel: TimetableDirectionListViewModel,
) {
    suspend operator fun invoke() {
        // The route must be non-null and non-empty, and its first section must be a PointSection.
        // Otherwise an exception is thrown and nothing is sent.
        val firstSection = requireNotNull(viewModel.creatingRoute.value).first() as? OriginalRouteSection.PointSection
            ?: throw IllegalArgumentException("Cast failed to ${OriginalRouteSection.PointSection::class}")
        // A null `departureTime` throws `IllegalArgumentException` before any event is sent.
        val date = CommonUtils.formatZonedDateTime(requireNotNull(firstSection.departureTime), DateFormatPattern.yyyyMMdd)
        // Only `Transport` move sections count toward `transportSectionCount`.
        val transports = requireNotNull(viewModel.creatingRoute.value).filterIsInstance<OriginalRouteSection.MoveSection.Transport>()
        viewModel.analytics.sendContentsEvent(
            ContentsEvent.CustomRouteSummary(
                yyyyMMdd = date,
                transportSectionCount = transports.size,
            )
        )
    }
}
