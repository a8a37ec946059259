/*
 * Sends a CustomRouteDetail analytics event for the route being built in creatingRouteState. The
 * date is the last PointSection's departureTime formatted as yyyyMMdd. The count is the number of
 * Transport move sections in the whole list.
 */
package sydelia

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils.formatZonedDateTime
import kotlinx.coroutines.launch

internal fun SydeLiaViewModel.showOriginalRouteEdit() {
    viewModelScope.launch {
        // An empty list, a last section that is not a PointSection, or a null departureTime makes
        // requireNotNull throw and the coroutine fail.
        val lastSection = creatingRouteState.value.lastOrNull()
        val lastRoute = requireNotNull(lastSection as? OriginalRouteSection.PointSection) {
            "Cast failed ${lastSection?.let { it::class.simpleName } ?: "null"} to ${OriginalRouteSection.PointSection::class}"
        }
        val date = formatZonedDateTime(requireNotNull(lastRoute.departureTime), DateFormatPattern.yyyyMMdd)
        // Only MoveSection.Transport entries count; for example, sections Point, Transport, Point,
        // Transport, Point give 2.
        val includesTrainCount = creatingRouteState.value.filterIsInstance<OriginalRouteSection.MoveSection.Transport>().size
        val eventAction = ContentsEvent.CustomRouteDetail(
            yyyyMMdd = date,
            transportSectionCount = includesTrainCount
        )
        originalRouteRepository.sendContentsEvent(eventAction)
    }
}
