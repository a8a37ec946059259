package app.timetable3

import app.route.TransitLinkItem
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType

class ShowDirectTorveRaListCoroutine(
    private val viewModel: TimetableTopBookmarkPagerItemViewModel
) {

    suspend fun run() {
        val memberState = viewModel.memberStateUseCase.refreshMemberState()
        // Membership is refreshed on every call. Free members get the induction event instead of
        // the arrival-node list.
        val event = if (memberState.isFree()) {
            TimetableTopBookmarkPagerItemViewModel.ViewEvent.ShowInduction()
        } else {
            val bookmark = viewModel.bookmark.cast<TransitLinkItem.SingleLink>()
            val input = DirectTorveRaInputType.UpdateTimetableBookmarkTorveRa(
                transportLinkType = viewModel.bookmark.linkType ?: TransportLinkType.Unknown,
                startNodeId = viewModel.bookmark.getNodeId(),
                linkId = bookmark.linkId,
                direction = bookmark.direction,
                timetableKey = viewModel.bookmark.getKey()
            )
            TimetableTopBookmarkPagerItemViewModel.ViewEvent.ShowDirectTorveRaList(input)
        }
        viewModel.emitEvent(event)
    }

}
