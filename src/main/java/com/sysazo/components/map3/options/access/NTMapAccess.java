/*
 * Base for map data sources: the map calls one create method per kind of data, and each default
 * here returns null, so a subclass offers a kind only by overriding its method. The only state is
 * the context, which subclasses use to build their loaders. Seven create methods take a datum that
 * an override can pass on. getDefaultDatum is separate and tells the map which datum to start in.
 */
package com.sysazo.components.map3.options.access;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTAdditionTileLoader;
import com.sysazo.components.map3.options.access.loader.INTAdministrativeCodeLoader;
import com.sysazo.components.map3.options.access.loader.INTAdministrativePolygonLoader;
import com.sysazo.components.map3.options.access.loader.INTAnnotationAlongLineLoader;
import com.sysazo.components.map3.options.access.loader.INTBrasaTecLoader;
import com.sysazo.components.map3.options.access.loader.INTBusRouteLoader;
import com.sysazo.components.map3.options.access.loader.INTCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteLoader;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteShapeLoader;
import com.sysazo.components.map3.options.access.loader.INTDalviZoLoader;
import com.sysazo.components.map3.options.access.loader.INTDefinedRegulationLoader;
import com.sysazo.components.map3.options.access.loader.INTDraraVelLoader;
import com.sysazo.components.map3.options.access.loader.INTElevationLoader;
import com.sysazo.components.map3.options.access.loader.INTFenvoViaLoader;
import com.sysazo.components.map3.options.access.loader.INTGridFrozenRoadLoader;
import com.sysazo.components.map3.options.access.loader.INTGridWeatherLoader;
import com.sysazo.components.map3.options.access.loader.INTHolidayLoader;
import com.sysazo.components.map3.options.access.loader.INTIlluminationLoader;
import com.sysazo.components.map3.options.access.loader.INTLandmarkLoader;
import com.sysazo.components.map3.options.access.loader.INTLorvaNoLoader;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTMapMarsConfigLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSatelliteLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSpotLoader;
import com.sysazo.components.map3.options.access.loader.INTMeshClusterLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.INTPollenLoader;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeAreaPolygonLoader;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeCodeLoader;
import com.sysazo.components.map3.options.access.loader.INTRainfallLoader;
import com.sysazo.components.map3.options.access.loader.INTRoadRegulationLoader;
import com.sysazo.components.map3.options.access.loader.INTRoadWidthLoader;
import com.sysazo.components.map3.options.access.loader.INTRoadsideTreeLoader;
import com.sysazo.components.map3.options.access.loader.INTSnowCoverLoader;
import com.sysazo.components.map3.options.access.loader.INTSnowDepthLoader;
import com.sysazo.components.map3.options.access.loader.INTTemperatureLoader;
import com.sysazo.components.map3.options.access.loader.INTThunderLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficCongestionLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficFineLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader;
import com.sysazo.components.map3.options.access.loader.INTTrainRouteLoader;
import com.sysazo.components.map3.options.access.loader.INTTurnRestrictionLoader;
import com.sysazo.components.map3.options.access.loader.INTTyphoonLoader;
import com.sysazo.components.map3.options.access.loader.INTWindblowLoader;

import java.util.Map;

/**
 * Where a map gets its data. Each create method returns the loader for one kind of data, or null
 * when this access does not offer it; the map then builds no manager for that kind. Online and
 * offline accesses override the loaders they serve.
 */
public abstract class NTMapAccess {

    /**
     * Public and final, so subclasses read it directly and it never changes after construction.
     */
    public final Context mContext;

    /**
     * Stored with no null check; the builder of NTOnlineMapAccess rejects a null context before
     * reaching here.
     */
    public NTMapAccess(Context context) {
        mContext = context;
    }

    /**
     * The datum the map starts in. The loaders take TOKYO as their base datum when none is given,
     * and so does an access that does not override this.
     */
    public NTDatum getDefaultDatum() {
        // NTOnlineMapAccess does not override this, so online maps start in TOKYO too.
        return NTDatum.TOKYO;
    }

    /**
     * Of the create methods, NTOnlineMapAccess overrides only the map, annotation, palette,
     * illumination and cherry blossom ones, so every other kind returns null for an online access.
     */
    public INTMapMarsConfigLoader createMapMarsConfigLoader() {
        return null;
    }

    public INTHolidayLoader createHolidayLoader() {
        return null;
    }

    /**
     * Overridden online with a loader that holds no palette, so the map gets a non-null loader
     * even without a palette URL.
     */
    public INTPaletteLoader createPaletteLoader() {
        return null;
    }

    /**
     * Online, this returns a loader even when no map URL was given to the builder.
     */
    public INTMapLoader createMapLoader() {
        return null;
    }

