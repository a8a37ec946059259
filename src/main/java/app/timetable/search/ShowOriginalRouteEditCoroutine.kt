package app.timetable.search

import app.dateformat.DateFormatPattern
import app.map.layer.castOrThrow
import app.map.layer.CommonUtils.formatZonedDateTime
import app.map.layer.CommonUtils.requireValue
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

class ShowOriginalRouteEditCoroutine(private val viewModel: TimetableDirectionListViewModel) {

    suspend fun invoke() {
        // Throws if the sections are unset, the first section is not a PointSection, or its toTime
        // is null. Only Transport move sections count toward timetableCount.
        viewModel.resourceProvider.sendContentsEvent(
            ContentsEvent.CustomRouteDetail(
                time = requireNotNull(
                    requireValue(viewModel.originalRouteSectionsState)
                        .firstOrNull()
                        .castOrThrow<OriginalRouteSection.PointSection>()
                        .toTime
                ).formatZonedDateTime(DateFormatPattern.yyyyMMdd),
                timetableCount = requireValue(viewModel.originalRouteSectionsState).filterIsInstance<OriginalRouteSection.MoveSection.Transport>().size
            )
        )
    }
}
