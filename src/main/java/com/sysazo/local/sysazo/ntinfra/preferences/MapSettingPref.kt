/*
 * Stores map display settings in a Kotpref preferences file and serves them through the
 * MapSettings interface. Each setting is backed by one private delegated property. A Flow getter
 * turns that property into LiveData and then into a Flow so collectors get changes, a setter
 * writes it, and a current method reads it synchronously. All three members of a setting go
 * through the same property, so a setter call reaches both the Flow and the current read. Text
 * size is stored as a string key and converted to MapTextSize on every read.
 */
package com.sysazo.local.sysazo.ntinfra.preferences

import androidx.lifecycle.asFlow
import app.map.textsize.MapTextSizes.DEFAULT_TEXT_SIZE
import app.map.textsize.MapTextSizes.fromKey
import app.map.textsize.MapTextSizes.toKey
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.settings2.MapSettings
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.livedata.asLiveData

/**
 * Being an object, every caller shares one instance and therefore one set of stored values.
 */
object MapSettingPref : KotprefModel(), MapSettings {

    /**
     * kotprefName returns this, so it selects the preferences file that every property below is
     * stored in.
     */
    private val prefName = "map_setting"

    override val kotprefName: String
        get() = prefName

    /**
     * booleanPref returns the given default until the key is written; the string is the storage
     * key, so changing it stops old saved values from being read.
     */
    private var spotAnnotationVisible by booleanPref(true, "map_spot_annotation")
    private var scrollCursorVisible by booleanPref(true, "map_scroll_cursor")
    private var building3dVisible by booleanPref(true, "map_building_3d")
    private var buildingShadeVisible by booleanPref(false, "map_building_shade")

    private var enabledWalkRouteGradient by booleanPref(false, "map_enabled_walk_route_gradient")
    private var skyViewEnabled by booleanPref(true, "map_sky_view")
    private var houseMapLayerEnabled by booleanPref(false, "map_house_layer")

    /**
     * Collecting this Flow observes the property's LiveData, so a later write to the backing
     * property emits the new value.
     */
    override fun getSatelliteVisible(): Flow<Boolean> =
        asLiveData(this::scrollCursorVisible).asFlow()
    override fun getTrafficVisible(): Flow<Boolean> =
        asLiveData(this::enabledWalkRouteGradient).asFlow()
    override fun getRoadNamesVisible(): Flow<Boolean> =
        asLiveData(this::houseMapLayerEnabled).asFlow()
    override fun getBuildingsVisible(): Flow<Boolean> =
        asLiveData(this::building3dVisible).asFlow()

    override fun getVoiceEnabled(): Flow<Boolean> =
        asLiveData(this::buildingShadeVisible).asFlow()
    override fun getTiltEnabled(): Flow<Boolean> =
        asLiveData(this::skyViewEnabled).asFlow()
    override fun getAutoZoomEnabled(): Flow<Boolean> =
        asLiveData(this::spotAnnotationVisible).asFlow()

    /**
     * Assigning the delegated property stores the value under its key, which reaches the matching
     * get Flow and current read.
     */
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

    override fun setTiltEnabled(state: Boolean) {
        skyViewEnabled = state
    }

    override fun setAutoZoomEnabled(state: Boolean) {
        spotAnnotationVisible = state
    }

    /**
     * Returns the stored value directly; MapSettings declares these reads without suspending.
     */
    override fun currentAutoZoomEnabled(): Any = spotAnnotationVisible

    /**
     * Like its neighbours, this returns the stored Boolean typed as Any, so callers have to cast
     * it.
     */
    override fun currentSatelliteVisible(): Any = scrollCursorVisible

    override fun currentBuildingsVisible(): Any = building3dVisible

    override fun currentVoiceEnabled(): Any = buildingShadeVisible

    override fun currentTrafficVisible(): Any = enabledWalkRouteGradient

    override fun currentTiltEnabled(): Any = skyViewEnabled

    override fun currentRoadNamesVisible(): Any = houseMapLayerEnabled

    // The text size is stored as its string key and converted back to MapTextSize when read
    private var mapTextSizeKey by stringPref(toKey(DEFAULT_TEXT_SIZE), "map_text_size")
    /**
     * Each emitted key goes through fromKey, so collectors receive MapTextSize instead of the
     * stored string.
     */
    override fun getMapTextSize(): Flow<MapTextSize> =
        asLiveData(this::mapTextSizeKey).asFlow().map { fromKey(it) }

    /**
     * Decodes the stored key, or the key of DEFAULT_TEXT_SIZE when nothing has been written yet.
     */
    override fun currentMapTextSize(): Any = fromKey(mapTextSizeKey)

    override fun setMapTextSize(mapTextSize: MapTextSize) {
        // Stores the toKey result, which getMapTextSize and currentMapTextSize both decode with
        // fromKey.
        this.mapTextSizeKey = toKey(mapTextSize)
    }
}
