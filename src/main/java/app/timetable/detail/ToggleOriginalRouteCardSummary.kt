/*
 * Sends an analytics event that summarises the custom route being built. The event holds the first
 * section's departure date and the number of transport sections in the route.
 */
package app.timetable.detail

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

class ToggleOriginalRouteCardSummary(private val viewModel: TimetableDetailViewModel) {
    suspend operator fun invoke() {
        // The route being built is expected to start with a point section
        val firstSection = viewModel.creatingRoute?.firstOrNull()
        // A route that is null or empty, or that starts with any other section type, throws and
        // names the class found, or null.
        val pointSection = firstSection as? OriginalRouteSection.PointSection
            ?: throw IllegalArgumentException(
                "Cast failed ${firstSection?.let { it::class.simpleName } ?: "null"} to ${OriginalRouteSection.PointSection::class}"
            )
        viewModel.analyticsTracker.sendContentsEvent(
            ContentsEvent.CustomRouteSummary(
                yyyyMMdd = CommonUtils.formatZonedDateTime(requireNotNull(pointSection.departureTime), DateFormatPattern.yyyyMMdd),
                transportSectionCount = requireNotNull(viewModel.creatingRoute).count { it is OriginalRouteSection.MoveSection.Transport }
            )
        )
    }

}
