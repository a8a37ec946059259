/*
 * A MapHost whose one Controller and one State are built with the object and handed out unchanged.
 * Controller either forwards a call to MapViewCore, its map facade and its settings, or just
 * stores the value in one of the public MutableStateFlows. State reads the core's output and event
 * repositories and the marker reader as flows. It derives a move status from refresh signals and
 * debounced camera changes. The ready flag links the two sides. attachMapView and showMap set it,
 * and detachMapView clears it. awaitMapReady, isReady and getMapLoaded read it. The pause, resume,
 * start, refresh and destroy calls do nothing until attachLifecycle has stored an owner.
 */
package app.map2

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.lifecycle.LifecycleOwner
import app.animation.InterpolatorSpec
import app.map.constant.FollowMode
import app.map.marker.MapMarker
import app.map3.GeoFix
import app.map3.GeoOffset
import app.map3.ScaledOffset
import app.map4.MapPosition
import app.map4.MapZoomPreset
import app.map4.ZoomLevel
import app.maplayer.MapLongPressedLocation
import app.maplayer.trainroute.MapLayerTrainRouteCardInfo
import app.result.DimensionRect
import app.text.DimensionValue
import app.transit.status.MoveStatus
import camera.MapAnimationType
import com.sysazo.components.common.location.NTFloorData
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType
import com.sysazo.local.sysazo.domainmodel.map.MapCustomPaletteType
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.domainmodel.record.Geometry
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore
import geo.GeoPosition
import kotlin.coroutines.resume
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.suspendCancellableCoroutine
import map.state.MapEventRepository
import map.state.MapSettings
import map.state.MarkerReader
import map.state.RouteReader
import measure.Pixel
import navi.guidance.DirectionIcon
import org.threeten.bp.ZonedDateTime
import poi.PoiAndLocationList
import poi.PoiAndMapTag
import java.util.Date
import map.state.MapState as MapStateRepository

/**
 * The map of one screen. Commands go to the engine core; reads come from the state, event,
 * marker and route repositories the core writes. Switches the engine has no hook for are kept
 * here as flows, so every caller reads back what was last set.
 */
