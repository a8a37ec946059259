package com.sysazo.local.sysazo.ntinfra.preferences

import androidx.lifecycle.asFlow
import app.map.textsize.DEFAULT_TEXT_SIZE
import app.map.textsize.fromKey
import app.map.textsize.toKey
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.settings2.MapSettings
import app.prefs.PrefsStore
import app.preference.observe

/**
 * Single process-wide store. The flows below come from observed LiveData via asFlow, so collectors
 * also receive values written later through the setters.
 */
object MapSettingPref : PrefsStore(), MapSettings {

    private val prefName = "map_setting"

    override val tag: String
        get() = prefName

    /**
     * Each default applies until its key is first written. Changing a key string leaves the saved
     * value behind and falls back to the default.
     */
    private var spotAnnotationVisible by bool(true, "map_spot_annotation")
    private var scrollCursorVisible by bool(true, "map_scroll_cursor")
    private var building3dVisible by bool(true, "map_building_3d")
    private var buildingShadeVisible by bool(false, "map_building_shade")

    private var enabledWalkRouteGradient by bool(false, "map_enabled_walk_route_gradient")
    private var skyViewEnabled by bool(true, "map_sky_view")
    private var houseMapLayerEnabled by bool(false, "map_house_layer")

    /**
     * Every access of this getter builds a new flow from a fresh observation, so collect one
     * instance rather than re-reading the property.
     */
    override val satelliteVisible: Flow<Boolean>
        get() = observe(this::scrollCursorVisible).asFlow()
    override val trafficVisible: Flow<Boolean>
        get() = observe(this::enabledWalkRouteGradient).asFlow()
    override val roadNamesVisible: Flow<Boolean>
        get() = observe(this::houseMapLayerEnabled).asFlow()
    override val buildingsVisible: Flow<Boolean>
        get() = observe(this::building3dVisible).asFlow()

    override val voiceEnabled: Flow<Boolean>
        get() = observe(this::buildingShadeVisible).asFlow()
    override val tiltEnabled: Flow<Boolean>
        get() = observe(this::skyViewEnabled).asFlow()
    override val layerState: Flow<Boolean>
        get() = observe(this::spotAnnotationVisible).asFlow()

    override fun setSatelliteVisible(state: Boolean) {
        scrollCursorVisible = state
    }

    override fun setTrafficVisible(state: Boolean) {
        enabledWalkRouteGradient = state
    }

    override fun setRoadNamesVisible(state: Boolean) {
        houseMapLayerEnabled = state
    }

    override fun setBuildingsVisible(state: Boolean) {
        building3dVisible = state
    }

    override fun setVoiceEnabled(state: Boolean) {
        buildingShadeVisible = state
    }

    override fun setCompassEnabled(state: Boolean) {
        skyViewEnabled = state
    }

    override fun setTiltEnabled(state: Boolean) {
        spotAnnotationVisible = state
    }

    /**
     * Returns the stored value directly. Nothing suspends here; the suspend signature comes from
     * MapSettings.
     */
    override suspend fun isSpotAnnotationVisible(): Boolean = spotAnnotationVisible

    override suspend fun isScrollCursorVisible(): Boolean = scrollCursorVisible

    override suspend fun isBuilding3dVisible(): Boolean = building3dVisible

    override suspend fun isBuildingShadeVisible(): Boolean = buildingShadeVisible

    override suspend fun isWalkRouteGradientEnabled(): Boolean = enabledWalkRouteGradient

    override suspend fun isSkyViewEnabled(): Boolean = skyViewEnabled

    override suspend fun isHouseMapLayerEnabled(): Boolean = houseMapLayerEnabled

    // The text size is stored as its string key and converted back to MapTextSize when read
    private var mapTextSize by string(DEFAULT_TEXT_SIZE.toKey(), "map_text_size")
    /**
     * Each stored key goes through MapTextSize.fromKey, so collectors receive MapTextSize values
     * rather than the raw string.
     */
    override val mapTextSize2: Flow<MapTextSize>
        get() = observe(this::mapTextSize).asFlow().map { MapTextSize.fromKey(it) }

    override suspend fun currentMapTextSize(): MapTextSize = MapTextSize.fromKey(mapTextSize)

    /**
     * Stores the toKey form, matching what fromKey reads back above.
     */
    override fun setMapTextSize(mapTextSize: MapTextSize) {
        this.mapTextSize = mapTextSize.toKey()
    }
}
