/*
 * Turns raw map-widget callbacks into domain events. Views push clicks, long presses, touches,
 * layout heights and overlay-layer events into the public MutableSharedFlows. The MapDataSource
 * getters return those flows either as they are or wrapped in small Flow classes, whose collectors
 * turn each SDK object into a Poi with an optional tag or location list. The wrappers are cold:
 * each collect call builds a fresh emitter over the shared upstream, so each collector converts on
 * its own. Nothing is replayed, so an event pushed while nobody collects is lost.
 */
package map.state

import app.maplayer.MapLongPressedLocation
import app.maplayer.trainroute.MapLayerTrainRouteCardInfo
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.annotation.NTAnnotationData
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomData
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import poi.PoiAndLocationList
import poi.PoiAndMapTag
import measure.Pixel

class MapEventRepository : MapDataSource {
    /**
     * Every event flow has no replay and one extra buffer slot. tryEmit from a non-suspending
     * callback succeeds while no collector lags, a value sent with no subscribers is dropped, and
     * emit suspends once the slot is full.
     */
    @JvmField val mapClickEvent = MutableSharedFlow<NTGeoLocation>(extraBufferCapacity = 1)
    @JvmField val mapLongClickEvent = MutableSharedFlow<MapLongPressedLocation>(extraBufferCapacity = 1)
    @JvmField val annotationClicks = MutableSharedFlow<NTAnnotationData>(extraBufferCapacity = 1)
    /**
     * Read by both getLocationEvents and getNavigationEvents. A shared flow hands each click to
     * every collector, so one spot tap yields a result on each of them when both are collected.
     */
    @JvmField val mapSpotClickEvent = MutableSharedFlow<NTMapSpotData>(extraBufferCapacity = 1)
    @JvmField val cherryBlossomClicks = MutableSharedFlow<NTCherryBlossomData>(extraBufferCapacity = 1)
    @JvmField val mapTouchEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // The map view's height in pixels, sent on each layout.
    @JvmField val observePoiItems = MutableSharedFlow<Pixel>(extraBufferCapacity = 1)
    // Overlay layers whose tiles could not be fetched; read as getOverlayLayers.
    @JvmField val accessFailureEvent = MutableSharedFlow<MapOverlayLayerType>(extraBufferCapacity = 1)
    /**
     * Private, so only updateOverlayLayer writes it.
     */
    private val overlayLayerChangeEvents = MutableSharedFlow<MapOverlayLayerType>(extraBufferCapacity = 1)
    @JvmField val trainRouteClickEvent = MutableSharedFlow<MapLayerTrainRouteCardInfo>(extraBufferCapacity = 1)

    /**
     * Each cherry-blossom click becomes one spot plus an optional point list; no other click
     * source feeds this flow.
     */
    override fun getMapTapEvents(): Flow<PoiAndLocationList> =
        CherryBlossomFlow(cherryBlossomClicks,this@MapEventRepository)

    /**
     * merge forwards annotation and spot results in arrival order. Shared flows never complete, so
     * collection runs until cancelled.
     */
    override fun getLocationEvents(): Flow<PoiAndMapTag> =
        merge(AnnotationClickFlow(annotationClicks,this@MapEventRepository),
            SpotClickFlow(mapSpotClickEvent,this@MapEventRepository))

    override fun getGeoLocations(): Flow<NTGeoLocation> = mapClickEvent.asSharedFlow()

    override fun getMapEvents(): Flow<MapLongPressedLocation> = mapLongClickEvent.asSharedFlow()


    override fun getSpotFlow(): Flow<Pixel> = observePoiItems.asSharedFlow()

    override fun getRefreshSignals(): Flow<Unit> = mapTouchEvent.asSharedFlow()

    override fun getOverlayLayerChanges(): Flow<MapOverlayLayerType> = overlayLayerChangeEvents

    override fun getRouteChanges(): Flow<MapLayerTrainRouteCardInfo> = trainRouteClickEvent

    class CherryBlossomFlow(private val upstream: Flow<NTCherryBlossomData>,private val repository: MapEventRepository) : Flow<PoiAndLocationList> {
        override suspend fun collect(collector: FlowCollector<PoiAndLocationList>) {
            // A new emitter per collect call, so separate collectors share no conversion state.
            upstream.collect(CherryBlossomEmitter(collector, repository))
        }

