/*
 * Searches for a route between the selected record's start and end stations that uses the chosen
 * timetable operation, then turns the first route found into move record details and passes them
 * to createUpdateRecordParameterAndSend. The route search is started through recordRepository, and
 * only the first response from observeRouteResponse is handled, in a coroutine launched in
 * viewModelScope. A successful route is turned into GeoJSON by geoJsonRepository. Each transport
 * link in the route then becomes one detail, with its line geometry cut from the GeoJSON features
 * by counting the point sections and calling stops that come before it. Station names and ids are
 * read from selectedRecordFlow, and a search or GeoJSON failure shows a snackbar and hides
 * statusViewModel.
 */
package app.moverecord.ui

import app.result.CallResult
import app.text.UiText
import app.util.toErrorMessage
import app.snackbar.SnackbarMessage
import route3.TransferMethod
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import com.sysazo.local.sysazo.domainmodel.record.Geometry
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType
import com.sysazo.local.sysazo.domainmodel.record.PublicTransportProperty
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.domainmodel.transport.Link
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * The function returns as soon as the observation is launched, before any route response has been
 * handled.
 */
internal suspend fun MoveRecordEditSelectMoveTypeViewModel.getRouteShapeAndSend(timetableOperation: MultiLinkTimetableOperation) {
    // requireNotNull throws IllegalArgumentException if there is no selected record or its start
    // name or id is null, so nothing is searched in that case.
    val startPoi = Poi.Node(
        requireNotNull(selectedRecordFlow.value?.pubtransProperty?.startNodeName), null,
        requireNotNull(selectedRecordFlow.value?.pubtransProperty?.startNodeId),
        CountryCode.JAPAN, null, "", null, null,
        NodeType.STATION,
        null, null, null, null, null, null,
    )
    // The goal station is built the same way from the record's end node, and the same
    // requireNotNull rule applies.
    val goalPoi = Poi.Node(
        requireNotNull(selectedRecordFlow.value?.pubtransProperty?.endNodeName), null,
        requireNotNull(selectedRecordFlow.value?.pubtransProperty?.endNodeId),
        CountryCode.JAPAN, null, "", null, null,
        NodeType.STATION,
        null, null, null, null, null, null,
    )
    // The search departs at the operation's departure time in TOTALNAVI mode with every
    // TransferMethod enabled, and useSection ties the chosen operation to the record's start and
    // end nodes with shapes enabled.
    val routeSearchParameter = RouteSearchParameter.create(
        parameter = RouteSearchBaseParameter.Normal(
            departure = RouteSearchPoiParameter.fromPoi(startPoi, null, null, 6),
            arrival = RouteSearchPoiParameter.fromPoi(goalPoi, null, null, 6), via = null,
            routeTimeBasis = RouteTimeBasis.DEPARTURE,
            routeTime = timetableOperation.departureTime.toLocalDateTime(),
            routeSearchMode = RouteSearchMode.TOTALNAVI,
            condition = RouteSearchCondition(
                enabledTransferMethods = mapOf(RouteSearchMode.TOTALNAVI to TransferMethod.entries.toSet()),
            ),
            useSection = RouteUseSection(
                departureTime = timetableOperation.departureTime,
                operationId = timetableOperation.id,
                departureNodeId = requireNotNull(selectedRecordFlow.value?.pubtransProperty?.startNodeId),
                torveRaId = requireNotNull(selectedRecordFlow.value?.pubtransProperty?.endNodeId),
                departureNodeName = requireNotNull(selectedRecordFlow.value?.pubtransProperty?.startNodeName),
                torveRaName = requireNotNull(selectedRecordFlow.value?.pubtransProperty?.endNodeName),
                lineName = timetableOperation.link?.name,
                operationLongName = timetableOperation.longName,
                destinationName = timetableOperation.destination?.name,
                transferMethod = when (timetableOperation.railType?.transportTypeRailAsTrainOrNull()) {
                    // Each transport type maps to the transfer method of the same name; a null
                    // rail type, or a null from transportTypeRailAsTrainOrNull, leaves
                    // transferMethod null.
                    TransportType.TRAIN -> TransferMethod.TRAIN
                    TransportType.BULLET_TRAIN -> TransferMethod.BULLET_TRAIN
                    TransportType.AIRPLANE -> TransferMethod.AIRPLANE
                    TransportType.BUS -> TransferMethod.BUS
                    TransportType.FERRY -> TransferMethod.FERRY
                    null -> null
                },
                lineColorText = timetableOperation.color,
                isShapeEnabled = true,
            ),
        ),
        order = RouteOrder.RECOMMEND,
    )
    recordRepository.ensureRouteSearch(routeSearchParameter, loadingState)
    // The same parameter object is passed to ensureRouteSearch and to the observation, and take(1)
    // ends the collection after the first result whatever it is.
    recordRepository.observeRouteResponse(
        routeSearchParameter,
    ).take(
        1,
    ).onEach { result ->
        if (result is CallResult.Success) {
            val routeResponse = result.data
            // No route, or a first route with a null or empty shape, counts as "not found": the
            // snackbar is shown and the status is hidden without building anything.
            if (routeResponse.routes.isEmpty() || routeResponse.routes.firstOrNull()?.shape.isNullOrEmpty()) {
                emitEvent(SnackbarMessage(UiText.Resource(R.string.route_comparison_could_not_find_route)))
                statusViewModel.hide()
            } else {
                val firstRoute = routeResponse.routes.first()
                // Only the first route is used; its GeoJSON features are later sliced per link by
                // index.
                val featureCollection = geoJsonRepository.buildGeoJson(
                    firstRoute,
                )
                if (featureCollection is CallResult.Success) {
                    val featureCollectionData = featureCollection.data
                    // Each transport section is paired with each of its links in section order, so
                    // a section with two links gives two entries that share one section; sections
                    // with a null transport are dropped.
                    val links: List<Pair<RouteSection.MoveSection.Transport, Link>> =
                        firstRoute.sections.filterIsInstance<RouteSection.MoveSection.Transport>()
                            .filter { it.transport != null }
                            .flatMap { it: RouteSection.MoveSection.Transport ->
                                it.transport?.links.orEmpty().map { link -> Pair(it, link) }
                            }
                    // With no links this is -1, so the loop does not run and an empty list is
                    // still sent.
                    val lastLinkIndex = links.lastIndex
                    val moveRecordDetailList = mutableListOf<MyMoveRecordDetail>()
                    links.forEachIndexed { index, (moveTransport, link) ->
                        val transportSectionIndex = firstRoute.sections.indexOf(moveTransport)
                        val departureSection =
                            firstRoute.sections[transportSectionIndex - 1].let {
                                requireNotNull(it as? RouteSection.PointSection) {
                                    "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
                                }
                            }
                        val arrivalSection =
                            firstRoute.sections[transportSectionIndex + 1].let {
                                requireNotNull(it as? RouteSection.PointSection) {
                                    "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
                                }
                            }

                        // The offset counts features before the section preceding this transport:
                        // 1 per point section and callingAt.size per transport. For sections [P0,
                        // T1 with 3 stops, P2, T3], T3 has index 3, take(2) covers P0 and T1, and
                        // the offset is 1 + 3 = 4.
                        var geoJsonNumberOffset = 0
                        firstRoute.sections.take(
                            transportSectionIndex - 1,
                        ).forEach {
                            geoJsonNumberOffset += when (it) {
                                is RouteSection.PointSection -> 1
                                is RouteSection.MoveSection.Transport -> it.transport?.callingAt?.size
                                    ?: 0

                                else -> 0
                            }
                        }

                        requireNotNull(moveTransport.transport)

                        // Relative to the offset, the feature range starts just after the first
                        // stop matching the link's start node, or at 0 if that node is not a
                        // calling stop.
                        val boardingIndex = when {
                            // 出発駅が停車駅に含まれるかを判定
                            moveTransport.transport?.callingAt?.any { it.nodeId == link.fromNode.id } == true -> {
                                moveTransport.transport?.callingAt?.indexOfFirst { it.nodeId == link.fromNode.id }
                                    ?.plus(1) ?: 0
                            }

                            else -> {
                                0
                            }
                        }
                        // The end is one past the last stop matching the link's end node, or
                        // callingAt.size + 1 if that node is not a calling stop. With stops [A, B,
                        // C] and a link B to C, boarding is 2 and alighting is 3.
                        val alightingIndex = when {
                            // 到着駅が停車駅に含まれるかを判定
                            moveTransport.transport?.callingAt?.any { it.nodeId == link.toNode.id } == true -> {
                                moveTransport.transport?.callingAt?.indexOfLast { it.nodeId == link.toNode.id }
                                    ?.plus(1) ?: 0
                            }

                            else -> {
                                moveTransport.transport?.callingAt.orEmpty().size + 1
                            }
                        }

                        // Every detail is recorded as TRAIN, whatever transferMethod was set in
                        // the search.
                        val moveType = MyMoveRecordDetailMoveType.TRAIN
                        // The first link takes the whole route's departure time; any later link
                        // takes fromTime of the first stop matching its start node, else the
                        // departure point section's time.
                        val departureTime = when (index) {
                            0 -> {
                                firstRoute.summary.move.departureTime
                            }

                            else -> {
                                moveTransport.transport?.callingAt?.firstOrNull { it.nodeId == link.fromNode.id }?.fromTime
                                    ?: departureSection.departureTime
                            }
                        }
                        // The last link takes the whole route's arrival time; any other takes
                        // toTime of the first stop matching its end node, else the arrival point
                        // section's time.
                        val arrivalTime = when (index) {
                            lastLinkIndex -> {
                                firstRoute.summary.move.arrivalTime
                            }

                            else -> {
                                moveTransport.transport?.callingAt?.firstOrNull { it.nodeId == link.toNode.id }?.toTime
                                    ?: arrivalSection.arrivalTime
                            }
                        }
                        // The first link starts at the route's first section, which must be a
                        // PointSection or requireNotNull throws.
                        val departureLocation = when (index) {
                            0 -> {
                                firstRoute.sections.first().let {
                                    requireNotNull(it as? RouteSection.PointSection) {
                                        "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
                                    }
                                }.location
                            }

                            else -> {
                                moveTransport.transport?.callingAt?.firstOrNull { it.nodeId == link.fromNode.id }?.location
                                    ?: departureSection.location
                            }
                        }
                        // The last link ends at the route's last section, under the same
                        // PointSection rule; with one link it takes both the route's first and
                        // last points.
                        val arrivalLocation = when (index) {
                            lastLinkIndex -> {
                                firstRoute.sections.last().let {
                                    requireNotNull(it as? RouteSection.PointSection) {
                                        "Cast failed ${it::class.simpleName ?: "null"} to ${RouteSection.PointSection::class}"
                                    }
                                }.location
                            }

                            else -> {
                                moveTransport.transport?.callingAt?.firstOrNull { it.nodeId == link.toNode.id }?.location
                                    ?: arrivalSection.location
                            }
                        }
                        // The whole route distance goes to the first link and every other link
                        // gets 0, so the details add up to the route total.
                        val moveMeter = when (index) {
                            0 -> {
                                firstRoute.summary.move.distanceMeter.meterValue
                            }

                            else -> {
                                0
                            }
                        }

                        // The features from offset + boarding up to, but not including, offset +
                        // alighting are joined into one LineString; with the example above, offset
                        // 4 gives subList(6, 7). subList throws if the range passes the feature
                        // count or runs backwards.
                        val lineGeometryJson =
                            featureCollectionData
                                .features
                                .subList(
                                    fromIndex = boardingIndex + geoJsonNumberOffset,
                                    toIndex = alightingIndex + geoJsonNumberOffset,
                                ).mapNotNull {
                                    it.geometry?.coordinates
                                }.flatten()
                        val lineGeometry = Geometry("LineString", lineGeometryJson)

                        val moveStopNodeIds = moveTransport.transport?.callingAt?.map {
                            it.nodeId
                        } ?: emptyList()
                        // The passing list ends before the last stop matching the end node, or
                        // runs to the end of the list if that node is absent.
                        var arrivalStopNodeIdIndex =
                            moveStopNodeIds.indexOfLast {
                                it == link.toNode.id
                            }
                        if (arrivalStopNodeIdIndex == -1) {
                            arrivalStopNodeIdIndex = moveStopNodeIds.size
                        }
                        // indexOfFirst returns -1 when the start node is absent, so the list then
                        // starts at 0. It starts after the first match here, as the feature range
                        // above does.
                        val calledStopNodeIdIndex =
                            moveStopNodeIds.indexOfFirst {
                                it == link.fromNode.id
                            } + 1
                        // For stops [A, B, C, D] and a link B to D, the range is 2 until 3, giving
                        // [C]: both end stations are left out. If the end node is absent, the
                        // range is 2 until 4, giving [C, D].
                        val calledTimetableStopNodeIds = moveStopNodeIds.subList(
                            fromIndex = calledStopNodeIdIndex,
                            toIndex = arrivalStopNodeIdIndex,
                        )
                        // direction is stored as the lowercased enum name; the line and train
                        // names come from the transport section, so links of one section share
                        // them.
                        val moveRecordDetail = MyMoveRecordDetail(
                            moveType = moveType,
                            startTime = departureTime,
                            endTime = arrivalTime,
                            startPoint = departureLocation,
                            endPoint = arrivalLocation,
                            distance = moveMeter,
                            geometry = lineGeometry,
                            pubtransProperty = PublicTransportProperty(
                                rellineId = link.linkId,
                                rellineName = link.linkName,
                                startNodeId = link.fromNode.id,
                                startNodeName = link.fromNode.name,
                                endNodeId = link.toNode.id,
                                endNodeName = link.toNode.name,
                                passingNodeIds = calledTimetableStopNodeIds,
                                lineColor = moveTransport.transport?.color,
                                direction = link.direction.name.lowercase(),
                                name = moveTransport.lineName,
                                selfName = moveTransport.trainName,
                                move = moveTransport.move,
                            ),
                            startAddressName = when (index) {
                                // Only the first detail carries the record's start address name; a
                                // single link carries both the start and the goal address names.
                                0 -> {
                                    selectedRecordFlow.value?.startAddressName
                                }

                                else -> {
                                    null
                                }
                            },
                            goalAddressName = when (index) {
                                lastLinkIndex -> {
                                    selectedRecordFlow.value?.goalAddressName
                                }

                                else -> {
                                    null
                                }
                            },
                        )
                        moveRecordDetailList.add(moveRecordDetail)
                    }
                    // The details are sent in link order; the status is not hidden here, on this
                    // path.
                    createUpdateRecordParameterAndSend(moveRecordDetailList = moveRecordDetailList)
                } else if (featureCollection is CallResult.Failure) {
                    statusViewModel.hide()
                    emitEvent(SnackbarMessage(featureCollection.toErrorMessage()))
                }
            }
        } else if (result is CallResult.Failure) {
            // A first emission that is neither Success nor Failure matches no branch, and take(1)
            // still ends the collection.
            emitEvent(SnackbarMessage(result.toErrorMessage()))
            statusViewModel.hide()
        }
    }.launchIn(viewModelScope)
}
