/*
 * Sends one analytics event describing the route being built, from the view model's creatingRoute
 * sections.
 */
package app.timetable.search

import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils.formatZonedDateTime
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

/**
 * Safe-casts to T and throws IllegalArgumentException naming the actual class, or "null", when the
 * cast fails.
 */
private inline fun <reified T> Any?.castOrThrow(): T =
    this as? T ?: throw IllegalArgumentException("Cast failed ${this?.let { it::class.simpleName } ?: "null"} to ${T::class}")

class ShowOriginalRouteEditCoroutine(private val viewModel: TimetableDirectionListViewModel) {

    suspend fun invoke() {
        // Throws unless creatingRoute is set, its first section is a PointSection and that section
        // has a departure time; the count includes only Transport move sections.
        viewModel.analytics.sendContentsEvent(
            ContentsEvent.CustomRouteDetail(
                yyyyMMdd = formatZonedDateTime(requireNotNull(
                    requireNotNull(viewModel.creatingRoute.value)
                        .firstOrNull()
                        .castOrThrow<OriginalRouteSection.PointSection>()
                        .departureTime
                ), DateFormatPattern.yyyyMMdd),
                transportSectionCount = requireNotNull(viewModel.creatingRoute.value).filterIsInstance<OriginalRouteSection.MoveSection.Transport>().size
            )
        )
    }
}
