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
import i20.x1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import poi.PoiAndLocationList
import poi.PoiAndMapTag
import measure.Pixel

/**
 * Every event flow has no replay and a one-slot buffer, so values emitted with no collector are
 * lost, and tryEmit fails while a collector has not taken the previous value.
 */
class MapEventRepository : MapDataSource {
    private val geoLocationEvents = MutableSharedFlow<NTGeoLocation>(extraBufferCapacity = 1)
    private val mapRegion = MutableSharedFlow<MapLongPressedLocation>(extraBufferCapacity = 1)
    private val annotationClicks = MutableSharedFlow<NTAnnotationData>(extraBufferCapacity = 1)
    private val observeOverlayCandidates = MutableSharedFlow<NTMapSpotData>(extraBufferCapacity = 1)
    private val cherryBlossomClicks = MutableSharedFlow<NTCherryBlossomData>(extraBufferCapacity = 1)
    private val floors = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val observePoiItems = MutableSharedFlow<Pixel>(extraBufferCapacity = 1)
    private val overlayLayerSelection = MutableSharedFlow<MapOverlayLayerType>(extraBufferCapacity = 1)
    private val overlayLayerChangeEvents = MutableSharedFlow<MapOverlayLayerType>(extraBufferCapacity = 1)
    private val overlayCandidates = MutableSharedFlow<MapLayerTrainRouteCardInfo>(extraBufferCapacity = 1)

    /**
     * Each read builds a new wrapper over the shared flow, so every collector maps clicks
     * independently.
     */
    override val mapTapEvents
        get() = CherryBlossomFlow(cherryBlossomClicks,this@MapEventRepository)

    /**
     * Annotation clicks and spot clicks arrive on one stream in the order they occur.
     */
    override val locationEvents
        get() = merge(AnnotationClickFlow(annotationClicks,this@MapEventRepository),
            SpotClickFlow(observeOverlayCandidates,this@MapEventRepository))

    override val geoLocations
        get() = geoLocationEvents.asSharedFlow()

    override val mapEvents
        get() = mapRegion.asSharedFlow()


    override val spotFlow
        get() = observePoiItems.asSharedFlow()

    override val refreshSignals
        get() = floors.asSharedFlow()

    override val overlayLayerChanges
        get() = overlayLayerChangeEvents

    override val routeChanges
        get() = overlayCandidates

    class CherryBlossomFlow(private val upstream: Flow<NTCherryBlossomData>,private val repository: MapEventRepository) : Flow<PoiAndLocationList> {
        override suspend fun collect(collector: FlowCollector<PoiAndLocationList>) {
            upstream.collect(CherryBlossomEmitter(collector, repository))
        }

        private class CherryBlossomEmitter(private val collector: FlowCollector<PoiAndLocationList>,private val repository: MapEventRepository) : FlowCollector<NTCherryBlossomData> {
            override suspend fun emit(value: NTCherryBlossomData) {
                val spot =
                    Poi.Spot(
                        name = value.name.orEmpty(),
                        code = value.code,
                        country = CountryCode.JAPAN,
                        location = value.location,
                        addressName = value.address.orEmpty(),
                    )

                // When bbox is null the location list is null, not empty.
                val list = value.bbox?.let {
                    val location = NTGeoLocation()
                    val location2 = NTGeoLocation()
                    val location3 = NTGeoLocation()
                    val location4 = NTGeoLocation()
                    // The list relies on setCorner writing into the fresh locations passed in.
                    it.setCorner(1, location)
                    it.setCorner(2, location2)
                    it.setCorner(4, location3)
                    it.setCorner(3, location4)
                    // Positions are fixed: the spot location, then corners 1, 2, 4 and 3 in that
                    // order. Readers that index this list depend on that order.
                    listOf(value.location, location, location2, location3, location4)
                }
                collector.emit(PoiAndLocationList(spot = spot, locationList = list))
            }
        }
    }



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
                            Poi.Node(
                                name = label,
                                code = nodeId,
                                country = CountryCode.JAPAN,
                                location = location,
                                addressName = "",
                                nodeType = NodeType.STATION
                            )
                        }, tag = null)
                )
            }
        }
    }


    /**
     * This flow reads the same spot flow as SpotAnnotationFlow. Since the source is shared, one
     * spot click reaches both locationEvents and navigationEvents.
     */
    private class SpotClickFlow(private val upstream: Flow<NTMapSpotData>,private val repository: MapEventRepository) : Flow<PoiAndMapTag> {
        override suspend fun collect(collector: FlowCollector<PoiAndMapTag>) {
            upstream.collect(SpotClickEmitter(collector, repository))
        }

        private class SpotClickEmitter(private val collector: FlowCollector<PoiAndMapTag>,private val repository: MapEventRepository) : FlowCollector<NTMapSpotData> {
            override suspend fun emit(value: NTMapSpotData) {
                collector.emit(
                    PoiAndMapTag(
                        repository.toPoiSpot(value), tag = value.tags.x1()
                    )
                )
            }
        }
    }




    private class SpotAnnotationFlow(private val upstream: Flow<NTMapSpotData>,private val repository: MapEventRepository) : Flow<PoiAndMapTag> {
        override suspend fun collect(collector: FlowCollector<PoiAndMapTag>) {
            upstream.collect(SpotAnnotationEmitter(collector, repository))
        }

        private class SpotAnnotationEmitter(private val collector: FlowCollector<PoiAndMapTag>,private val repository: MapEventRepository) : FlowCollector<NTMapSpotData> {
            override suspend fun emit(value: NTMapSpotData) {
                collector.emit(
                    PoiAndMapTag(
                        repository.toPoiSpot(value), tag = value.tags.x1())

                )
            }
        }
    }

    /**
     * The code joins provider and spot ids with a hyphen: provider "p1" and spot "42" give
     * "p1-42".
     */
    private fun toPoiSpot(value: NTMapSpotData): Poi.Spot {
        return Poi.Spot(
            name = value.name,
            code = "${value.providerId}-${value.spotId}",
            country = CountryCode.JAPAN,
            location = value.dispCoordinate,
            addressName = value.address,
        )
    }




    override val overlayLayers: Flow<MapOverlayLayerType>
        get() = overlayLayerSelection

    override val navigationEvents: Flow<PoiAndMapTag>
        get() = SpotAnnotationFlow(observeOverlayCandidates,this@MapEventRepository)

    /**
     * Returns without waiting. If the buffer is full the layer is dropped and the caller is not
     * told.
     */
    fun addOverlayLayer(layerType: MapOverlayLayerType) {
        overlayLayerSelection.tryEmit(layerType)
    }
}