    public INTMapIndoorLoader createIndoorLoader() {
        return null;
    }

    /**
     * Online, the same no-data loader type serves this method as well as the map and palette
     * methods, though each call makes its own instance.
     */
    public INTMapAnnotationLoader createMapAnnotationLoader() {
        return null;
    }

    public INTAnnotationAlongLineLoader createAnnotationAlongLineLoader() {
        return null;
    }

    /**
     * This default ignores the datum; an override receives it to hand to the loader it builds.
     */
    public INTDraraVelLoader createDraraVelLoader(NTDatum datum) {
        return null;
    }

    public INTMapSatelliteLoader createSatelliteLoader() {
        return null;
    }

    /**
     * The default is null, not an empty map, so a caller must check for null before iterating.
     */
    public Map<String, INTAdditionTileLoader> createAdditionTileLoaderMap() {
        return null;
    }

    public INTTrafficCongestionLoader createTrafficCongestionLoader() {
        return null;
    }

    public INTTrafficRegulationLoader createTrafficRegulationLoader() {
        return null;
    }

    public INTTrafficFineLoader createTrafficFineLoader() {
        return null;
    }

    public INTDefinedRegulationLoader createDefinedRegulationLoader() {
        return null;
    }

    public INTRoadRegulationLoader createRoadRegulationLoader() {
        return null;
    }

    /**
     * Like the other defaults that take a datum, this drops the argument and returns null.
     */
    public INTFenvoViaLoader createFenvoViaLoader(NTDatum datum) {
        return null;
    }

    /**
     * Not overridden online, so the datum passed here has no effect for an online access.
     */
    public INTRoadWidthLoader createRoadWidthLoader(NTDatum datum) {
        return null;
    }

    public INTAdministrativeCodeLoader createAdministrativeCodeLoader() {
        return null;
    }

    public INTAdministrativePolygonLoader createAdministrativePolygonLoader() {
        return null;
    }

    public INTPostalCodeShapeCodeLoader createPostalCodeShapeCodeLoader() {
        return null;
    }

    public INTPostalCodeShapeAreaPolygonLoader createPostalCodeShapeAreaPolygonLoader() {
        return null;
    }

    public INTElevationLoader createElevationLoader() {
        return null;
    }

    public INTBrasaTecLoader createBrasaTecLoader() {
        return null;
    }

    public INTDalviZoLoader createDalviZoLoader() {
        return null;
    }

    public INTRainfallLoader createRainfallLoader() {
        return null;
    }

    public INTGridWeatherLoader createGridWeatherLoader() {
        return null;
    }

    public INTGridFrozenRoadLoader createGridFrozenRoadLoader() {
        return null;
    }

    public INTPollenLoader createPollenLoader() {
        return null;
    }

    public INTTemperatureLoader createTemperatureLoader() {
        return null;
    }

    public INTTyphoonLoader createTyphoonLoader() {
        return null;
    }

    public INTSnowCoverLoader createSnowCoverLoader() {
        return null;
    }

    public INTSnowDepthLoader createSnowDepthLoader() {
        return null;
    }

    public INTThunderLoader createThunderLoader() {
        return null;
    }

    public INTWindblowLoader createWindblowLoader() {
        return null;
    }

    public INTLandmarkLoader createLandmarkLoader() {
        return null;
    }

    public INTMeshClusterLoader createMeshClusterLoader() {
        return null;
    }

    /**
     * The default ignores the datum, and NTOnlineMapAccess leaves this method as it is.
     */
    public INTMapSpotLoader createMapSpotLoader(NTDatum datum) {
        return null;
    }

    public INTBusRouteLoader createBusRouteLoader() {
        return null;
    }

    public INTTrainRouteLoader createTrainRouteLoader() {
        return null;
    }

    public INTLorvaNoLoader createLorvaNoLoader() {
        return null;
    }

    public INTCustomizedRouteLoader createCustomizedRouteInfoLoader() {
        return null;
    }

    public INTCustomizedRouteShapeLoader createCustomizedRouteShapeLoader() {
        return null;
    }

    public INTTurnRestrictionLoader createTurnRestrictionLoader() {
        return null;
    }

    /**
     * Null whatever datum is given; a subclass decides whether the datum matters to its loader.
     */
    public INTRoadsideTreeLoader createRoadsideTreeLoader(NTDatum datum) {
        return null;
    }

    /**
     * Overridden online to build a loader with this datum when an illumination URL was set.
     */
    public INTIlluminationLoader createIlluminationLoader(NTDatum datum) {
        return null;
    }

    /**
     * Overridden online in the same way, keyed on the cherry blossom URL.
     */
    public INTCherryBlossomLoader createCherryBlossomLoader(NTDatum datum) {
        return null;
    }

}
