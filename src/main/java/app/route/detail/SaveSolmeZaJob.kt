/*
 * Builds a SolmeZa contents event from the page's current route and search parameters and sends it
 * through the analytics tracker.
 */
package app.route.detail

import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.ui.RouteSearchModes

/**
 * ルートクリップ保存のイベント送信
 */
internal suspend fun RouteDetailPageItemViewModel.saveSolmeZa() {
    val input = this.inputArg
    val searchMode = RouteSearchModes.toApiName(
        input.normalableParameter.toNormal().baseParameter.routeSearchMode
    )
    // requireNotNull throws IllegalArgumentException when no route is loaded, so the event is
    // never sent without one.
    val departureDate = CommonUtils.formatZonedDateTime(
        requireNotNull(route).summary.move.departureTime, DateFormatPattern.yyyyMMdd
    )
    // Counts only transport sections; for example, sections Transport, other, Transport give 2.
    val transportCount = route.sections.filterIsInstance<RouteSection.MoveSection.Transport>().size
    val event = ContentsEvent.SolmeZa(
        mode = searchMode,
        yyyyMMdd = departureDate,
        transportSectionCount = transportCount,
    )
    analyticsTracker.sendContentsEvent(event)
}
