/*
 * Stores one single-link bookmark and returns the repository's spot count afterwards. The item
 * pairs fromNode's id and name with line data taken from a timetable detail. It adds the number,
 * filter, destination, country and enabled flag as given, and uses one timestamp for both time
 * fields.
 */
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
        val now = LocalDateTime.now()
        // Node ruby and link type come from detail, not fromNode. The line id, name, color and
        // direction come from detail.link and detail.direction.
        return with(useCase.bookmarkRepository) {
            // Unlike the parameter-based register, the link color is passed as is, without
            // orEmpty.
            addSpot(
                TransitLinkItem.SingleLink(
                    linkNumber,
                    fromNode.id,
                    fromNode.name,
                    detail.ruby,
                    detail.linkType,
                    filter,
                    toNode,
                    country,
                    enabled,
                    now,
                    now,
                    detail.link.id,
                    detail.link.name,
                    detail.link.color,
                    detail.direction.upDown,
                    detail.direction.name
                )
            )
            // This is the with block's last expression, so the spot count read after the add
            // becomes the return value.
            getSpotCount()
        }
    }
}
