/*
 * Holds the loaders one map works with, as public fields that other code assigns after
 * construction, plus the list of loaders that take part in the renderer's lifecycle calls. The
 * constructor sets only the map context, so every loader field and the additionTileLoaders map
 * stay null until assigned, while loaderEvents starts as an empty list. Nothing here creates,
 * checks or calls a loader, so code that reads a field has to handle null itself. addLoaderEvent
 * is the only method here that adds to the list, and the list order is the order of those calls.
 */
package app.map5;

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
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The loaders of one map, as MapComponent creates them from its NTMapAccess. A loader the access
 * does not offer stays null. Loaders registered with addLoaderEvent receive the renderer's
 * pre/post update, pause and destroy calls in registration order.
 */
public final class MapLoaderRegistry {

    /** The renderer the loaders work for. */
    public final MapContext mapContext;

    /**
     * Created with the registry and never replaced, since the field is final, though any code
     * holding it can still change its contents; as an ArrayList it accepts both duplicates and
     * nulls.
     */
    public final List<INTLoaderEvent> loaderEvents = new ArrayList<>();

    /**
     * Like each loader field below, this is public and mutable with no initializer, so it reads
     * null until some other code assigns it.
     */
    public INTMapMarsConfigLoader mapMarsConfigLoader;

    public INTHolidayLoader holidayLoader;

    public INTPaletteLoader paletteLoader;

    public INTMapLoader mapLoader;

    public INTMapIndoorLoader indoorLoader;

    public INTMapAnnotationLoader mapAnnotationLoader;

    public INTAnnotationAlongLineLoader annotationAlongLineLoader;

    public INTDraraVelLoader draraVelLoader;

    public INTMapSatelliteLoader satelliteLoader;

    /**
     * Unlike loaderEvents, this map is not created here: it is null until assigned, so a lookup by
     * key needs a null check on the map itself before any key can be tried.
     */
    public Map<String, INTAdditionTileLoader> additionTileLoaders;

    public INTTrafficCongestionLoader trafficCongestionLoader;

    public INTTrafficRegulationLoader trafficRegulationLoader;

    public INTTrafficFineLoader trafficFineLoader;

    public INTDefinedRegulationLoader definedRegulationLoader;

    public INTRoadRegulationLoader roadRegulationLoader;

    public INTFenvoViaLoader fenvoViaLoader;

    public INTRoadWidthLoader roadWidthLoader;

    public INTAdministrativeCodeLoader administrativeCodeLoader;

    public INTAdministrativePolygonLoader administrativePolygonLoader;

    public INTPostalCodeShapeCodeLoader postalCodeShapeCodeLoader;

    public INTPostalCodeShapeAreaPolygonLoader postalCodeShapeAreaPolygonLoader;

    public INTElevationLoader elevationLoader;

    public INTBrasaTecLoader brasaTecLoader;

    public INTDalviZoLoader dalviZoLoader;

    public INTRainfallLoader rainfallLoader;

    public INTGridWeatherLoader gridWeatherLoader;

    public INTGridFrozenRoadLoader gridFrozenRoadLoader;

    public INTPollenLoader pollenLoader;

    public INTTemperatureLoader temperatureLoader;

    public INTTyphoonLoader typhoonLoader;

    public INTSnowCoverLoader snowCoverLoader;

    public INTSnowDepthLoader snowDepthLoader;

    public INTThunderLoader thunderLoader;

    public INTWindblowLoader windblowLoader;

    public INTLandmarkLoader landmarkLoader;

    public INTMeshClusterLoader meshClusterLoader;

    public INTMapSpotLoader mapSpotLoader;

    public INTBusRouteLoader busRouteLoader;

    public INTTrainRouteLoader trainRouteLoader;

    public INTLorvaNoLoader lorvaNoLoader;

    /**
     * The field name and its type differ: it holds an INTCustomizedRouteLoader, a type distinct
     * from the INTCustomizedRouteShapeLoader field below.
     */
    public INTCustomizedRouteLoader customizedRouteInfoLoader;

    public INTCustomizedRouteShapeLoader customizedRouteShapeLoader;

    public INTTurnRestrictionLoader turnRestrictionLoader;

    public INTRoadsideTreeLoader roadsideTreeLoader;

    public INTIlluminationLoader illuminationLoader;

    public INTCherryBlossomLoader cherryBlossomLoader;


    /**
     * Takes the map context only; because mapContext is final, a registry stays bound to this one
     * context, and no loader is created or looked up here.
     */
    public MapLoaderRegistry(MapContext mapContext) {
        this.mapContext = mapContext;
    }

    /**
     * Appends at the end with no check, so registering the same loader twice puts it in the list
     * twice, and a null is stored like any other entry.
     */
    public final void addLoaderEvent(INTLoaderEvent loaderEvent) {
        loaderEvents.add(loaderEvent);
    }
}
