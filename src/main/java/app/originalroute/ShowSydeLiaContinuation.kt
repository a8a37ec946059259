/*
 * Fetches the departure-arrival detail for a route segment, picks the timetable operation that
 * best matches the segment's transport, and emits an event to open the stop-station screen with
 * it. Candidates from the first table are ranked by ArrivalProximityComparator, and an operation
 * with the same long name wins over any other; if none has that name, the nearest operation is
 * used. If there are no candidates or the fetch fails, a snackbar message is shown instead of the
 * event.
 */
package app.originalroute

import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.route.NodePoint
import app.text.ColorValue
import app.text.UiText
import app.timetable.color.RecommendedTextColorMapper
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg

/**
 * 停車駅画面を表示するイベントを送信する。
 */
internal suspend fun OriginalRouteEditViewModel.showSydeLia(
    request: NodePoint.DepartureArrival,
    transport: OriginalRouteSection.MoveSection.Transport,
    startSection: OriginalRouteSection.PointSection,
    endSection: OriginalRouteSection.PointSection,
) {
    when (val result = originalRouteUseCase.fetchDepartureArrivalDetail(request)) {
        is CallResult.Success -> {
            dialogController.hide()
            val tableDetail = result.data
            // Only the first table is used and operations that are not DepartureArrival are
            // dropped, so a missing or empty table yields an empty list.
            val data = tableDetail.tables.firstOrNull()?.operations.orEmpty()
                .mapNotNull { it as? TimetableOperation.DepartureArrival }
                .sortedWith(ArrivalProximityComparator(startSection, endSection))
            // Because the list is sorted by proximity, this takes the closest operation whose long
            // name matches the transport, falling back to the closest operation of any name.
            val firstData = data.firstOrNull { it.longName == transport.longName }
                ?: data.firstOrNull()
            if (firstData == null) {
                showMessage(
                    SnackbarMessage(
                        UiText.Resource(R.string.transportation_stop_station_error_message_not_found)
                    )
                )
                return
            }
            // True when no operation matches the long name together with both exact section times,
            // which sets shouldShowDifferentOperationNotice; e.g. a saved 10:00–10:30 train that
            // the timetable now lists only as 10:02–10:32 turns the notice on.
            val isAlternative = data.none {
                it.longName == transport.longName
                        && it.departureTime == startSection.departureTime
                        && it.arrivalTime == endSection.arrivalTime
            }
            // requireNotNull on the section node ids and on the transport link throws
            // IllegalArgumentException if any is missing, after the dialog has already been
            // hidden.
            emitEvent(
                OriginalRouteEditViewModel.ViewEvent.ShowSydeLia(
                    SydeLiaInputArg(
                        departureNode = BaseNodeImpl(
                            requireNotNull(startSection.nodeId),
                            startSection.name
                        ),
                        torveRa = BaseNodeImpl(
                            requireNotNull(endSection.nodeId),
                            endSection.name
                        ),
                        operationId = firstData.id,
                        departureTime = firstData.departureTime,
                        operationName = firstData.name,
                        operationColor = ColorValue.TextColor(
                            firstData.color,
                            ColorValue.ResourceColor(R.color.black90)
                        ),
                        operationTextColor = ColorValue.ResourceColor(
                            RecommendedTextColorMapper.toColorResId(
                                firstData.recommendedTextColor
                            )
                        ),
                        operationLongName = firstData.longName,
                        linkId = requireNotNull(transport.link?.id),
                        lineName = requireNotNull(transport.link?.name),
                        lineColorText = transport.operationColor,
                        destinationName = firstData.destination?.name,
                        destinationId = firstData.destination?.id,
                        hasBusLocation = firstData.hasBusLocation,
                        companyId = firstData.company?.companyId,
                        isOverseasNode = false,
                        isFromOriginalRouteEdit = true,
                        shouldShowDifferentOperationNotice = isAlternative,
                        platformInfo = firstData.platformInfo?.let {
                            OriginalRoutePlatformInfo(it.number, it.suffix)
                        },
                        isFirstOrDeparture = firstData.isFirstDeparture,
                        direction = transport.direction
                    )
                )
            )
        }

        is CallResult.Failure -> {
            // On failure the dialog is hidden and the result's error text is shown.
            dialogController.hide()
            showMessage(SnackbarMessage(result.toErrorMessage()))
        }
    }
}
