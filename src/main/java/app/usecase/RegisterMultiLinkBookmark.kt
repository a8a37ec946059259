/*
 * Stores one multi-link bookmark built from the constructor's values and returns how many spots
 * the repository holds afterwards. The node id, name and ruby come from fromNode. toNode supplies
 * both the destination and the ruby stored after the timestamps. One shared now fills both time
 * fields.
 */
package app.usecase

import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import org.threeten.bp.LocalDateTime
import app.route.TransitLinkItem

class RegisterMultiLinkBookmark(
    private val useCase: TimetableBookmarkHistoryUseCase,
    private val linkNumber: Int,
    private val fromNode: RubyNode,
    private val linkType: TransportLinkType,
    private val filter: TimetableFilter.Join,
    private val toNode: RubyNode,
    private val country: CountryCode,
    private val enabled: Boolean,
    private val links: List<TimetableLink>
) {
    suspend operator fun invoke(): Int {
        // A single read keeps the two time fields identical.
        val now = LocalDateTime.now()
        with(useCase.bookmarkRepository) {
            addSpot(
                TransitLinkItem.MultiLink(
                    linkNumber,
                    fromNode.id,
                    fromNode.name,
                    fromNode.ruby,
                    linkType,
                    filter,
                    toNode,
                    country,
                    enabled,
                    now,
                    now,
                    toNode.ruby,
                    links
                )
            )
            // The count is read only after addSpot returns, so it reflects that add.
            return getSpotCount()
        }
    }
}