        private class CherryBlossomEmitter(private val collector: FlowCollector<PoiAndLocationList>,private val repository: MapEventRepository) : FlowCollector<NTCherryBlossomData> {
            override suspend fun emit(value: NTCherryBlossomData) {
                // Mask 0x20A02: no ruby, category code, phone or indoor info.
                val spot =
                    Poi.Spot(
                        value.name.orEmpty(), null,
                        value.code,
                        CountryCode.JAPAN,
                        value.location,
                        value.address.orEmpty(),
                        null, null, null, 0x20A02
                    )

                // A null bbox gives a null list. Otherwise the list has five points: the click
                // location first, then the four corner objects handed to setCorner with indexes 1,
                // 2, 4, 3, in that call order.
                val list = value.bbox?.let {
                    val corner1 = NTGeoLocation()
                    val corner2 = NTGeoLocation()
                    val corner4 = NTGeoLocation()
                    val corner3 = NTGeoLocation()
                    it.setCorner(1, corner1)
                    it.setCorner(2, corner2)
                    it.setCorner(4, corner4)
                    it.setCorner(3, corner3)
                    listOf(value.location, corner1, corner2, corner4, corner3)
                }
                collector.emit(PoiAndLocationList(spot, list))
            }
        }
    }



    /**
     * Builds each node from the annotation's own label, nodeId and location only, without the
     * repository's conversion.
     */
    class AnnotationClickFlow(private val upstream: Flow<NTAnnotationData>,private val repository: MapEventRepository) : Flow<PoiAndMapTag> {
        override suspend fun collect(collector: FlowCollector<PoiAndMapTag>) {
            upstream.collect(AnnotationClickEmitter(collector, repository))
        }

        private class AnnotationClickEmitter(private val collector: FlowCollector<PoiAndMapTag>, private val repository: MapEventRepository) : FlowCollector<NTAnnotationData> {
            override suspend fun emit(value: NTAnnotationData) {
                collector.emit(
                    PoiAndMapTag(
                        value.run {
                            // Every annotation becomes a station node in Japan with an empty
                            // address and no tag.
                            // Mask 2: no ruby; no node types or category name.
                            Poi.Node(
                                label, null,
                                nodeId,
                                CountryCode.JAPAN,
                                location,
                                "",
                                NodeType.STATION, null, null, 2
                            )
                        }, null)
                )
            }
        }
    }


    private class SpotClickFlow(private val upstream: Flow<NTMapSpotData>,private val repository: MapEventRepository) : Flow<PoiAndMapTag> {
        override suspend fun collect(collector: FlowCollector<PoiAndMapTag>) {
            upstream.collect(SpotClickEmitter(collector, repository))
        }

        private class SpotClickEmitter(private val collector: FlowCollector<PoiAndMapTag>,private val repository: MapEventRepository) : FlowCollector<NTMapSpotData> {
            override suspend fun emit(value: NTMapSpotData) {
                // The tag is the first entry of value.tags, or null when the list is empty.
                collector.emit(
                    PoiAndMapTag(
                        repository.toPoiSpot(value), value.tags.firstOrNull()
                    )
                )
            }
        }
    }




    /**
     * Applies the same conversion as SpotClickFlow to the same upstream, exposed through
     * getNavigationEvents.
     */
    private class SpotAnnotationFlow(private val upstream: Flow<NTMapSpotData>,private val repository: MapEventRepository) : Flow<PoiAndMapTag> {
        override suspend fun collect(collector: FlowCollector<PoiAndMapTag>) {
            upstream.collect(SpotAnnotationEmitter(collector, repository))
        }

        private class SpotAnnotationEmitter(private val collector: FlowCollector<PoiAndMapTag>,private val repository: MapEventRepository) : FlowCollector<NTMapSpotData> {
            override suspend fun emit(value: NTMapSpotData) {
                collector.emit(
                    PoiAndMapTag(
                        repository.toPoiSpot(value), value.tags.firstOrNull())

                )
            }
        }
    }

    /**
     * The id joins providerId and spotId with a hyphen, e.g. providerId 12 and spotId "A7" give
     * "12-A7". The position comes from dispCoordinate, and name and address go in without orEmpty,
     * unlike the cherry-blossom path.
     */
    private fun toPoiSpot(value: NTMapSpotData): Poi.Spot {
        return Poi.Spot(
            value.name, null,
            "${value.providerId}-${value.spotId}",
            CountryCode.JAPAN,
            value.dispCoordinate,
            value.address,
            null, null, null, 0x20A02
        )
    }




    /**
     * Emits whatever addOverlayLayer pushes into accessFailureEvent.
     */
    override fun getOverlayLayers(): Flow<MapOverlayLayerType> = accessFailureEvent

    override fun getNavigationEvents(): Flow<PoiAndMapTag> = SpotAnnotationFlow(mapSpotClickEvent,this@MapEventRepository)

    /**
     * tryEmit never suspends and its Boolean result is not checked. A layer sent while the single
     * slot is held by a slow collector is lost, and one sent with no collector is discarded.
     */
    fun addOverlayLayer(layerType: MapOverlayLayerType) {
        accessFailureEvent.tryEmit(layerType)
    }

    // Same buffer rule as addOverlayLayer; read through getOverlayLayerChanges.
    fun updateOverlayLayer(layerType: MapOverlayLayerType) {
        overlayLayerChangeEvents.tryEmit(layerType)
    }
}
