/*
 * Rebuilds the current timetable bookmark with a chosen DirectTorveRa node and hands it to
 * lineSource for saving. The class implements suspend (CoroutineScope) -> Unit, so it can be
 * passed directly where a coroutine block is expected.
 */
package app.timetable3

import app.route.TransitLinkItem
import app.usecase.updateBookmark
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetTorveRaCoroutine(
    private val viewModel: TimetableTopBookmarkPagerItemViewModel,
    private val node: DirectTorveRa
) : suspend (CoroutineScope) -> Unit {

    /**
     * Accepts a Continuation but discards it; only the view model and node are kept.
     */
    constructor(viewModel: TimetableTopBookmarkPagerItemViewModel, node: DirectTorveRa, completion: Continuation<*>?) :
        this(viewModel, node)

    /**
     * If the bookmark is any other TransitLinkItem subtype, the cast throws ClassCastException
     * before anything is updated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This assumes the bookmark is a SingleLink. Only torveRa is replaced; every other
        // field is copied before being passed to lineSource.
        val bookmark = viewModel.bookmark as TransitLinkItem.SingleLink
        // The arguments are positional, so their order must follow SingleLink's constructor. If
        // two neighbouring fields share a type, swapping them would still compile. The seventh
        // slot gets a BaseNode built from node.id and node.name.
        val newBookmark = TransitLinkItem.SingleLink(
            bookmark.key, bookmark.nodeId, bookmark.nodeName, bookmark.nodeNameRuby, bookmark.linkType,
            bookmark.filterData, BaseNode.Companion.create(node.id, node.name), bookmark.countryCode,
            bookmark.isPinned, bookmark.registerTime, bookmark.updateTime, bookmark.linkId, bookmark.lineName,
            bookmark.lineColor, bookmark.direction, bookmark.directionName,
        )
        // Only the rebuilt copy is passed on; viewModel.bookmark itself is not reassigned here.
        viewModel.lineSource.updateBookmark(newBookmark)
    }

}
