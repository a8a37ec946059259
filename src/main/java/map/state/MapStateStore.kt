/*
 * Keeps the map's current view state in MutableStateFlows that setters overwrite and getters
 * expose. Most setters store a value as given, and most getters return a read-only StateFlow,
 * which always holds a value and skips writes equal to the current one. Camera, location, zoom and
 * scale start as null and are read through filterNotNull, so their flows stay silent until first
 * set. setMapCamera also decides whether a new location is published, so getLocationFlow depends
 * on the sequence of camera updates.
 */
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

    override fun getCameraFlow(): Flow<GeoFix> =
        cameraState.filterNotNull()

    override fun getLocationFlow(): Flow<NTGeoLocation> =
        locationState.filterNotNull()

    // Same unit and value with a distance difference below 1.1 counts as unchanged
    override fun getMapModeFlow(): Flow<ScaledOffset> =
        mapModeState.filterNotNull().distinctUntilChanged { scaleInfo1, scaleInfo2 ->
            scaleInfo1.value.unit == scaleInfo2.value.unit &&
                    scaleInfo1.value.value == scaleInfo2.value.value &&
                    kotlin.math.abs(scaleInfo1.distance - scaleInfo2.distance) < 1.1
        }

    /**
     * Compares against the previous camera, not the last published location. The first call only
     * stores the camera, and two moves of 8 each publish nothing, even if the camera ends further
     * than 10 away.
     */
    override fun setMapCamera(position: GeoFix) {
        val oldGeofix = cameraState.value
        // The location is only published once the camera moved more than 10 from the previous one
        if (oldGeofix != null
            && oldGeofix.location != null
            && NTLocationUtil.getDistance(oldGeofix.location, position.location) > 10) {
            locationState.value = position.location
        }
        // Written after the check so the comparison above still sees the old camera.
        cameraState.value = position
    }


    override fun getZoomFlow(): Flow<Float> =
        zoomState.filterNotNull()

    override fun setZoom(zoomLevel: Float) {
        zoomState.value = zoomLevel
    }

    /**
     * Reads the camera's location directly, so it can differ from the last value on
     * getLocationFlow when recent moves stayed within 10.
     */
    override fun getLocation(): NTGeoLocation? =
        cameraState.value?.location

    override fun getVisibleFiltersFlow(): StateFlow<Set<String>> =
        visibleFiltersState.asStateFlow()

    override fun setFilters(visibleFilters: Set<String>) {
        visibleFiltersState.value = visibleFilters
    }

    override fun setFloors(floors: List<NTFloorData>) {
        floorsState.value = floors
    }

    override fun getDateFlow(): StateFlow<Date?> =
        dateState.asStateFlow()

    override fun getMapStyleFlow(): StateFlow<FollowMode?> =
        mapStyleState.asStateFlow()

    override fun getFloorsFlow(): StateFlow<List<NTFloorData>> =
        floorsState.asStateFlow()

    /**
     * This starts as EmptyFloorData.INSTANCE rather than null, so collectors always get a value.
     */
    override fun getSelectedFloorFlow(): StateFlow<NTFloorData> =
        selectedFloorState.asStateFlow()

    override fun setMapMode(scaleInfo: ScaledOffset?) {
        // A null clears the state, but getMapModeFlow drops nulls, so its collectors keep their
        // last value.
        mapModeState.value = scaleInfo
    }

    override fun getMapContent(): DimensionRect {
        return mapContentState.value
    }

    override fun getBaseLayerFlow(): StateFlow<MapBaseLayerType> =
        baseLayerState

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

    override fun getOverlayLayerFlow(): StateFlow<MapOverlayLayerType?> =
        overlayLayerState

    val copyrightsFlow: StateFlow<Set<String>>
        get() = copyrightsState.asStateFlow()

    override fun updateCopyrights(copyrights: Set<String>) {
        copyrightsState.value = copyrights
    }

    companion object {
    }

    private val overlayLayerState = MutableStateFlow<MapOverlayLayerType?>(null)

    private val cameraState = MutableStateFlow<GeoFix?>(null)
    private val locationState = MutableStateFlow<NTGeoLocation?>(null)
    private val mapModeState = MutableStateFlow<ScaledOffset?>(null)
    private val zoomState = MutableStateFlow<Float?>(null)
    /**
     * Style starts as FollowMode.NONE, not null, though setMapStyle accepts null later.
     */
    private val mapStyleState = MutableStateFlow<FollowMode?>(FollowMode.NONE)
    private val floorsState = MutableStateFlow<List<NTFloorData>>(emptyList())
    private val selectedFloorState = MutableStateFlow<NTFloorData>(EmptyFloorData.INSTANCE)
    private val visibleFiltersState = MutableStateFlow<Set<String>>(setOf())
    private val baseLayerState = MutableStateFlow(MapBaseLayerType.NORMAL)
    /**
     * Starts from a default DimensionRect, so getMapContent never returns null.
     */
    private val mapContentState = MutableStateFlow(DimensionRect())
    private val dateState = MutableStateFlow<Date?>(null)
    private val copyrightsState = MutableStateFlow<Set<String>>(emptySet())
}
