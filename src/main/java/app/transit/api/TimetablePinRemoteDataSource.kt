/*
 * Fetches timetable pins and multi-link timetable details through two API interfaces, wrapping
 * each request in safeApiCallItems or safeApiCallBody so callers receive a CallResult. For pins,
 * the requested direction set is encoded into the IDs and into a dot-joined direction string. When
 * a filter is given, the operations returned by the server are then narrowed locally.
 */
package app.transit.api

import app.api.safeApiCallBody
import app.api.safeApiCallItems
import app.result.CallResult
import app.timetable2.TimetablePinRepository
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse

/**
 * 時刻表ピンおよび複数リンク時刻表を API から取得するリモートデータソース。
 */
class TimetablePinRemoteDataSource(
    private val timetablePinApi: PinTimetableApi,
    private val multiLinkTimetableDetailApi: MultiLinkTimetableApi,
) : TimetablePinRepository {

    override suspend fun fetchPins(
        nodeId: String,
        lineId: String?,
        linkId: String,
        directions: Set<TransportDirectionType>,
        filter: TimetableFilter.Normal?,
    ): CallResult<List<TimetablePinResponse>> {
        // With a filter, "all" is requested and each response is rebuilt keeping only operations
        // that pass three tests: first-departure-only is off or the operation is a first
        // departure, its name maps to true in trainTypes, and either every destination value is
        // true or its destination name maps to true. An empty trainTypes map therefore removes
        // every operation, while an empty destinations map passes all.
        return safeApiCallItems {
            timetablePinApi.getPinTimetables(
                nodeId.withDirection(directions),
                linkId.withDirection(directions),
                directions.joinToString(".") { direction ->
                    when (direction) {
                        // With {UP, DOWN} this yields "up.down" in set iteration order, and nodeId
                        // "N1" becomes "N1.N1".
                        TransportDirectionType.UP -> "up"
                        TransportDirectionType.DOWN -> "down"
                    }
                },
                if (filter != null) "all" else null,
                lineId?.withDirection(directions),
            )
        }.map { items ->
            filter?.let { filter ->
                items.map { response ->
                    TimetablePinResponse(
                        response.operations.filter { operation ->
                            (filter.onlyFirstDeparture.not() || operation.isFirstDeparture) &&
                                filter.trainTypes.any { filterTrain ->
                                    filterTrain.key == operation.name && filterTrain.value
                                } &&
                                (filter.destinations.all { it.value } || filter.destinations.any { filterDestination ->
                                    filterDestination.key == operation.destination?.name && filterDestination.value
                                })
                        },
                        response.railInfo,
                        response.direction,
                        response.linkType,
                        response.link,
                    )
                }
            } ?: items
        }
    }

    /**
     * Link IDs are only dot-joined, for example ["a","b"] gives "a.b", with no direction encoding.
     */
    override suspend fun fetchMultiLinkPins(
        nodeId: String,
        linkIds: List<String>,
        lineId: String,
    ): CallResult<MultiLinkTimetableDetail> {
        return safeApiCallBody {
            multiLinkTimetableDetailApi.getMultiLinkTimetable(
                nodeId,
                lineId,
                linkIds.joinToString("."),
                null,
                null,
                null,
                false,
            )
        }
    }

    companion object {
        /** 往復両方向のときはノード/リンクIDを `id.id` 形式にする。 */
        private fun String.withDirection(directions: Set<TransportDirectionType>): String {
            // An empty or single-direction set leaves the ID unchanged.
            return if (directions.size > 1) "$this.$this" else this
        }
    }
}
