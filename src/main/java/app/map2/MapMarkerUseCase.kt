/*
 * Builds, replaces and removes customer and POI map markers through MapViewCore, using the
 * MarkerReader's markerList as the record of what is on the map. Each update picks the existing
 * markers of one kind, removes them, then adds newly created ones. Click streams from the reader
 * are split by marker type into separate customer and POI data flows. POI marker creation runs on
 * the injected dispatcher, while removal and addition run in the caller's context.
 */
package app.map2

import android.content.Context
import app.map.marker.MapMarker
import app.map.marker.SydaTraMarker
import app.map.marker.PoiMarker
import app.map4.MarkerData.SydaTraMarkerData
import app.map4.MarkerData.SydaTraMarkerData.MyVisitingData
import app.map4.MarkerData.PoiMarkerData
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import com.sysazo.local.sysazo.ntmapdomain.core.EmbeddableMapViewCore
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import map.state.MarkerReader
import navi.guidance.DirectionIcon
import org.threeten.bp.LocalDateTime

class MapMarkerUseCase(
    val context: Context,
    val mapViewCore: MapViewCore,
    private val embeddableMapViewCore: EmbeddableMapViewCore,
    val markerRepositoryOutput: MarkerReader,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Passes markerList itself to removeMarkers, whereas clearMarkers passes a copy made with
     * toList.
     */
    fun refreshMarkers() {
        mapViewCore.removeMarkers(markerRepositoryOutput.markerList)
    }

    fun createCustomerMarkers(
        customerSummaries: List<SydaTraCustomerSummary>,
        dateJudgementTime: LocalDateTime,
        visitingDivisions: Set<SydaTraVisitingDivision>?,
        isActive: Boolean
    ): List<MapMarker> {
        // Creates one marker per summary in input order; empty input gives an empty list.
        return customerSummaries.map {
            MapMarker.Companion.create(
                context,
                SydaTraMarkerData(
                    NTGeoLocation(it.lat, it.lon),
                    it.name,
                    MyVisitingData.Companion.createFromSummary(it, dateJudgementTime, visitingDivisions),
                    it,
                    isActive
                )
            )
        }
    }

    /**
     * Each access builds a new flow over markerClickFlow that keeps only SydaTraMarker clicks and
     * maps them to their data.
     */
    val sydaTraMarkerClickFlow: Flow<SydaTraMarkerData>
        get() = markerRepositoryOutput.markerClickFlow.filterIsInstance<SydaTraMarker>().map { it.markerData }

    val poiMarkerClickFlow: Flow<PoiMarkerData>
        get() = markerRepositoryOutput.markerClickFlow.filterIsInstance<PoiMarker>().map { it.markerData }

    /**
     * The POI markers the user taps, as their marker data.
     */
    fun selectedItemFlow(): Flow<PoiMarkerData> = poiMarkerClickFlow

    /**
     * Removes every marker currently on the map.
     */
    fun clearMarkers() {
        // toList gives removeMarkers a separate list rather than markerList itself.
        mapViewCore.removeMarkers(markerRepositoryOutput.markerList.toList())
    }

    /**
     * Removes every customer marker whose summary key equals this one, then adds a single
     * replacement.
     */
    fun replaceCustomerMarker(
        customerSummary: SydaTraCustomerSummary,
        visitingData: MyVisitingData?,
        isActive: Boolean
    ) {
        //既存の同じキーのマーカーを削除
        markerRepositoryOutput.markerList
            .filterIsInstance<SydaTraMarker>()
            .filter { it.markerData.customerSummary?.key == customerSummary.key }
            .let {
                mapViewCore.removeMarkers(it)
            }
        val location = customerSummary.let {
            NTGeoLocation(it.lat, it.lon)
        }
        // The data is always built with isActive false; the active state is shown instead through
        // animateSelection below.
        val data = SydaTraMarkerData(
            location,
            customerSummary.name,
            visitingData,
            customerSummary,
            false
        )
        val marker = MapMarker.Companion.create(context, data)
        if (isActive) {
            // MapMarker.create returns a MapMarker; if it is not a SydaTraMarker, this throws
            // IllegalArgumentException before anything is added.
            requireNotNull(marker as? SydaTraMarker) {
                "Cast failed ${marker::class.simpleName} to ${SydaTraMarker::class}"
            }.animateSelection()
        }
        mapViewCore.addMarkers(listOf(marker))
    }

    /**
     * Only POI markers at exactly this location get wrap content, and all others lose it; top
     * padding is 50 when the callout layer uses the dragging image, otherwise 40.
     */
    fun updateMarkersByLocation(location: NTGeoLocation) {
        markerRepositoryOutput.markerList.filterIsInstance<PoiMarker>().map {
            if (it.location == location) {
                it.setWrapContent(true)
            } else {
                it.setWrapContent(false)
            }
            it.paddingTop = if (it.calloutLayer.useDraggingImage) 50 else 40
        }
    }

    fun updateMarkersByPoi(poi: BasePoi) {
        markerRepositoryOutput.markerList.filterIsInstance<PoiMarker>().map {
            // Same rule as updateMarkersByLocation, but markers are matched by equality of their
            // stored POI.
            if (it.markerData.poi == poi) {
                it.setWrapContent(true)
            } else {
                it.setWrapContent(false)
            }
            it.paddingTop = if (it.calloutLayer.useDraggingImage) 50 else 40
        }
    }

    /**
     * マーカーを更新します
     * @param activeSummaryList 表示するアクティブマーカーのリスト
     * @param inactiveSummaryList 表示する非アクティブマーカーのリスト
     * @param dateJudgementTime 日付判定に使う時刻
     * @param visitingDivisions 訪問区分
     */
    fun updateCustomerMarkers(
        activeSummaryList: List<SydaTraCustomerSummary> = emptyList(),
        inactiveSummaryList: List<SydaTraCustomerSummary> = emptyList(),
        dateJudgementTime: LocalDateTime,
        visitingDivisions: Set<SydaTraVisitingDivision>? = null
    ) {
        //既存のマイ・ビジットマーカー
        markerRepositoryOutput.markerList.filterIsInstance<SydaTraMarker>().let {
            // Every customer marker is removed, including one added by addNamedMarker, before any
            // new marker is created.
            mapViewCore.removeMarkers(it)
        }
        //アクティブ顧客のマーカー
        val activeMarkers =
            createCustomerMarkers(activeSummaryList, dateJudgementTime, visitingDivisions, true)
        //非アクティブ顧客のマーカー
        val inactiveMarkers =
            createCustomerMarkers(inactiveSummaryList, dateJudgementTime, visitingDivisions, false)
        //各リストそれぞれaddを呼ぶのではなく、結合してからaddする
        listOf(
            activeMarkers,
            inactiveMarkers
        ).flatten().let {
            // Active markers come first; for example, 3 active and 2 inactive summaries give one
            // addMarkers call with 5 markers, the first 3 active.
            mapViewCore.addMarkers(it)
        }
    }

    suspend fun setSinglePoiMarker(poi: BasePoi) {
        // Replaces all POI markers with at most one; if the POI has no usable location, no POI
        // markers are left.
        setPoiMarker(listOf(poi))
    }

    /**
     * マップにPoiをセットする処理
     */
    suspend fun setPoiMarker(pois: List<BasePoi>) {
        // Both the old-marker lookup and marker creation run on dispatcher; the pair is returned
        // so removal and addition happen afterwards in the caller's context.
        val (oldMarkers, newMarkers) = withContext(dispatcher) {
            val oldMarkers = markerRepositoryOutput.markerList.filterIsInstance<PoiMarker>()
            val newMarkers = pois.mapNotNull { poi ->
                val indoorInfo = (poi as? Poi.Spot)?.indoorInfo
                // Uses a Poi.Spot's indoor location first, then the POI's own location; a POI with
                // neither is skipped, so 3 POIs with one lacking both give 2 markers.
                val location = indoorInfo?.location ?: poi.location ?: return@mapNotNull null
                MapMarker.Companion.create(
                    context,
                    PoiMarkerData(
                        location,
                        indoorInfo?.floorData,
                        poi,
                        null
                    )
                )
            }
            oldMarkers to newMarkers
        }
        // Old POI markers are removed even when newMarkers is empty, so an empty pois list clears
        // them.
        mapViewCore.removeMarkers(oldMarkers)
        mapViewCore.addMarkers(newMarkers)
    }

    /**
     * Removes all customer markers, then adds one marker with no customer summary and inactive
     * data, always animated as selected.
     */
    fun addNamedMarker(location: NTGeoLocation, name: String, visitingData: MyVisitingData?) {
        markerRepositoryOutput.markerList.filterIsInstance<SydaTraMarker>().let {
            mapViewCore.removeMarkers(it)
        }
        MapMarker.Companion.create(
            context,
            SydaTraMarkerData(
                location, name, visitingData, null, false
            )
        ).also {
            requireNotNull(it as? SydaTraMarker) {
                "Cast failed ${it::class.simpleName} to ${SydaTraMarker::class}"
            }.animateSelection()
            mapViewCore.addMarkers(listOf(it))
        }
    }

    fun setUserLocationType(type: DirectionIcon) {
        // Forwards the icon type to the map's user location display.
        mapViewCore.userLocation.setLocationType(type)
    }
}