class MapUseCase(
    @JvmField val mapViewCore: MapViewCore,
    @JvmField val markerReader: MarkerReader,
    @JvmField val routeReader: RouteReader,
) : MapHost {

    /**
     * These getters read the core's property on every access instead of keeping a copy.
     */
    private val settings: MapSettings get() = mapViewCore.mapRepository
    private val repository: MapStateRepository get() = mapViewCore.mapOutput
    private val events: MapEventRepository get() = mapViewCore.mapEventRepository

    private val controller = Controller()
    private val state = State()

    // Set once a container holds the map; awaitMapReady and mapLoaded wait on it.
    private val ready = MutableStateFlow(false)
    /**
     * Set by attachLifecycle. It is cleared only when that same owner is detached.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Written by saveLastTrackingMode and read by initializeLocation, which treats null as
     * FollowMode.NONE.
     */
    private var lastTrackingMode: FollowMode? = null

    /**
     * This and the flows below hold their start values until a Controller setter writes them.
     * Nothing else in this class writes or reads them.
     */
    @JvmField val indoorMapEnabled = MutableStateFlow(true)
    @JvmField val compassEnabled = MutableStateFlow(true)
    @JvmField val rotateEnabled = MutableStateFlow(true)
    @JvmField val zoomControlsVisible = MutableStateFlow(true)
    @JvmField val defaultControlsVisible = MutableStateFlow(true)
    @JvmField val nightMode = MutableStateFlow(false)
    @JvmField val mapStyle = MutableStateFlow<String?>(null)
    @JvmField val textSize = MutableStateFlow<MapTextSize?>(null)
    @JvmField val buildingsVisible = MutableStateFlow(true)
    @JvmField val buildingShadeVisible = MutableStateFlow(true)
    @JvmField val landmarkVisible = MutableStateFlow(true)
    @JvmField val walkRouteGradientVisible = MutableStateFlow(false)
    @JvmField val forceHideSpotAnnotation = MutableStateFlow(false)
    @JvmField val forceHideBuilding3d = MutableStateFlow(false)
    @JvmField val clientFlag = MutableStateFlow(0)
    @JvmField val autoSwitchEnabled = MutableStateFlow(false)
    @JvmField val gpsSyncEnabled = MutableStateFlow(false)
    @JvmField val timeTrackingEnabled = MutableStateFlow(false)
    @JvmField val trackingStartTime = MutableStateFlow<ZonedDateTime?>(null)
    @JvmField val locationSyncEnabled = MutableStateFlow(false)
    @JvmField val topInset = MutableStateFlow(0)
    @JvmField val destination = MutableStateFlow<NTGeoLocation?>(null)
    @JvmField val selectedSpotId = MutableStateFlow<String?>(null)

    override fun getMapController(): MapController = controller

    override fun getMapState(): MapState = state

    /**
     * requireNotNull throws IllegalArgumentException with the message "map" when the core has no
     * map yet. Every command that goes through facade fails that way until the map exists.
     */
    private fun facade() = requireNotNull(mapViewCore.map) { "map" }

    private fun currentZoom(): Float = mapViewCore.cameraState.zoom

    // The smallest area holding every location: the centre of the bounds plus their spans.
    private fun areaOf(locations: List<NTGeoLocation>): GeoPosition {
        // maxOf and minOf throw NoSuchElementException on an empty list, so each caller checks for
        // that first. For (35.0, 139.0) and (36.0, 140.5), the centre is (35.5, 139.75) with spans
        // 1.0 and 1.5.
        val north = locations.maxOf { it.latitude }
        val south = locations.minOf { it.latitude }
        val east = locations.maxOf { it.longitude }
        val west = locations.minOf { it.longitude }
        return GeoPosition((north + south) / 2.0, (east + west) / 2.0, north - south, east - west)
    }

    /**
     * Suspends until the core calls back that the move ended. The resume happens only while the
     * coroutine is still active. If the callback never comes, it waits until cancelled.
     */
    private suspend fun moveToArea(area: GeoPosition, padding: DimensionRect, margin: DimensionRect, maxZoom: Float?) =
        suspendCancellableCoroutine<Unit> { cont ->
            MapViewCore.moveToArea(mapViewCore, area, padding, margin, true, maxZoom, {
                if (cont.isActive) cont.resume(Unit)
            }, 0)
        }

    private inner class Controller : MapController {

        /**
         * Zooms without animation.
         */
        override fun setZoomLevel(zoomLevel: Float) = facade().moveToZoom(zoomLevel, false)

        override fun setMyLocationEnabled(enabled: Boolean, animated: Boolean) = facade().setLocationVisible(enabled)

        override fun setCenterOffset(offset: GeoOffset, animated: Boolean) =
            facade().mapView.updateTrackingPosition(offset, animated)

        override fun setCustomPalette(paletteType: MapCustomPaletteType) =
            facade().mapView.setCustomPalette(paletteType.paletteName)

        /**
         * Returns at once if the map is already ready. Otherwise it waits for attachMapView or
         * showMap.
         */
        override suspend fun awaitMapReady() {
            ready.first { it }
        }

        /**
         * Cancels the routes the route reader lists at the moment of the call.
         */
        override fun clearRoute() = mapViewCore.cancelRoutes(routeReader.routes)

        override fun attachLifecycle(owner: LifecycleOwner) {
            lifecycleOwner = owner
            // Registering the core as an observer lets it follow the owner's lifecycle events.
            owner.lifecycle.addObserver(mapViewCore)
        }

        override fun detachLifecycle(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(mapViewCore)
            // The stored owner is kept when a different, older owner is detached after a newer one
            // attached.
            if (lifecycleOwner === owner) lifecycleOwner = null
        }

        override fun setOverlayLayer(layerType: MapOverlayLayerType?, visible: Boolean, animated: Boolean) =
            mapViewCore.setOverlayLayer(layerType, visible, animated)

        override fun setIndoorMapEnabled(enabled: Boolean) {
            indoorMapEnabled.value = enabled
        }

        override fun setCompassEnabled(enabled: Boolean) {
            compassEnabled.value = enabled
        }

        override fun setScrollEnabled(enabled: Boolean) =
            if (enabled) facade().mapView.unlockMap() else facade().mapView.lockMap()

        override fun setBottomPadding(padding: Int) {
            // Keeps three values of the current content rect and replaces only the third
            // constructor argument with padding, given as a raw dimension.
            val content = repository.mapContent
            settings.setMapContent(DimensionRect(content.left, content.top, DimensionValue.RawDimension(padding), content.right))
        }

        /**
         * The position is merged into the current camera state. onFinished goes to showRoute,
         * which gets the merged state.
         */
        override fun moveTo(position: MapPosition, animationType: MapAnimationType, onFinished: Function0<Unit>) =
            mapViewCore.showRoute(position.mergeInto(mapViewCore.cameraState), InterpolatorSpec(300L, 4), onFinished)

        /**
         * Only the instant survives the conversion through epoch milliseconds. For example,
         * 09:00+09:00 and 00:00Z give the same Date.
         */
        override fun setDateTime(dateTime: ZonedDateTime) = settings.setDate(Date(dateTime.toInstant().toEpochMilli()))

        /**
         * The facade gets the negation of animated, so an animated scroll passes false.
         */
        override fun scrollToLocation(location: NTGeoLocation, animated: Boolean) =
            facade().moveToLocation(location, !animated)

        override suspend fun fitLocations(
            locations: List<NTGeoLocation>,
            padding: DimensionValue?,
            markerPadding: DimensionValue,
            maxZoom: Float?,
        ) {
            // An empty list does nothing. Without a padding, the current content rect is used.
            if (locations.isNotEmpty()) {
                moveToArea(areaOf(locations), padding?.let { DimensionRect(it) } ?: repository.mapContent,
                    DimensionRect(markerPadding), maxZoom)
            }
        }

        /**
         * removeMarkers gets a copy of the list as it was at the time of the call.
         */
        override fun clearMarkers() = mapViewCore.removeMarkers(ArrayList(markerReader.markerList))

        override fun setCenterLocation(location: NTGeoLocation, animated: Boolean) =
            facade().mapView.setCenterLocation(location, animated)

        override fun attachMapView(container: ViewGroup) {
            val view = mapViewCore.mapBaseLayout
            // An Android view can have only one parent, so it is taken out of its old parent
            // before being added. A view that is already in this container is left in place.
            if (view.parent !== container) {
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(view)
            }
            // Set even when the view was already attached, which releases any awaitMapReady
            // callers.
            ready.value = true
        }

        override fun initializeMap(container: ViewGroup, zoomPreset: MapZoomPreset, animated: Boolean) {
            // Attaching first marks the map ready before the zoom is applied.
            attachMapView(container)
            facade().moveToZoom(zoomPreset.scale, animated)
        }

        override fun applyDisplayParameter(parameter: MapDisplayParameter) {
            // Only non-null fields are applied, in this order: floor, then centre without
            // animation, then zoom, then tilt.
            parameter.floor?.let { setFloor(it) }
            parameter.location?.let { setCenterLocation(it, false) }
            parameter.zoom?.let { setZoomLevel(it) }
            parameter.tilt?.let { facade().mapView.setTilt(it) }
        }

        override fun refreshMap() {
            // Refreshing resends onResume to the core for the stored owner.
            lifecycleOwner?.let { mapViewCore.onResume(it) }
        }

        override fun setUserLocationVisible(visible: Boolean, animated: Boolean) = facade().setLocationVisible(visible)

        override fun detachMapView(container: ViewGroup) {
            container.removeView(mapViewCore.mapBaseLayout)
            // Cleared so that awaitMapReady suspends again until the next attach.
            ready.value = false
        }

        override fun showSpot(spotId: String, zoom: Float?, zoomLevel: ZoomLevel?) {
            // The spot id is stored even when no zoom is given. An explicit zoom wins over the
            // zoomLevel scale, and the zoom is animated.
            selectedSpotId.value = spotId
            (zoom ?: zoomLevel?.scale)?.let { facade().moveToZoom(it, true) }
        }

        override fun setDestination(location: NTGeoLocation) {
            destination.value = location
        }

        override fun showPosition(position: GeoPosition, padding: DimensionValue, animated: Boolean) =
            MapViewCore.moveToArea(mapViewCore, position, DimensionRect(padding), DimensionRect(), animated, null, null, 0x30)

        override fun setTiltEnabled(enabled: Boolean) = mapViewCore.setTiltEnabled(enabled)

        override fun setBaseLayer(baseLayerType: MapBaseLayerType) = mapViewCore.setBaseLayer(baseLayerType)

        override fun setFloor(floor: NTFloorData) = mapViewCore.setFloor(floor)

        override fun setContentPadding(padding: DimensionRect) = settings.setMapContent(padding)

        override fun pauseMap() {
            lifecycleOwner?.let { mapViewCore.onPause(it) }
        }

        override fun resumeMap() {
            lifecycleOwner?.let { mapViewCore.onResume(it) }
        }

        override suspend fun fitGeometry(geometry: Geometry, padding: DimensionValue) {
            // GeoJSON coordinates are [longitude, latitude].
            val locations = geometry.coordinates.filter { it.size >= 2 }.map { NTGeoLocation(it[1], it[0]) }
            // Entries with fewer than two numbers are dropped, so [139.7, 35.6] becomes latitude
            // 35.6 and longitude 139.7. The fit uses no margin and no zoom cap, and does nothing
            // when no point is left.
            if (locations.isNotEmpty()) moveToArea(areaOf(locations), DimensionRect(padding), DimensionRect(), null)
        }

        override fun setTrafficVisible(visible: Boolean) =
            mapViewCore.setOverlayLayer(MapOverlayLayerType.ROAD_TRAFFIC, visible, false)

        override fun setMapStyle(style: String) {
            mapStyle.value = style
        }

        override fun setZoomControlsVisible(visible: Boolean) {
            zoomControlsVisible.value = visible
        }

        override fun setNightMode(enabled: Boolean) {
            nightMode.value = enabled
        }

        /**
         * doOnLayout runs the action right away when the view is already laid out and no layout is
         * pending. Otherwise the call suspends until the next layout.
         */
        override suspend fun awaitLayout() = suspendCancellableCoroutine<Unit> { cont ->
            mapViewCore.mapBaseLayout.doOnLayout { if (cont.isActive) cont.resume(Unit) }
        }

        override fun clearHighlight() = mapViewCore.markerRepository.clearSelectedMarker()

        override fun setRotateEnabled(enabled: Boolean) {
            rotateEnabled.value = enabled
        }

        /**
         * Turns the map back to bearing 0 with animation.
         */
        override fun resetBearing() = facade().mapView.setRotate(0f, null, true)

        override fun setTextSize(textSize: MapTextSize) {
            // The qualified receiver is needed because the parameter shadows the textSize
            // property.
            this@MapUseCase.textSize.value = textSize
        }

        override fun destroyMapView(container: ViewGroup) {
            // Detaching first clears ready before onDestroy reaches the core. onDestroy is sent
            // only if an owner is stored.
            detachMapView(container)
            lifecycleOwner?.let { mapViewCore.onDestroy(it) }
        }

        override fun setBuildingsVisible(visible: Boolean) {
            buildingsVisible.value = visible
        }

        override fun setBuildingShadeVisible(visible: Boolean) {
            buildingShadeVisible.value = visible
        }

        override fun start() {
            lifecycleOwner?.let { mapViewCore.onStart(it) }
        }

        override fun setFloorLevel(floorLevel: Int) {
            // Picks the first known floor with that floorID. When no floor matches, nothing
            // happens.
            repository.floorsFlow.value.firstOrNull { it.floorID == floorLevel }?.let { setFloor(it) }
        }

        override suspend fun awaitIdle() {
            // Waits for the first STOPPED the merged move flow emits after collection starts.
            state.moveStatusFlow.first { it == MoveStatus.STOPPED }
        }

        override fun showMap(location: NTGeoLocation) {
            facade().moveToLocation(location, true)
            // Marks the map ready without attaching any view.
            ready.value = true
        }

        override fun saveLastTrackingMode() {
            lastTrackingMode = repository.mapStyleFlow.value
        }

        override fun initializeLocation() {
            // Restores the saved follow mode without animation, falling back to NONE.
            facade().setFollowMode(lastTrackingMode ?: FollowMode.NONE, false)
        }

        override fun setForceHideSpotAnnotation(hide: Boolean) {
            forceHideSpotAnnotation.value = hide
        }

        override fun setForceHideBuilding3d(hide: Boolean) {
            forceHideBuilding3d.value = hide
        }

        override fun hideDefaults() {
            defaultControlsVisible.value = false
        }

        override fun setDefaultControlVisible() {
            defaultControlsVisible.value = true
        }

        override fun setClientFlag(flag: Int) {
            clientFlag.value = flag
        }

        override fun setAutoSwitchEnabled(enabled: Boolean) {
            autoSwitchEnabled.value = enabled
        }

        override fun setGpsSyncEnabled(enabled: Boolean) {
            gpsSyncEnabled.value = enabled
        }

        // Tracking is the camera following the user; turning it off frees the camera for a fit.
        override fun setTrackingEnabled(enabled: Boolean) =
            facade().setFollowMode(if (enabled) FollowMode.FOLLOW else FollowMode.NONE, false)

        override fun setTimeTrackingEnabled(enabled: Boolean) {
            timeTrackingEnabled.value = enabled
        }

        override fun setTrackingStartTime(startTime: ZonedDateTime) {
            trackingStartTime.value = startTime
        }

        override fun setLocationSyncEnabled(enabled: Boolean) {
            locationSyncEnabled.value = enabled
        }

        override fun setTopInset(inset: Int) {
            topInset.value = inset
        }

        override fun setLandmarkVisible(visible: Boolean) {
            landmarkVisible.value = visible
        }

        override fun setUserLocationMarker(icon: DirectionIcon) {
            // Does nothing while the core has no user location.
            mapViewCore.userLocation?.setLocationType(icon)
        }

        override fun setWalkRouteGradientVisible(visible: Boolean) {
            walkRouteGradientVisible.value = visible
        }

        override fun showCenter() {
            // Unlike setTrackingEnabled, this turns following on with animation.
            facade().setFollowMode(FollowMode.FOLLOW, true)
        }

        /**
         * androidx drawToBitmap throws IllegalStateException when the view has not been laid out
         * yet. awaitLayout can be used first.
         */
        override fun takeSnapshot(): Bitmap = mapViewCore.mapBaseLayout.drawToBitmap()

        override fun getLocation(): NTGeoLocation? = repository.location
    }

    /**
     * debounce is marked as a preview API, which this opt-in allows.
     */
    @OptIn(FlowPreview::class)
    private inner class State : MapState {

        // A touch starts a move; the camera settling for a moment ends it.
        val moveStatusFlow: Flow<MoveStatus> =
            merge(events.refreshSignals.map { MoveStatus.MOVE_STARTED },
                repository.cameraFlow.debounce(300L).map { MoveStatus.STOPPED })

        override fun getBearing(): Flow<Float> = repository.cameraFlow.map { it.rotate }

        override fun getTilt(): Flow<Float> = repository.cameraFlow.map { it.tilt }

        override fun getCenterLocation(): Flow<NTGeoLocation> = repository.locationFlow

        override fun getSelectedOverlayLayer(): Flow<MapOverlayLayerType> = events.overlayLayers

        override fun getVisibleLayerIds(): Flow<Set<String>> = repository.visibleFiltersFlow

        /**
         * True from a refresh signal until the next STOPPED.
         */
        override fun getDragging(): Flow<Boolean> = moveStatusFlow.map { it == MoveStatus.MOVE_STARTED }

        override fun getTrainRouteCardInfo(): Flow<MapLayerTrainRouteCardInfo> = events.routeChanges

        /**
         * True in any follow mode except NONE. getCurrentLocationSelected derives the same value.
         */
        override fun getFollowing(): Flow<Boolean> = getFollowMode().map { it != FollowMode.NONE }

        override fun getOverlayLayerClicks(): Flow<MapOverlayLayerType> = events.overlayLayerChanges

        override fun getMapClicks(): Flow<Unit> = events.refreshSignals

        override fun getDisplayDate(): StateFlow<Date> = repository.dateFlow

        override fun getGeoFix(): Flow<GeoFix> = repository.cameraFlow

        override fun getFollowMode(): Flow<FollowMode> = repository.mapStyleFlow.filterNotNull()

        /**
         * Although declared suspend, the snapshot is taken at once and can fail like takeSnapshot.
         */
        override suspend fun getCurrentMapBitmap(): Bitmap = controller.takeSnapshot()

        override fun getZoom(): Float = currentZoom()

        override fun getCenterPixel(): Flow<Pixel> = events.spotFlow

        override fun getFloors(): Flow<List<NTFloorData>> = repository.floorsFlow

        override fun getScaledOffset(): Flow<ScaledOffset> = repository.mapModeFlow

        override fun getCurrentCenter(): NTGeoLocation? = repository.location

        override fun getOverlayLayer(): StateFlow<MapOverlayLayerType> = repository.overlayLayerFlow

        override fun getCameraTarget(): Flow<NTGeoLocation> = events.geoLocations

        override fun getContentPadding(): DimensionRect = repository.mapContent

        override fun getPoiClicks(): Flow<PoiAndMapTag> = events.locationEvents

        override fun getMoveStatus(): Flow<MoveStatus> = moveStatusFlow

        override fun getLongPressedLocation(): Flow<MapLongPressedLocation> = events.mapEvents

        override fun getPoiSelections(): Flow<PoiAndMapTag> = events.navigationEvents

        override fun getZoomChanges(): Flow<Float> = repository.zoomFlow

        override fun getSelectedFloor(): Flow<NTFloorData> = repository.selectedFloorFlow

        override fun getPoiLocations(): Flow<PoiAndLocationList> = events.mapTapEvents

        /**
         * Reads the flag once and never waits.
         */
        override fun isReady(): Boolean = ready.value

        override fun getBaseLayer(): StateFlow<MapBaseLayerType> = repository.baseLayerFlow

        override fun getCameraFlow(): Flow<GeoFix> = repository.cameraFlow

        override fun getMapModeFlow(): Flow<ScaledOffset> = repository.mapModeFlow

        override fun getSpotTapFlow(): Flow<PoiAndMapTag> = events.locationEvents

        override fun getMarkerTapFlow(): Flow<MapMarker> = markerReader.markerClickFlow

        override fun getLocation(): Flow<NTGeoLocation> = repository.locationFlow

        override fun observeCenterLocation(): Flow<NTGeoLocation> = repository.locationFlow

        override fun getCurrentLocationSelected(): Flow<Boolean> = getFollowMode().map { it != FollowMode.NONE }

        /**
         * True when the camera settles and false when a move starts.
         */
        override fun getMapMoved(): Flow<Boolean> = moveStatusFlow.map { it == MoveStatus.STOPPED }

        /**
         * ready is a StateFlow, so a repeated true is not emitted again. Collecting while the map
         * is ready gives one Unit at once, and each later detach followed by an attach gives one
         * more.
         */
        override fun getMapLoaded(): Flow<Unit> = ready.filter { it }.map { }
    }
}
