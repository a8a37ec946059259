package map.state

import app.guide.state.EmptyFloorData
import app.map.constant.FollowMode
import app.map3.GeoFix
import app.map3.ScaledOffset
import app.result.DimensionRect
import com.sysazo.components.common.location.NTFloorData
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class MapStateStore : MapSettings, MapState {

    /**
     * Nothing is emitted until setMapCamera is first called.
     */
    override val cameraFlow: Flow<GeoFix>
        get() = cameraState.filterNotNull()

    override val locationFlow: Flow<NTGeoLocation>
        get() = locationState.filterNotNull()

    // Same unit and value with a distance difference below 1.1 counts as unchanged
    override val mapModeFlow: Flow<ScaledOffset>
        get() = mapModeState.filterNotNull().distinctUntilChanged { scaleInfo1, scaleInfo2 ->
            scaleInfo1.value.unit == scaleInfo2.value.unit &&
                    scaleInfo1.value.value == scaleInfo2.value.value &&
                    kotlin.math.abs(scaleInfo1.distance - scaleInfo2.distance) < 1.1
        }

    /**
     * The first call only stores the camera, so locationFlow stays empty until a later camera
     * lands more than 10 away from the one before it. Each call compares against the previous
     * camera, not the last published location, so a run of small steps never publishes.
     */
    override fun setMapCamera(position: GeoFix) {
        val oldGeofix = cameraState.value
        // The location is only published once the camera moved more than 10 from the previous one
        if (oldGeofix != null
            && oldGeofix.location != null
            && NTLocationUtil.getDistance(oldGeofix.location, position.location) > 10) {
            locationState.value = position.location
        }
        // This must follow the distance check, because it replaces the reference point the check
        // reads.
        cameraState.value = position
    }


    /**
     * Nothing is emitted until setZoom is first called.
     */
    override val zoomFlow: Flow<Float>
        get() = zoomState.filterNotNull()

    override fun setZoom(zoomLevel: Float) {
        zoomState.value = zoomLevel
    }

    /**
     * This reads the latest camera directly, without the distance threshold that locationFlow
     * applies.
     */
    override val location: NTGeoLocation?
        get() = cameraState.value?.location

    override val visibleFiltersFlow: StateFlow<Set<String>>
        get() = visibleFiltersState.asStateFlow()

    /**
     * StateFlow skips values equal to the current one, so passing an equal set emits nothing.
     */
    override fun setFilters(visibleFilters: Set<String>) {
        visibleFiltersState.value = visibleFilters
    }

    override fun setFloors(floors: List<NTFloorData>) {
        floorsState.value = floors
    }

    override val dateFlow: StateFlow<Date?>
        get() = dateState.asStateFlow()

    override val mapStyleFlow: StateFlow<FollowMode?>
        get() = mapStyleState.asStateFlow()

    override val floorsFlow: StateFlow<List<NTFloorData>>
        get() = floorsState.asStateFlow()

    /**
     * This starts as EmptyFloorData.EMPTY rather than null, so collectors always get a value.
     */
    override val selectedFloorFlow: StateFlow<NTFloorData>
        get() = selectedFloorState.asStateFlow()

    override fun setMapMode(scaleInfo: ScaledOffset?) {
        mapModeState.value = scaleInfo
    }

    /**
     * Before setMapContent is called, this returns a default DimensionRect.
     */
    override fun getMapContent(): DimensionRect {
        return mapContentState.value
    }

    override val baseLayerFlow: StateFlow<MapBaseLayerType>
        get() = baseLayerState

    override fun setBaseLayer(layerType: MapBaseLayerType) {
        baseLayerState.value = layerType
    }

    override fun setSelectedFloor(floorData: NTFloorData) {
        selectedFloorState.value = floorData
    }

    override fun setMapStyle(mapStyle: FollowMode?) {
        mapStyleState.value = mapStyle
    }

    override fun setMapContent(mapContent: DimensionRect) {
        mapContentState.value = mapContent
    }

    override fun setDate(date: Date?) {
        dateState.value = date
    }

    override fun setOverlayLayer(layerType: MapOverlayLayerType?) {
        overlayLayerState.value = layerType
    }

    override val overlayLayerFlow: StateFlow<MapOverlayLayerType?>
        get() = overlayLayerState

    companion object {
    }

    private val overlayLayerState = MutableStateFlow<MapOverlayLayerType?>(null)

    private val cameraState = MutableStateFlow<GeoFix?>(null)
    private val locationState = MutableStateFlow<NTGeoLocation?>(null)
    private val mapModeState = MutableStateFlow<ScaledOffset?>(null)
    private val zoomState = MutableStateFlow<Float?>(null)
    /**
     * This starts as NONE, but setMapStyle may later store null.
     */
    private val mapStyleState = MutableStateFlow<FollowMode?>(FollowMode.NONE)
    private val floorsState = MutableStateFlow<List<NTFloorData>>(emptyList())
    private val selectedFloorState = MutableStateFlow<NTFloorData>(EmptyFloorData.EMPTY)
    private val visibleFiltersState = MutableStateFlow<Set<String>>(setOf())
    private val baseLayerState = MutableStateFlow(MapBaseLayerType.NORMAL)
    private val mapContentState = MutableStateFlow(DimensionRect())
    private val dateState = MutableStateFlow<Date?>(null)
}
