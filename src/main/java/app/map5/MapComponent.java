/*
 * Builds one map view's data loaders, background features and GL render managers from a single set
 * of map options, then drives them through drawing and lifecycle calls. The constructor asks the
 * options' access object for each loader, optionally clears its cache and registers it for loader
 * events. It then creates a manager only for the loaders that exist and stores features and
 * managers in insertion-ordered maps keyed by name. Each frame, draw visits every feature and then
 * every manager in that stored order, and the lifecycle methods fan out over the same maps;
 * destroy tears everything down once. A timer restarted on resume and a lock-guarded hub that maps
 * timer actions to receivers let callers subscribe to notifications, which notifyListeners posts
 * to the hub's main handler.
 */
package app.map5;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.format.DateFormat;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.options.access.NTMapAccess;
import com.sysazo.components.map3.options.access.loader.INTAdditionTileLoader;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.NTMapManager;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileManager;
import com.sysazo.components.map3.render.manager.administrativecode.NTAdministrativeCodeManager;
import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativePolygonManager;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.manager.annotationalongline.NTAnnotationAlongLineManager;
import com.sysazo.components.map3.render.manager.draravel.NTDraraVelManager;
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteManager;
import com.sysazo.components.map3.render.manager.calender.NTCalenderManager;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossomManager;
import com.sysazo.components.map3.render.manager.clustermarker.NTClusterMarkerManager;
import com.sysazo.components.map3.render.manager.config.NTMapMarsConfigManager;
import com.sysazo.components.map3.render.manager.brasatec.NTBrasaTecManager;
import com.sysazo.components.map3.render.manager.customizedroute.NTCustomizedRouteManager;
import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationManager;
import com.sysazo.components.map3.render.manager.elevation.NTElevationManager;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureManager;
import com.sysazo.components.map3.render.manager.gridfrozenroad.NTGridFrozenRoadManager;
import com.sysazo.components.map3.render.manager.gridweather.NTGridWeatherManager;
import com.sysazo.components.map3.render.manager.illumination.NTIlluminationManager;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkManager;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringManager;
import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterManager;
import com.sysazo.components.map3.render.manager.lorvano.NTLorvaNoManager;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;
import com.sysazo.components.map3.render.manager.fenvovia.NTFenvoViaManager;
import com.sysazo.components.map3.render.manager.pollen.NTPollenManager;
import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonManager;
import com.sysazo.components.map3.render.manager.postalcodeshapecode.NTPostalCodeShapeCodeManager;
import com.sysazo.components.map3.render.manager.preloadmap.NTPreloadMapManager;
import com.sysazo.components.map3.render.manager.rainfall.NTRainfallManager;
import com.sysazo.components.map3.render.manager.rainfallgardation.NTRainfallGradationManager;
import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationManager;
import com.sysazo.components.map3.render.manager.roadsidetree.NTRoadsideTreeManager;
import com.sysazo.components.map3.render.manager.roadwidth.NTRoadWidthManager;
import com.sysazo.components.map3.render.manager.snowcover.NTSnowCoverManager;
import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthManager;
import com.sysazo.components.map3.render.manager.temperature.NTTemperatureManager;
import com.sysazo.components.map3.render.manager.thunder.NTThunderManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoManager;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteManager;
import com.sysazo.components.map3.render.manager.turnrestriction.NTTurnRestrictionManager;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonManager;
import com.sysazo.components.map3.render.manager.dalvizo.NTDalviZoManager;
import com.sysazo.components.map3.render.manager.weather.NTWeatherInfoManager;
import com.sysazo.components.map3.render.manager.windblow.NTWindblowManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import app.common.CallbackHub;
import app.common.IntervalTimer;
import app.common.ReceiverRunnable;
import app.common.TickRunnable;
import app.common.TimerAction;
import app.map.constant.RenderDataType;
import app.map.overlay3.CopyrightUpdater;
import app.map.overlay3.HolidayChecker;
import app.map.overlay3.MapFeature;
import app.map.overlay3.PaletteSwitcher;
import app.map.overlay3.RouteRefresher;
import app.map.overlay3.RouteTouchChecker;
import app.map.overlay3.UpdateTarget;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

/**
 * Extends ContextWrapper, so the `this` passed to every feature and manager is both an Android
 * Context that delegates to the wrapped one and a handle on this component's loaders, executor and
 * hub.
 */
public final class MapComponent extends ContextWrapper {

    /**
     * Each key is a feature's simple class name. The constructor's puts and the two feature
     * getters both use these constants, so renaming a feature class changes its key while the
     * lookups stay in step.
     */
    public static final String keyPaletteSwitcher = PaletteSwitcher.class.getSimpleName();
    public static final String keyRouteRefresher = RouteRefresher.class.getSimpleName();
    public static final String keyCopyrightUpdater = CopyrightUpdater.class.getSimpleName();
    public static final String keyRouteTouchChecker = RouteTouchChecker.class.getSimpleName();
    public static final String keyHolidayChecker = HolidayChecker.class.getSimpleName();

    /**
     * 内部で利用するサービス一式を保持する
     */
    public LinkedHashMap<String, MapFeature> services = new LinkedHashMap<>();

    /**
     * Glを利用するManager一式を保持する
     */
    public LinkedHashMap<String, NTAbstractGLManager> managers = new LinkedHashMap<>();

    /**
     * Set only by destroy and never cleared, so a second destroy call returns at once without
     * repeating teardown. No other shown method reads it.
     */
    public boolean destroyed = false;

    /**
     * Holds every loader the constructor creates, plus the list of those registered for loader
     * events. A field stays null when the access object supplies no loader, and that null is what
     * decides whether the matching manager is built.
     */
    public MapLoaderRegistry loaders;

