/*
 * Loads timetable detail for a node point and applies it to the view model. On success it seeds
 * start node, link and route only if unset, publishes the detail, sets a default filter once,
 * updates tabs, may raise a caution dialog and records history; on failure it shows an error with
 * a reload.
 */
package app.timetable.detail

import app.map.layer.CommonUtils
import app.result.CallResult
import app.route.NodePoint
import app.route.TimetableLinkEntry
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTableInfo
import org.threeten.bp.LocalDateTime

internal class FetchTimetableDetailCoroutine(
    private val viewModel: TimetableDetailViewModel,
    private val request: NodePoint,
) {
    suspend operator fun invoke() {
        // DepartureArrival requests use their own fetch; every other request is cast to
        // NodePoint.Normal, so another subtype would throw ClassCastException.
        val result = if (request is NodePoint.DepartureArrival) viewModel.detailRepository.dataSource.fetchDepartureArrivalDetail(request) else viewModel.detailRepository.dataSource.fetchNormalDetail(request as NodePoint.Normal)
        // On Failure the error view's reload button calls fetchTimetableDetail with this same
        // request, so a retry repeats the identical fetch.
        when (result) {
            is CallResult.Success -> {
                viewModel.requestLock.hide()
                val detail = result.data
                // Start node, link and route are filled only when empty, so a reload keeps
                // whatever was set first.
                if (viewModel.startNodeState.value == null) {
                    viewModel.startNodeState.value =
                        BaseNode.Companion.create(viewModel.input.nodeId, detail.nodeName)
                }
                if (viewModel.linkFlow.value == null) {
                    viewModel.linkFlow.value = detail.run {
                        TimetableDetailLink(
                            link.id,
                            link.name,
                            link.color,
                            direction.name,
                            direction.upDown,
                            linkType,
                        )
                    }
                }
                if (viewModel.creatingRoute.isNullOrEmpty()) {
                    viewModel.creatingRoute = viewModel.buildOriginalRoute(viewModel.input.nodeId, detail.nodeName)
                }
                // Tabs are reset before the new detail is published and rebuilt by updateTabMap
                // only after the filter exists.
                viewModel.resetTabMap()
                viewModel.detailFlow.value = detail
                if (viewModel.filterFlow.value == null) {
                    val operations = detail.tables.flatMap(TimetableTableInfo::getOperations)
                    viewModel.resetTabMap()
                    // The default filter selects every distinct operation name and destination;
                    // e.g. names Local, Rapid, Local give {Local=true, Rapid=true}, and operations
                    // without a destination add nothing. The first flag is true when any operation
                    // is a first departure.
                    viewModel.filterFlow.value = TimetableFilter.Normal(
                        operations.isNotEmpty() && operations.any { it.isFirstDeparture },
                        false,
                        operations.map { it.name }.toSet().map { it to true }.toMap(),
                        operations.mapNotNull { it.destination?.name }.toSet().map { it to true }.toMap(),
                    )
                }
                viewModel.updateTabMap()
                detail.cautionInfo?.let {
                    // The dialog is raised only while the repository does not contain this
                    // caution's id.
                    if (!viewModel.timetableRepository.contains(it.id)) {
                        viewModel.emitEvent(TimetableDetailViewModel.Event.ShowCautionInfoDialog(it))
                    }
                }
                if (!viewModel.input.international) {
                    // Non-international only; nodeFlow must hold a BaseNode here, and the history
                    // entry is stamped with the current local time.
                    val node = CommonUtils.requireValue(viewModel.nodeFlow) as BaseNode
                    viewModel.bookmarkUseCase.registerHistoryAndDeleteOld(
                        TimetableLinkEntry.SingleLinkEntry(
                            node.id,
                            node.name,
                            detail.ruby,
                            LocalDateTime.now(),
                            detail.linkType,
                            detail.link.id,
                            detail.direction.upDown,
                            detail.link.name,
                            detail.link.color,
                            detail.direction.name,
                        ),
                    )
                }
            }
            is CallResult.Failure -> viewModel.requestLock.showErrorMessage(
                result.toErrorMessage(R.string.transportation_timetable_detail_error), R.string.error_button_reload,
                { viewModel.fetchTimetableDetail(request) },
            )
        }
    }
}
