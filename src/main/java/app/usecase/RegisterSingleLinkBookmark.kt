package app.usecase

import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import org.threeten.bp.LocalDateTime
import app.route.TransitLinkItem

class RegisterSingleLinkBookmark(
    private val useCase: TimetableBookmarkHistoryUseCase,
    private val fromNode: BaseNode,
    private val detail: TimetableDetail,
    private val linkNumber: Int,
    private val filter: TimetableFilter.Normal,
    private val toNode: BaseNode,
    private val country: CountryCode,
    private val enabled: Boolean
) {
    suspend operator fun invoke(): Int {
        // One timestamp feeds both createdAt and updatedAt, so they start equal.
        val now = LocalDateTime.now()
        // Node ruby and link type come from detail, not fromNode. The line id, name, color and
        // direction come from detail.line and detail.direction.
        return with(useCase.bookmarkRepository) {
            addSpot(
                TransitLinkItem.SingleLink(
                    multiRouteNumber = linkNumber,
                    nodeId = fromNode.id,
                    nodeName = fromNode.name,
                    nodeRuby = detail.nodeRuby,
                    transportLinkType = detail.linkType,
                    filter = filter,
                    detail = toNode,
                    nextNodeCountryCode = country,
                    nextNodeEnabled = enabled,
                    createdAt = now,
                    updatedAt = now,
                    tid = detail.line.id,
                    lineName = detail.line.name,
                    lineColor = detail.line.color,
                    directionType = detail.direction.type,
                    directionName = detail.direction.name
                )
            )
            // The count is read after addSpot, so it includes the spot just added.
            getSpotCount()
        }
    }
}
