package app.timetable.search

import app.dateformat.DateFormatPattern
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection

class CustomRouteSummaryLogger(
    private val viewModel: TimetableDirectionListViewModel,
) {
    suspend operator fun invoke() {
        // Throws if the sections list is empty or its first entry is not a `PointSection`.
        val firstSection = viewModel.originalRouteSectionsState.requireValue().first().safeCast<OriginalRouteSection.PointSection>()
        // A null `toTime` throws `IllegalArgumentException` before any event is sent.
        val date = requireNotNull(firstSection.toTime).formatZonedDateTime(DateFormatPattern.yyyyMMdd)
        // Only `Transport` move sections count toward `transportationCount`.
        val transports = viewModel.originalRouteSectionsState.requireValue().filterIsInstance<OriginalRouteSection.MoveSection.Transport>()
        viewModel.resourceProvider.sendContentsEvent(
            ContentsEvent.CustomRouteSummary(
                date = date,
                transportationCount = transports.size,
            )
        )
    }
}
