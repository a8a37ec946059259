/*
 * Chooses which view event to emit when the direct torveRa list is requested. Free members get
 * ShowInduction. Everyone else gets ShowDirectTorveRaList, with an input built from the current
 * bookmark. Like the other timetable coroutines, it runs as a suspend (CoroutineScope) -> Unit
 * block.
 */
package app.timetable3

import app.route.TransitLinkItem
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowDirectTorveRaListCoroutine(
    private val viewModel: TimetableTopBookmarkPagerItemViewModel
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: TimetableTopBookmarkPagerItemViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is refreshed on every call rather than read from a cache, so the free/paid
        // branch reflects the latest plan.
        val memberState = viewModel.memberStateUseCase.refreshMemberState()
        val event = if (memberState.isFree()) {
            TimetableTopBookmarkPagerItemViewModel.ViewEvent.ShowInduction()
        } else {
            // The cast happens only on the non-free branch; a bookmark that is not a SingleLink
            // then throws ClassCastException.
            val bookmark = viewModel.bookmark as TransitLinkItem.SingleLink
            // A null linkType becomes TransportLinkType.Unknown. nodeId and bookmarkKey come from
            // the bookmark's own getters, while linkId and direction need the SingleLink cast.
            val input = DirectTorveRaInputType.UpdateTimetableBookmarkTorveRa(
                linkType = viewModel.bookmark.linkType ?: TransportLinkType.Unknown,
                nodeId = viewModel.bookmark.getNodeId(),
                linkId = bookmark.linkId,
                directionType = bookmark.direction,
                bookmarkKey = viewModel.bookmark.getKey()
            )
            TimetableTopBookmarkPagerItemViewModel.ViewEvent.ShowDirectTorveRaList(input)
        }
        // One emit covers both branches, so exactly one event is sent per call.
        viewModel.emitEvent(event)
    }

}
