package app.timetable3

import app.route.TransitLinkItem
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa

class SetTorveRaCoroutine(
    private val viewModel: TimetableTopBookmarkPagerItemViewModel,
    private val node: DirectTorveRa
) {

    suspend fun run() {
        // This assumes the bookmark is a SingleLink. Only torveRa is replaced; every other
        // field is copied before being passed to lineSource.
        val bookmark = viewModel.bookmark.cast<TransitLinkItem.SingleLink>()
        val newBookmark = bookmark.copy(
            torveRa = BaseNode.create(
                node.id,
                node.name
            )
        )
        viewModel.lineSource.updateBookmark(newBookmark)
    }

}
