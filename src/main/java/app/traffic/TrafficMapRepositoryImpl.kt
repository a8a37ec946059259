/*
 * Resolves per-area traffic map parameters and builds drawable traffic state by combining a remote
 * data source with a local preference store. fetchTrafficMapParameter first tries to build the
 * parameter from legend items and stored draw shapes. Only if that fails does it fetch map info
 * with the stored database version, then cache and persist the result. fetchState converts a state
 * response by checking its serial version against the store and tinting stored shapes with state
 * colors. cachedList is filled by both parameter paths and emptied by clearCache, and prefLoaded
 * latches after the first stored version is seen.
 */
package app.traffic

import android.graphics.Color
import app.result.CallResult
import app.traffic.config.TrafficMapAreaConfig
import app.traffic.config.TrafficMapParameter
import app.traffic4.TrafficMapRepository as TrafficMapDataSource
import app.traffic4.TrafficMapStore
import com.sysazo.local.sysazo.network.request.RequestHeader
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShape
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType
import com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapShapeColor
import com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateItem
import com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateResponse
import java.util.NoSuchElementException
import trafficmap.state.TrafficMapState

class TrafficMapRepositoryImpl(
    private val dataSource: TrafficMapDataSource,
    private val prefDataSource: TrafficMapStore,
) : TrafficMapRepository {
    /**
     * Area configs from the last parameter lookup: legend items on the local path, the fetched
     * configList on the network path. It is null before any lookup and after clearCache.
     */
    private var cachedList: List<TrafficMapAreaConfig>? = null

    override suspend fun fetchState(
        databaseVersionForState: String,
        headerBo: RequestHeader,
    ): CallResult<TrafficMapState> {
        // The response is converted by buildState inside suspendedMap, so the store reads happen
        // only after the fetch.
        return dataSource.fetchTrafficMapState(
            databaseVersionForState,
            headerBo,
        ).suspendedMap {
            buildState(it)
        }
    }

    override suspend fun fetchTrafficMapParameter(prefectureCode: String): CallResult<TrafficMapParameter> {
        // Local path: no network call is made when the prefecture is among the legend items and
        // stored draw shapes exist for it.
        val parameter = createTrafficMapParameter(prefectureCode)
        if (parameter != null) {
            cachedList = dataSource.getLegendItems()
            return CallResult.Success(parameter)
        }
        // The stored value is used as the database version; when the store yields null, the
        // default constant is sent instead.
        val databaseVersion =
            prefDataSource.refresh() as String?
                ?: DEFAULT_TRAFFIC_MAP_RES_DATABASE_VERSION
        return when (val result = dataSource.fetchTrafficMapInfo(databaseVersion)) {
            is CallResult.Success -> {
                val trafficMapData = result.data
                cachedList = trafficMapData.configList
                // The fetched data is stored before the prefecture lookup, so it is saved even
                // when that lookup ends in Failure.
                prefDataSource.setState(trafficMapData)
                trafficMapData.configList.find { it.areaCode == prefectureCode }
                    ?.let { code ->
                        val areaCode = prefectureCode.split(".").firstOrNull()
                        val areaTag = areaCode?.let { parentCode ->
                            trafficMapData.configList.find { it.areaCode == parentCode }?.areaTag
                        }
                        if (areaTag != null) {
                            // Circles of every draw shape tagged with the parent area's tag are
                            // joined in list order.
                            val circleList = trafficMapData.drawShapeList.filter { it.areaTag == areaTag }
                                .fold(mutableListOf<TrafficMapDrawShapeType.Circle>()) { acc, trafficMapDrawShape ->
                                    acc.addAll(trafficMapDrawShape.circleList)
                                    acc
                                }
                            CallResult.Success(TrafficMapParameter(code, circleList))
                        } else {
                            CallResult.Failure(NoSuchElementException())
                        }
                    } ?: CallResult.Failure(NoSuchElementException())
            }

            is CallResult.Failure -> {
                result
            }
        }
    }

    override fun clearCache() {
        cachedList = null
    }

    override fun getCachedList(): List<TrafficMapAreaConfig>? = cachedList

    override suspend fun resetPrefs() {
        prefDataSource.clearState()
    }

    private suspend fun buildState(state: TrafficMapStateResponse): TrafficMapState {
        val isChange = state.serialVersion.isPrefChanged()
        return TrafficMapState(
            isChange,
            state.items.buildDrawShape(),
        )
    }

    /**
     * Once true, isPrefChanged returns false on every later call on this instance.
     */
    private var prefLoaded = false

    // Compares against the stored version only until a stored version has been seen once.
    private suspend fun String.isPrefChanged(): Boolean {
        if (prefLoaded) return false
        // Stored "A" against incoming "B" gives true and sets the latch. A null stored value gives
        // true but leaves the latch unset, so the next call checks again.
        return prefDataSource.refresh()?.let {
            prefLoaded = true
            this != it
        } ?: true
    }

    // Copies the lines and polylines referenced by each state item, tinted with the item's state color.
    private suspend fun List<TrafficMapStateItem>.buildDrawShape(): List<TrafficMapDrawShapeType.ShapeStyle> {
        @Suppress("UNCHECKED_CAST")
        val state = prefDataSource.loadCachedState() as List<TrafficMapShapeColor>?
        @Suppress("UNCHECKED_CAST")
        val drawShapes = (prefDataSource.loadState() as List<TrafficMapDrawShape>?).orEmpty()
        // Null or unparsable color strings give a null tint instead of throwing.
        fun parseColor(colorStr: String?): Int? = runCatching {
            Color.parseColor(colorStr)
        }.getOrNull()
        // For each item, lines come before polylines, matched by shapeId in pathCodes. A shape
        // referenced by several items is copied once per item, each with that item's color.
        val items = fold(mutableListOf<TrafficMapDrawShapeType.ShapeStyle>()) { acc, trafficMapStateItem ->
            val color = state?.find { it.stateCode == trafficMapStateItem.status.code }?.rgb

            val shapes = drawShapes.flatMap {
                it.lineList
            }.filter { shape ->
                shape.shapeId in trafficMapStateItem.pathCodes
            }.map { shape ->
                TrafficMapDrawShapeType.Line(
                    shape.shapeId,
                    shape.fill,
                    shape.stroke,
                    shape.opacity,
                    parseColor(color),
                    shape.strokeWidth,
                    shape.strokeLineCap,
                    shape.strokeLineJoin,
                    shape.x1,
                    shape.y1,
                    shape.x2,
                    shape.y2,
                )
            }

            val polylines = drawShapes.flatMap {
                it.polylineList
            }.filter { shape ->
                shape.shapeId in trafficMapStateItem.pathCodes
            }.map { shape ->
                TrafficMapDrawShapeType.Polyline(
                    shape.shapeId,
                    shape.fill,
                    shape.stroke,
                    shape.opacity,
                    parseColor(color),
                    shape.strokeWidth,
                    shape.strokeLineCap,
                    shape.strokeLineJoin,
                    shape.points,
                )
            }
            acc.apply {
                addAll(shapes)
                addAll(polylines)
            }
        }
        return items
    }

    private suspend fun createTrafficMapParameter(prefectureCode: String): TrafficMapParameter? {
        // A null result here, or a null circle list, makes fetchTrafficMapParameter fall back to
        // the network fetch.
        val prefecture = prefecture(prefectureCode) ?: return null
        return getIcSapaList(prefectureCode)?.let {
            TrafficMapParameter(
                prefecture,
                it,
            )
        }
    }

    private fun prefecture(prefectureCode: String) = dataSource.getLegendItems().find { it.areaCode == prefectureCode }

    private suspend fun getIcSapaList(prefectureCode: String): List<TrafficMapDrawShapeType.Circle>? {
        // The parent area is derived the same way as on the network path: the part before the
        // first dot.
        val areaCode = prefectureCode.split(".").firstOrNull() ?: return null
        val areaTag = prefecture(areaCode)?.areaTag ?: return null
        @Suppress("UNCHECKED_CAST")
        val drawShapes = prefDataSource.loadState() as List<TrafficMapDrawShape>? ?: return null
        return drawShapes.filter { it.areaTag == areaTag }
            .fold(mutableListOf<TrafficMapDrawShapeType.Circle>()) { acc, trafficMapDrawShape ->
                acc.addAll(trafficMapDrawShape.circleList)
                acc
            }
    }

    companion object {
        private const val DEFAULT_TRAFFIC_MAP_RES_DATABASE_VERSION = "20120901"
    }
}