    /**
     * The caller's map context; the loader registry is built from the same object in the
     * constructor.
     */
    public MapContext callback;

    /**
     * Timer bound to this component. resume clears it, resets its counters and posts the first
     * tick; pause removes all of its pending callbacks and messages.
     */
    public IntervalTimer viewHandler;

    /**
     * A single background thread shared by the annotation and DraraVel managers, so their
     * submitted tasks run one at a time in submission order. destroy shuts it down only after
     * every manager's onDestroy has run.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Field initializers run after super(context) and before the constructor body, so this
     * listener is already set when the palette manager receives it. Assigning a different listener
     * later does not reach that manager.
     */
    public Listener listener = new DefaultListener() {
    };

    // コンストラクタ //////////////////////////////////////////////

    public MapComponent(Context context, MapContext callback, NTMapOptions options) {
        super(context);
        this.callback = callback;
        viewHandler = new IntervalTimer(this);
        // The registry is built from the same callback stored above; the later casts of
        // loaders.mapContext to MapRenderer rely on that object's type.
        loaders = new MapLoaderRegistry(callback);
        // Access, cache flag and datum are read once. The datum goes only to the loader factories
        // that take one: DraraVel, FenvoVia, RoadWidth, MapSpot, RoadsideTree, Illumination and
        // CherryBlossom.
        NTMapAccess access = options.getAccess();
        boolean clearCache = options.isClearCache();
        NTDatum datum = options.getDatumSettings().datum;

        // ローダーを生成し、必要に応じてキャッシュを消去してイベント対象に登録する
        loaders.mapMarsConfigLoader = access.createMapMarsConfigLoader();
        // Every loader below follows the same rule: a null from the access object leaves the field
        // null and skips registration. A non-null loader is cast to INTLoaderEvent, so one that
        // does not implement it throws ClassCastException and aborts construction. The config and
        // holiday loaders are never cache-cleared here.
        if (loaders.mapMarsConfigLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapMarsConfigLoader);
        }
        loaders.holidayLoader = access.createHolidayLoader();
        if (loaders.holidayLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.holidayLoader);
        }
        loaders.paletteLoader = access.createPaletteLoader();
        if (loaders.paletteLoader != null) {
            // clearCache runs before the loader is added to the event list. Example: with
            // clearCache false, the palette loader is registered with its existing cache
            // untouched.
            if (clearCache) {
                loaders.paletteLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.paletteLoader);
        }
        loaders.mapLoader = access.createMapLoader();
        if (loaders.mapLoader != null) {
            if (clearCache) {
                loaders.mapLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapLoader);
        }
        loaders.indoorLoader = access.createIndoorLoader();
        if (loaders.indoorLoader != null) {
            if (clearCache) {
                loaders.indoorLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.indoorLoader);
        }
        loaders.mapAnnotationLoader = access.createMapAnnotationLoader();
        if (loaders.mapAnnotationLoader != null) {
            if (clearCache) {
                loaders.mapAnnotationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapAnnotationLoader);
        }
        // Unlike the loaders whose factory takes the options' datum, this loader gets its datum
        // from the registry's context after creation.
        loaders.annotationAlongLineLoader = access.createAnnotationAlongLineLoader();
        if (loaders.annotationAlongLineLoader != null) {
            if (clearCache) {
                loaders.annotationAlongLineLoader.clearCache();
            }
            // The cast requires the registry's context to be a MapRenderer. Any other
            // implementation fails here with a ClassCastException.
            loaders.annotationAlongLineLoader.setDatum(((MapRenderer) loaders.mapContext).datumSettings.datum);
            loaders.addLoaderEvent((INTLoaderEvent) loaders.annotationAlongLineLoader);
        }
        // First loader built with the options' datum passed straight to its factory.
        loaders.draraVelLoader = access.createDraraVelLoader(datum);
        if (loaders.draraVelLoader != null) {
            if (clearCache) {
                loaders.draraVelLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.draraVelLoader);
        }
        // The satellite loader gets no manager of its own. It is handed to NTMapManager beside the
        // map loader, and may be null when passed.
        loaders.satelliteLoader = access.createSatelliteLoader();
        if (loaders.satelliteLoader != null) {
            if (clearCache) {
                loaders.satelliteLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.satelliteLoader);
        }
        // A null or empty map skips the loop. Otherwise every entry is cleared when requested and
        // registered on its own, and the whole map later feeds the single addition-tile manager.
        loaders.additionTileLoaders = access.createAdditionTileLoaderMap();
        if (loaders.additionTileLoaders != null && !loaders.additionTileLoaders.isEmpty()) {
            for (INTAdditionTileLoader tileLoader : loaders.additionTileLoaders.values()) {
                if (clearCache) {
                    tileLoader.clearCache();
                }
                loaders.addLoaderEvent((INTLoaderEvent) tileLoader);
            }
        }
        // Congestion and regulation loaders are registered without cache clearing. The traffic
        // manager needs both of them, while the fine loader below may be missing.
        loaders.trafficCongestionLoader = access.createTrafficCongestionLoader();
        if (loaders.trafficCongestionLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.trafficCongestionLoader);
        }
        loaders.trafficRegulationLoader = access.createTrafficRegulationLoader();
        if (loaders.trafficRegulationLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.trafficRegulationLoader);
        }
        loaders.trafficFineLoader = access.createTrafficFineLoader();
        if (loaders.trafficFineLoader != null) {
            if (clearCache) {
                loaders.trafficFineLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.trafficFineLoader);
        }
        loaders.definedRegulationLoader = access.createDefinedRegulationLoader();
        if (loaders.definedRegulationLoader != null) {
            if (clearCache) {
                loaders.definedRegulationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.definedRegulationLoader);
        }
        loaders.roadRegulationLoader = access.createRoadRegulationLoader();
        if (loaders.roadRegulationLoader != null) {
            if (clearCache) {
                loaders.roadRegulationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.roadRegulationLoader);
        }
        loaders.fenvoViaLoader = access.createFenvoViaLoader(datum);
        if (loaders.fenvoViaLoader != null) {
            if (clearCache) {
                loaders.fenvoViaLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.fenvoViaLoader);
        }
        loaders.roadWidthLoader = access.createRoadWidthLoader(datum);
        if (loaders.roadWidthLoader != null) {
            if (clearCache) {
                loaders.roadWidthLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.roadWidthLoader);
        }
        // Registered without cache clearing, unlike the administrative polygon loader that
        // follows.
        loaders.administrativeCodeLoader = access.createAdministrativeCodeLoader();
        if (loaders.administrativeCodeLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.administrativeCodeLoader);
        }
        loaders.administrativePolygonLoader = access.createAdministrativePolygonLoader();
        if (loaders.administrativePolygonLoader != null) {
            if (clearCache) {
                loaders.administrativePolygonLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.administrativePolygonLoader);
        }
        loaders.postalCodeShapeCodeLoader = access.createPostalCodeShapeCodeLoader();
        if (loaders.postalCodeShapeCodeLoader != null) {
            if (clearCache) {
                loaders.postalCodeShapeCodeLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.postalCodeShapeCodeLoader);
        }
        loaders.postalCodeShapeAreaPolygonLoader = access.createPostalCodeShapeAreaPolygonLoader();
        if (loaders.postalCodeShapeAreaPolygonLoader != null) {
            if (clearCache) {
                loaders.postalCodeShapeAreaPolygonLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.postalCodeShapeAreaPolygonLoader);
        }
        // The elevation loader and the loaders from BrasaTec through windblow are registered
        // without any cache clearing, whatever the options request.
        loaders.elevationLoader = access.createElevationLoader();
        if (loaders.elevationLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.elevationLoader);
        }
        loaders.brasaTecLoader = access.createBrasaTecLoader();
        if (loaders.brasaTecLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.brasaTecLoader);
        }
        loaders.dalviZoLoader = access.createDalviZoLoader();
        if (loaders.dalviZoLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.dalviZoLoader);
        }
        loaders.rainfallLoader = access.createRainfallLoader();
        if (loaders.rainfallLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.rainfallLoader);
        }
        loaders.gridWeatherLoader = access.createGridWeatherLoader();
        if (loaders.gridWeatherLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.gridWeatherLoader);
        }
        loaders.gridFrozenRoadLoader = access.createGridFrozenRoadLoader();
        if (loaders.gridFrozenRoadLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.gridFrozenRoadLoader);
        }
        loaders.pollenLoader = access.createPollenLoader();
        if (loaders.pollenLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.pollenLoader);
        }
        loaders.temperatureLoader = access.createTemperatureLoader();
        if (loaders.temperatureLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.temperatureLoader);
        }
        loaders.typhoonLoader = access.createTyphoonLoader();
        if (loaders.typhoonLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.typhoonLoader);
        }
        loaders.snowCoverLoader = access.createSnowCoverLoader();
        if (loaders.snowCoverLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.snowCoverLoader);
        }
        loaders.snowDepthLoader = access.createSnowDepthLoader();
        if (loaders.snowDepthLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.snowDepthLoader);
        }
        loaders.thunderLoader = access.createThunderLoader();
        if (loaders.thunderLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.thunderLoader);
        }
        loaders.windblowLoader = access.createWindblowLoader();
        if (loaders.windblowLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.windblowLoader);
        }
        // Landmark, mesh cluster and map spot loaders honour the clear-cache option again.
        loaders.landmarkLoader = access.createLandmarkLoader();
        if (loaders.landmarkLoader != null) {
            if (clearCache) {
                loaders.landmarkLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.landmarkLoader);
        }
        loaders.meshClusterLoader = access.createMeshClusterLoader();
        if (loaders.meshClusterLoader != null) {
            if (clearCache) {
                loaders.meshClusterLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.meshClusterLoader);
        }
        loaders.mapSpotLoader = access.createMapSpotLoader(datum);
        if (loaders.mapSpotLoader != null) {
            if (clearCache) {
                loaders.mapSpotLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapSpotLoader);
        }
        loaders.busRouteLoader = access.createBusRouteLoader();
        if (loaders.busRouteLoader != null) {
            if (clearCache) {
                loaders.busRouteLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.busRouteLoader);
        }
        loaders.trainRouteLoader = access.createTrainRouteLoader();
        if (loaders.trainRouteLoader != null) {
            if (clearCache) {
                loaders.trainRouteLoader.clearCache();
            }
            // Train route and, below, LorvaNo take their datum from the registry's context through
            // the same MapRenderer cast as the along-line annotation loader.
            loaders.trainRouteLoader.setDatum(((MapRenderer) loaders.mapContext).datumSettings.datum);
            loaders.addLoaderEvent((INTLoaderEvent) loaders.trainRouteLoader);
        }
        loaders.lorvaNoLoader = access.createLorvaNoLoader();
        if (loaders.lorvaNoLoader != null) {
            if (clearCache) {
                loaders.lorvaNoLoader.clearCache();
            }
            loaders.lorvaNoLoader.setDatum(((MapRenderer) loaders.mapContext).datumSettings.datum);
            loaders.addLoaderEvent((INTLoaderEvent) loaders.lorvaNoLoader);
        }
        // The route info loader is never cache-cleared, while the shape loader is. The customized
        // route manager needs both of them.
        loaders.customizedRouteInfoLoader = access.createCustomizedRouteInfoLoader();
        if (loaders.customizedRouteInfoLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) loaders.customizedRouteInfoLoader);
        }
        loaders.customizedRouteShapeLoader = access.createCustomizedRouteShapeLoader();
        if (loaders.customizedRouteShapeLoader != null) {
            if (clearCache) {
                loaders.customizedRouteShapeLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.customizedRouteShapeLoader);
        }
        loaders.turnRestrictionLoader = access.createTurnRestrictionLoader();
        if (loaders.turnRestrictionLoader != null) {
            if (clearCache) {
                loaders.turnRestrictionLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.turnRestrictionLoader);
        }
        // Roadside tree, illumination and cherry blossom loaders receive the options' datum in
        // their factories.
        loaders.roadsideTreeLoader = access.createRoadsideTreeLoader(datum);
        if (loaders.roadsideTreeLoader != null) {
            if (clearCache) {
                loaders.roadsideTreeLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.roadsideTreeLoader);
        }
        loaders.illuminationLoader = access.createIlluminationLoader(datum);
        if (loaders.illuminationLoader != null) {
            if (clearCache) {
                loaders.illuminationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.illuminationLoader);
        }
        loaders.cherryBlossomLoader = access.createCherryBlossomLoader(datum);
        if (loaders.cherryBlossomLoader != null) {
            if (clearCache) {
                loaders.cherryBlossomLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.cherryBlossomLoader);
        }

        // Features are put before any manager. LinkedHashMap keeps insertion order, so the palette
        // switcher is visited first and the holiday checker last by draw, start, stop, destroy and
        // the null checks. Re-putting an existing key would replace its value but keep its
        // original position.
        services.put(keyPaletteSwitcher, new PaletteSwitcher(this));
        services.put(keyRouteRefresher, new RouteRefresher(this));
        services.put(keyCopyrightUpdater, new CopyrightUpdater(this));
        services.put(keyRouteTouchChecker, new RouteTouchChecker(this));
        services.put(keyHolidayChecker, new HolidayChecker(this));

        // Each manager is built only when its loader exists and is stored under its class's simple
        // name as a string literal. The insertion order set here is the order of updateCamera
        // calls and of every lifecycle fan-out, so moving a block changes render and teardown
        // order. The getters use the same literals, and a missing or misspelled key yields null.
        NTMapMarsConfigManager mapMarsConfigManager = loaders.mapMarsConfigLoader != null
                ? new NTMapMarsConfigManager(this, loaders.mapMarsConfigLoader) : null;
        if (mapMarsConfigManager != null) {
            managers.put("NTMapMarsConfigManager", mapMarsConfigManager);
        }

        NTCalenderManager calenderManager = loaders.holidayLoader != null
                ? new NTCalenderManager(this, loaders.holidayLoader) : null;
        if (calenderManager != null) {
            managers.put("NTCalenderManager", calenderManager);
        }

        NTPaletteManager paletteManager = loaders.paletteLoader != null
                ? new NTPaletteManager(this, loaders.paletteLoader) : null;
        if (paletteManager != null) {
            // Only the palette manager is given the listener, and it gets it before being stored.
            paletteManager.setListener(listener);
            managers.put("NTPaletteManager", paletteManager);
        }

        // The render mode comes from the options and goes only to NTMapManager, together with a
        // satellite loader that may be null.
        RenderDataType mapRenderMode = options.getMapRenderMode();
        NTMapManager mapManager = loaders.mapLoader != null
                ? new NTMapManager(this, loaders.mapLoader, loaders.satelliteLoader, mapRenderMode) : null;
        if (mapManager != null) {
            managers.put("NTMapManager", mapManager);
        }

        // Receives the shared single-thread executor, so its background work queues behind or
        // ahead of the DraraVel manager's work.
        NTMapAnnotationManager mapAnnotationManager = loaders.mapAnnotationLoader != null
                ? new NTMapAnnotationManager(this, loaders.mapAnnotationLoader, executor) : null;
        if (mapAnnotationManager != null) {
            managers.put("NTMapAnnotationManager", mapAnnotationManager);
        }

        NTAnnotationAlongLineManager annotationAlongLineManager = loaders.annotationAlongLineLoader != null
                ? new NTAnnotationAlongLineManager(this, loaders.annotationAlongLineLoader) : null;
        if (annotationAlongLineManager != null) {
            managers.put("NTAnnotationAlongLineManager", annotationAlongLineManager);
        }

        NTDraraVelManager draraVelManager = loaders.draraVelLoader != null
                ? new NTDraraVelManager(this, loaders.draraVelLoader, executor) : null;
        if (draraVelManager != null) {
            managers.put("NTDraraVelManager", draraVelManager);
        }

        // Needs a non-empty loader map. With an empty map no manager is stored and
        // getAdditionTileManager returns null.
        NTAdditionTileManager additionTileManager =
                loaders.additionTileLoaders != null && !loaders.additionTileLoaders.isEmpty()
                        ? new NTAdditionTileManager(this, loaders.additionTileLoaders) : null;
        if (additionTileManager != null) {
            managers.put("NTAdditionTileManager", additionTileManager);
        }

        // Shares the map loader with NTMapManager, so the two managers both exist or neither does.
        NTPreloadMapManager preloadMapManager = loaders.mapLoader != null
                ? new NTPreloadMapManager(this, loaders.mapLoader) : null;
        if (preloadMapManager != null) {
            managers.put("NTPreloadMapManager", preloadMapManager);
        }

        // Example: congestion and regulation present with no fine loader builds the manager with a
        // null fine loader. Congestion present but regulation null builds no traffic manager at
        // all.
        NTTrafficInfoManager trafficInfoManager =
                loaders.trafficCongestionLoader != null && loaders.trafficRegulationLoader != null
                        ? new NTTrafficInfoManager(this, loaders.trafficCongestionLoader,
                                loaders.trafficRegulationLoader, loaders.trafficFineLoader) : null;
        if (trafficInfoManager != null) {
            managers.put("NTTrafficInfoManager", trafficInfoManager);
        }

        NTDefinedRegulationManager definedRegulationManager = loaders.definedRegulationLoader != null
                ? new NTDefinedRegulationManager(this, loaders.definedRegulationLoader) : null;
        if (definedRegulationManager != null) {
            managers.put("NTDefinedRegulationManager", definedRegulationManager);
        }

        NTRoadRegulationManager roadRegulationManager = loaders.roadRegulationLoader != null
                ? new NTRoadRegulationManager(this, loaders.roadRegulationLoader) : null;
        if (roadRegulationManager != null) {
            managers.put("NTRoadRegulationManager", roadRegulationManager);
        }

        NTFenvoViaManager fenvoViaManager = loaders.fenvoViaLoader != null
                ? new NTFenvoViaManager(this, loaders.fenvoViaLoader) : null;
        if (fenvoViaManager != null) {
            managers.put("NTFenvoViaManager", fenvoViaManager);
        }

        NTRoadWidthManager roadWidthManager = loaders.roadWidthLoader != null
                ? new NTRoadWidthManager(this, loaders.roadWidthLoader) : null;
        if (roadWidthManager != null) {
            managers.put("NTRoadWidthManager", roadWidthManager);
        }

        NTAdministrativeCodeManager administrativeCodeManager = loaders.administrativeCodeLoader != null
                ? new NTAdministrativeCodeManager(this, loaders.administrativeCodeLoader) : null;
        if (administrativeCodeManager != null) {
            managers.put("NTAdministrativeCodeManager", administrativeCodeManager);
        }

        NTAdministrativePolygonManager administrativePolygonManager = loaders.administrativePolygonLoader != null
                ? new NTAdministrativePolygonManager(this, loaders.administrativePolygonLoader) : null;
        if (administrativePolygonManager != null) {
            managers.put("NTAdministrativePolygonManager", administrativePolygonManager);
        }

        NTPostalCodeShapeCodeManager postalCodeShapeCodeManager = loaders.postalCodeShapeCodeLoader != null
                ? new NTPostalCodeShapeCodeManager(this, loaders.postalCodeShapeCodeLoader) : null;
        if (postalCodeShapeCodeManager != null) {
            managers.put("NTPostalCodeShapeCodeManager", postalCodeShapeCodeManager);
        }

        NTPostalCodeShapeAreaPolygonManager postalCodeShapeBoundaryPolygonManager =
                loaders.postalCodeShapeAreaPolygonLoader != null
                        ? new NTPostalCodeShapeAreaPolygonManager(this, loaders.postalCodeShapeAreaPolygonLoader) : null;
        if (postalCodeShapeBoundaryPolygonManager != null) {
            managers.put("NTPostalCodeShapeAreaPolygonManager", postalCodeShapeBoundaryPolygonManager);
        }

        NTElevationManager elevationManager = loaders.elevationLoader != null
                ? new NTElevationManager(this, loaders.elevationLoader) : null;
        if (elevationManager != null) {
            managers.put("NTElevationManager", elevationManager);
        }

        NTBrasaTecManager brasaTecManager = loaders.brasaTecLoader != null
                ? new NTBrasaTecManager(this, loaders.brasaTecLoader) : null;
        if (brasaTecManager != null) {
            managers.put("NTBrasaTecManager", brasaTecManager);
        }

        NTDalviZoManager dalviZoManager = loaders.dalviZoLoader != null
                ? new NTDalviZoManager(this, loaders.dalviZoLoader) : null;
        if (dalviZoManager != null) {
            managers.put("NTDalviZoManager", dalviZoManager);
        }

        // The rainfall loader feeds two managers, this one and the gradation manager below, so
        // they both exist or neither does.
        NTRainfallManager rainfallManager = loaders.rainfallLoader != null
                ? new NTRainfallManager(this, loaders.rainfallLoader) : null;
        if (rainfallManager != null) {
            managers.put("NTRainfallManager", rainfallManager);
        }

        NTRainfallGradationManager rainfallGradationManager = loaders.rainfallLoader != null
                ? new NTRainfallGradationManager(this, loaders.rainfallLoader) : null;
        if (rainfallGradationManager != null) {
            managers.put("NTRainfallGradationManager", rainfallGradationManager);
        }

        NTGridWeatherManager gridWeatherManager = loaders.gridWeatherLoader != null
                ? new NTGridWeatherManager(this, loaders.gridWeatherLoader) : null;
        if (gridWeatherManager != null) {
            managers.put("NTGridWeatherManager", gridWeatherManager);
        }

        NTGridFrozenRoadManager gridFrozenRoadManager = loaders.gridFrozenRoadLoader != null
                ? new NTGridFrozenRoadManager(this, loaders.gridFrozenRoadLoader) : null;
        if (gridFrozenRoadManager != null) {
            managers.put("NTGridFrozenRoadManager", gridFrozenRoadManager);
        }

        NTPollenManager pollenManager = loaders.pollenLoader != null
                ? new NTPollenManager(this, loaders.pollenLoader) : null;
        if (pollenManager != null) {
            managers.put("NTPollenManager", pollenManager);
        }

        NTTemperatureManager temperatureManager = loaders.temperatureLoader != null
                ? new NTTemperatureManager(this, loaders.temperatureLoader) : null;
        if (temperatureManager != null) {
            managers.put("NTTemperatureManager", temperatureManager);
        }

        NTTyphoonManager typhoonManager = loaders.typhoonLoader != null
                ? new NTTyphoonManager(this, loaders.typhoonLoader) : null;
        if (typhoonManager != null) {
            managers.put("NTTyphoonManager", typhoonManager);
        }

        NTSnowCoverManager snowCoverManager = loaders.snowCoverLoader != null
                ? new NTSnowCoverManager(this, loaders.snowCoverLoader) : null;
        if (snowCoverManager != null) {
            managers.put("NTSnowCoverManager", snowCoverManager);
        }

        NTSnowDepthManager snowDepthManager = loaders.snowDepthLoader != null
                ? new NTSnowDepthManager(this, loaders.snowDepthLoader) : null;
        if (snowDepthManager != null) {
            managers.put("NTSnowDepthManager", snowDepthManager);
        }

        NTThunderManager thunderManager = loaders.thunderLoader != null
                ? new NTThunderManager(this, loaders.thunderLoader) : null;
        if (thunderManager != null) {
            managers.put("NTThunderManager", thunderManager);
        }

        NTWindblowManager windblowManager = loaders.windblowLoader != null
                ? new NTWindblowManager(this, loaders.windblowLoader) : null;
        if (windblowManager != null) {
            managers.put("NTWindblowManager", windblowManager);
        }

        NTLandmarkManager landmarkManager = loaders.landmarkLoader != null
                ? new NTLandmarkManager(this, loaders.landmarkLoader) : null;
        if (landmarkManager != null) {
            managers.put("NTLandmarkManager", landmarkManager);
        }

        // Built without a loader, so this key is always present. The GeoJSON figure and cluster
        // marker managers are the other two managers built unconditionally, which keeps the
        // manager map from ever being empty.
        NTWeatherInfoManager weatherInfoManager = new NTWeatherInfoManager(this);
        managers.put("NTWeatherInfoManager", weatherInfoManager);

        NTGeoJsonFigureManager geoJsonFigureManager = new NTGeoJsonFigureManager(this);
        managers.put("NTGeoJsonFigureManager", geoJsonFigureManager);

        // Placed after the two unconditional managers, so it updates after them each frame and is
        // destroyed after them.
        NTMeshClusterManager meshClusterManager = loaders.meshClusterLoader != null
                ? new NTMeshClusterManager(this, loaders.meshClusterLoader) : null;
        if (meshClusterManager != null) {
            managers.put("NTMeshClusterManager", meshClusterManager);
        }

        NTBusRouteManager busRouteManager = loaders.busRouteLoader != null
                ? new NTBusRouteManager(this, loaders.busRouteLoader) : null;
        if (busRouteManager != null) {
            managers.put("NTBusRouteManager", busRouteManager);
        }

        NTTrainRouteManager trainRouteManager = loaders.trainRouteLoader != null
                ? new NTTrainRouteManager(this, loaders.trainRouteLoader) : null;
        if (trainRouteManager != null) {
            managers.put("NTTrainRouteManager", trainRouteManager);
        }

        NTLorvaNoManager lorvaNoManager = loaders.lorvaNoLoader != null
                ? new NTLorvaNoManager(this, loaders.lorvaNoLoader) : null;
        if (lorvaNoManager != null) {
            managers.put("NTLorvaNoManager", lorvaNoManager);
        }

        // Both the info and shape loaders must be present; either one missing leaves no customized
        // route manager.
        NTCustomizedRouteManager customizedRouteManager =
                loaders.customizedRouteInfoLoader != null && loaders.customizedRouteShapeLoader != null
                        ? new NTCustomizedRouteManager(this, loaders.customizedRouteInfoLoader,
                                loaders.customizedRouteShapeLoader) : null;
        if (customizedRouteManager != null) {
            managers.put("NTCustomizedRouteManager", customizedRouteManager);
        }

        NTMapSpotLetteringManager mapSpotLetteringManager = loaders.mapSpotLoader != null
                ? new NTMapSpotLetteringManager(this, loaders.mapSpotLoader) : null;
        if (mapSpotLetteringManager != null) {
            managers.put("NTMapSpotLetteringManager", mapSpotLetteringManager);
        }

        // Always created, between map spot lettering and turn restriction in the update order.
        NTClusterMarkerManager clusterMarkerManager = new NTClusterMarkerManager(this);
        managers.put("NTClusterMarkerManager", clusterMarkerManager);

        NTTurnRestrictionManager turnRestrictionManager = loaders.turnRestrictionLoader != null
                ? new NTTurnRestrictionManager(this, loaders.turnRestrictionLoader) : null;
        if (turnRestrictionManager != null) {
            managers.put("NTTurnRestrictionManager", turnRestrictionManager);
        }

        NTRoadsideTreeManager roadsideTreeManager = loaders.roadsideTreeLoader != null
                ? new NTRoadsideTreeManager(this, loaders.roadsideTreeLoader) : null;
        if (roadsideTreeManager != null) {
            managers.put("NTRoadsideTreeManager", roadsideTreeManager);
        }

        NTIlluminationManager illuminationManager = null;
        if (loaders.illuminationLoader != null) {
            // The loader's data datum comes from a value supplied by the manager class, separate
            // from the options' datum given to its factory, and is set before the manager is
            // constructed.
            loaders.illuminationLoader.setDataDatum(NTIlluminationManager.Companion.getILLUMINATION_DATUM());
            illuminationManager = new NTIlluminationManager(this, loaders.illuminationLoader);
        }
        if (illuminationManager != null) {
            managers.put("NTIlluminationManager", illuminationManager);
        }

        // Last entry in the manager map, so it is updated last each frame and destroyed last.
        NTCherryBlossomManager cherryBlossomManager = loaders.cherryBlossomLoader != null
                ? new NTCherryBlossomManager(this, loaders.cherryBlossomLoader) : null;
        if (cherryBlossomManager != null) {
            managers.put("NTCherryBlossomManager", cherryBlossomManager);
        }
    }

    /**
     * UI描写処理です。
     */
    public final void draw(GraphicContext graphicContext, MapContext context) {
        // Features run before managers in every frame, so whatever a feature's onUpdate sets is
        // already in place when the managers' updateCamera runs in the same frame.
        for (MapFeature service : services.values()) {
            // Each call is bracketed by a debug group named after the class. The cast needs a
            // GlGraphicContext; since the constructor always stores five features, any other
            // context type fails with ClassCastException on the first feature.
            String name = service.getClass().getSimpleName();
            ((GlGraphicContext) graphicContext).nativeContext.pushDebugGroup(name);
            // If onUpdate throws, the exception leaves draw before endDebugGroup, and later
            // features and all managers are skipped for that frame.
            service.onUpdate(context);
            ((GlGraphicContext) graphicContext).endDebugGroup();
        }
        for (NTAbstractGLManager manager : managers.values()) {
            String name = manager.getClass().getSimpleName();
            ((GlGraphicContext) graphicContext).nativeContext.pushDebugGroup(name);
            // Every manager receives the same graphics context and map context, in insertion
            // order.
            manager.updateCamera(graphicContext, context);
            ((GlGraphicContext) graphicContext).endDebugGroup();
        }
    }

    /**
     * インテント処理を委譲します。
     */
    public final void dispatchIntent(UpdateTarget target, Intent intent) {
        // Only managers receive intents; features are not called. The target and intent are passed
        // unchanged to each manager in insertion order.
        for (NTAbstractGLManager manager : managers.values()) {
            manager.notifyHandlerEvent(target, intent);
        }
    }

    public final void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        // Teardown order is features, then loader events in registration order, then managers,
        // then the executor.
        for (MapFeature service : services.values()) {
            service.onDestroy();
        }
        // The event list is walked with a raw iterator, and each element is cast back to
        // INTLoaderEvent.
        Iterator iterator = loaders.loaderEvents.iterator();
        while (iterator.hasNext()) {
            ((INTLoaderEvent) iterator.next()).onDestroy();
        }
        for (NTAbstractGLManager manager : managers.values()) {
            manager.onDestroy();
        }
        // shutdown stops new submissions but lets tasks already queued run. destroy does not wait
        // for those tasks to finish.
        executor.shutdown();
    }

    public final void pause() {
        // Features are only checked for null here and get no pause call. A null stored value would
        // throw NullPointerException; the constructor stores none.
        for (MapFeature service : services.values()) {
            Objects.requireNonNull(service);
        }
        // Loaders pause before managers.
        Iterator iterator = loaders.loaderEvents.iterator();
        while (iterator.hasNext()) {
            ((INTLoaderEvent) iterator.next()).onPause();
        }
        for (NTAbstractGLManager value : managers.values()) {
            value.onPause();
        }
        // Passing null removes every pending callback and message on the timer's handler, so no
        // tick fires until resume posts a new one.
        viewHandler.handler.removeCallbacksAndMessages(null);
    }

    public final void resume() {
        // Same null-only check as in pause; features receive no resume call.
        for (MapFeature service : services.values()) {
            Objects.requireNonNull(service);
        }
        // Managers resume here, but loaders receive no resume call in this method.
        for (NTAbstractGLManager manager : managers.values()) {
            manager.onResume();
        }
        // 現在の日付と時刻を記録して定期処理を再開する
        IntervalTimer timer = viewHandler;
        // Clearing first means a second resume in a row leaves only the tick posted below pending.
        timer.handler.removeCallbacksAndMessages(null);
        // The tick counter restarts at zero on every resume.
        timer.tickCount = 0L;
        // Records the current date as an eight-digit year-month-day string and the hour on a 0–23
        // scale, both from the device's default calendar.
        timer.lastDate = DateFormat.format("yyyyMMdd", Calendar.getInstance()).toString();
        timer.lastHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // A zero delay queues the first tick on the handler, so it runs on the handler's next pass
        // and not inside resume.
        timer.handler.postDelayed(new TickRunnable(timer), 0L);
    }

    public final void start() {
        // Features start before managers. stop uses the same order rather than reversing it.
        for (MapFeature service : services.values()) {
            service.onStart();
        }
        for (NTAbstractGLManager manager : managers.values()) {
            manager.onStart();
        }
    }

    public final void stop() {
        for (MapFeature service : services.values()) {
            service.onStop();
        }
        for (NTAbstractGLManager manager : managers.values()) {
            manager.onStop();
        }
    }

    public final void unload() {
        // Features are only null-checked. Managers get onUnload, while loaders and the timer are
        // left untouched.
        for (MapFeature service : services.values()) {
            Objects.requireNonNull(service);
        }
        for (NTAbstractGLManager manager : managers.values()) {
            manager.onUnload();
        }
    }

    // イベントレシーバ

    public CallbackHub listeners = new CallbackHub();

    /**
     * コールバックを受け取るイベントリスナを設定します
     */
    public final void registerListener(CallbackHub.Receiver receiver, TimerAction action) {
        // A null receiver or action makes this a silent no-op.
        if (receiver == null || action == null) {
            return;
        }
        CallbackHub hub = listeners;
        // Register, unregister and notify all take the hub's one lock, so changes to the
        // action-to-receiver map never interleave.
        ReentrantLock lock = hub.lock;
        lock.lock();
        try {
            // The first registration for an action creates its empty list.
            if (!hub.listeners.containsKey(action)) {
                hub.listeners.put(action, new ArrayList<>());
            }
            List list = (List) hub.listeners.get(action);
            // A receiver appears at most once per action but may sit under several actions.
            // Example: registering r with A twice leaves A's list as [r]; then registering r with
            // B puts r in both lists.
            if (list != null && !list.contains(receiver)) {
                List registered = (List) hub.listeners.get(action);
                if (registered != null) {
                    registered.add(receiver);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 登録されているリスナを削除します
     */
    public final void unregisterListener(CallbackHub.Receiver receiver) {
        if (receiver == null) {
            return;
        }
        CallbackHub hub = listeners;
        ReentrantLock lock = hub.lock;
        lock.lock();
        try {
            // 最初に見つかったアクションの登録だけを削除する
            Iterator iterator = hub.listeners.entrySet().iterator();
            // Example: with r under both A and B, one call removes it only from whichever entry
            // the iteration reaches first. Removing r everywhere takes one call per registration.
            while (iterator.hasNext()) {
                TimerAction key = (TimerAction) ((Map.Entry) iterator.next()).getKey();
                List list = (List) hub.listeners.get(key);
                if (list != null && list.contains(receiver)) {
                    List registered = (List) hub.listeners.get(key);
                    if (registered != null) {
                        registered.remove(receiver);
                    }
                    break;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * アクションを発行して、登録しているリスナに通知します
     */
    public final void notifyListeners(TimerAction action) {
        // The action is not null-checked here, unlike in registerListener.
        CallbackHub hub = listeners;
        ReentrantLock lock = hub.lock;
        lock.lock();
        try {
            // An action with no registrations posts nothing.
            List list = (List) hub.listeners.get(action);
            if (list != null) {
                for (Object receiver : list) {
                    // Each receiver is wrapped and posted to the hub's main handler in list order.
                    // It runs later on that handler's thread, outside the lock and after this call
                    // returns.
                    hub.mainHandler.post(new ReceiverRunnable((CallbackHub.Receiver) receiver));
                }
            }
        } finally {
            lock.unlock();
        }
    }

    // サービスの参照

    public final PaletteSwitcher getPaletteSwitcher() {
        // The constructor always stores this feature, so this returns null only if the entry is
        // later removed from the map.
        return (PaletteSwitcher) services.get(keyPaletteSwitcher);
    }

    public final RouteTouchChecker getRouteTouchChecker() {
        return (RouteTouchChecker) services.get(keyRouteTouchChecker);
    }

    // マネージャーの参照

    public final NTAdditionTileManager getAdditionTileManager() {
        // Returns null when the access object supplied no addition-tile loaders or an empty map of
        // them.
        return (NTAdditionTileManager) managers.get("NTAdditionTileManager");
    }

    /**
     * Null when no administrative polygon loader was supplied.
     */
    public final NTAdministrativePolygonManager getAdministrativePolygonManager() {
        return (NTAdministrativePolygonManager) managers.get("NTAdministrativePolygonManager");
    }

    /**
     * Null when the access object gave no BrasaTec loader.
     */
    public final NTBrasaTecManager getBrasaTecManager() {
        return (NTBrasaTecManager) managers.get("NTBrasaTecManager");
    }

    /**
     * Always non-null after construction, because this manager is created without a loader.
     */
    public final NTGeoJsonFigureManager getGeoJsonFigureManager() {
        return (NTGeoJsonFigureManager) managers.get("NTGeoJsonFigureManager");
    }

    /**
     * Null when the annotation loader is missing.
     */
    public final NTMapAnnotationManager getMapAnnotationManager() {
        return (NTMapAnnotationManager) managers.get("NTMapAnnotationManager");
    }

    /**
     * Null when no map loader exists; in that case getPreloadMapManager is null too.
     */
    public final NTMapManager getMapManager() {
        return (NTMapManager) managers.get("NTMapManager");
    }

    /**
     * Null when the map spot loader is missing; its manager is stored under the lettering
     * manager's name.
     */
    public final NTMapSpotLetteringManager getMapSpotLetteringManager() {
        return (NTMapSpotLetteringManager) managers.get("NTMapSpotLetteringManager");
    }

    /**
     * Null when no palette loader exists, and then the listener is handed to no manager.
     */
    public final NTPaletteManager getPaletteManager() {
        return (NTPaletteManager) managers.get("NTPaletteManager");
    }

    /**
     * Null when the pollen loader is missing.
     */
    public final NTPollenManager getPollenManager() {
        return (NTPollenManager) managers.get("NTPollenManager");
    }

    /**
     * Tied to the map loader, so this is null exactly when getMapManager is null.
     */
    public final NTPreloadMapManager getPreloadMapManager() {
        return (NTPreloadMapManager) managers.get("NTPreloadMapManager");
    }

    /**
     * Null when the rainfall loader is missing, and the gradation manager is then absent as well.
     */
    public final NTRainfallManager getRainfallManager() {
        return (NTRainfallManager) managers.get("NTRainfallManager");
    }

    /**
     * Null unless both the congestion and regulation loaders exist; the fine loader does not
     * affect it.
     */
    public final NTTrafficInfoManager getTrafficInfoManager() {
        return (NTTrafficInfoManager) managers.get("NTTrafficInfoManager");
    }

    /**
     * Null when the train route loader is missing.
     */
    public final NTTrainRouteManager getTrainRouteManager() {
        return (NTTrainRouteManager) managers.get("NTTrainRouteManager");
    }

    /**
     * Null when no typhoon loader was supplied.
     */
    public final NTTyphoonManager getTyphoonManager() {
        return (NTTyphoonManager) managers.get("NTTyphoonManager");
    }

    /**
     * Marker interface with no methods; the listener field holds an anonymous implementation of
     * its subtype below.
     */
    public interface Listener {
    }

    /**
     * Extends Listener with nothing added; the listener field is an empty anonymous implementation
     * of it.
     */
    public interface DefaultListener extends Listener {
    }
}
