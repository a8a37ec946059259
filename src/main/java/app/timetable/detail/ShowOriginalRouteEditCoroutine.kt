/*
 * Sends a custom route detail analytics event built from the view model's creatingRoute. The first
 * section must be a point section with a departure time. Otherwise an IllegalArgumentException is
 * thrown and nothing is sent.
 */
package app.timetable.detail

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

class ShowOriginalRouteEditCoroutine(private val viewModel: TimetableDetailViewModel) {
    suspend operator fun invoke() {
        val creatingSection = viewModel.creatingRoute?.firstOrNull() as? OriginalRouteSection.PointSection
            ?: throw IllegalArgumentException("Cast failed ${viewModel.creatingRoute?.firstOrNull()?.let { it::class.simpleName } ?: "null"} to ${OriginalRouteSection.PointSection::class}")
        // The first point needs a departure time. Its yyyyMMdd date is sent with the event.
        val startTime = creatingSection.departureTime ?: throw IllegalArgumentException("Required value was null.")
        val date = CommonUtils.formatZonedDateTime(startTime, DateFormatPattern.yyyyMMdd)
        // Counts only Transport move sections, so a route holding a single point section and no
        // transports yields zero.
        val transportCount = viewModel.creatingRoute?.filterIsInstance<OriginalRouteSection.MoveSection.Transport>()?.size
            ?: throw IllegalArgumentException("Required value was null.")
        viewModel.analyticsTracker.sendContentsEvent(ContentsEvent.CustomRouteDetail(date, transportCount))
    }
}
