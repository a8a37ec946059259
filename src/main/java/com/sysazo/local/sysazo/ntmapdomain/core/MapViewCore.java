/*
 * Builds one map container and its facade, wires the engine's listeners, layers and display
 * settings to it, and offers operations that change the camera, markers, routes, layers, floor and
 * house-map mode while writing each choice to the injected repositories. The constructor runs
 * initMap, so map, baseLayerSet and overlayLayerSet are set before any other method is called.
 * Methods that read map or mapBaseLayout throw UninitializedPropertyAccessException when it is
 * unset. As a lifecycle observer it forwards start, resume, pause and stop to the container,
 * releases the map on destroy and rebuilds it on the next create through initPending. moveToArea
 * fits a geographic span into the padded view and passes an optional completion callback through
 * MapViewCoreCallback.
 */
package com.sysazo.local.sysazo.ntmapdomain.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.animation.InterpolatorSpec;

import app.map.layer3.MapLayerOption;
import app.map.layer3.SatelliteLayerOption;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileCondition;
import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativePolygonCondition;
import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativePolygonData;
import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativePolygonManager;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkCondition;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkManager;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringManager;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.manager.lorvano.NTLorvaNoManager;
import com.sysazo.components.map3.render.manager.pollen.NTPollenManager;
import com.sysazo.components.map3.render.manager.snowcover.NTSnowCoverManager;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteManager;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.map.constant.FollowMode;

import app.result.DimensionRect;

import geo.GeoPosition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import camera.MapCameraState;

import app.brasatec.MapController;
import app.brasatec.MapOverlayCallback;
import app.brasatec.MapViewFacade;
import app.brasatec.PollenChangeListener;

import app.map.bridge.AdditionTileType;
import app.map.bridge.MapFigureLineListener;
import app.map.bridge.MapAccessFailureListener;
import app.map.bridge.MapOptionsFactory;
import app.map.bridge.MapTouchListener;
import app.map.bridge.MapViewCoreHolderListener;
import app.map.bridge.MapViewCoreMultiListener;
import app.map.bridge.MapViewEventHandler;

import map.view.MapContainer;
import map.view.MapView;

import app.map.marker.MapMarker;
import app.map.marker.MyLocationLayer;
import app.map.marker.SpotLetteringClickAdapter;

import kotlin.ranges.RangesKt;

import app.map.overlay2.AdditionTileOverlayLayer;
import app.map.overlay2.CherryBlossomOverlayLayer;
import app.map.overlay2.CongestionOverlayLayer;
import app.map.overlay2.IlluminationLayer;
import app.map.overlay2.OverlayLayer;
import app.map.overlay2.PollenLayer;
import app.map.overlay2.RainfallLayer;
import app.map.overlay2.SnowDepthLayer;
import app.map.overlay2.SnowFallLayer;
import app.map.overlay2.ThunderLayer;
import app.map.overlay2.TrafficInfoLayer;
import app.map.overlay2.TrainRouteLayer;
import app.map.overlay2.TyphoonLayer;

import app.overlay2.ItemLayer;
import app.overlay2.MarkerLayer;

import app.map3.FloatPair;
import app.map3.GeoFix;

import app.map5.MapComponent;
import app.map5.MapRenderer;
import app.map5.ThemeColorController;

import map.state.MapEventRepository;
import map.state.MapSettings;
import map.state.MapState;
import map.state.MarkerWriter;
import map.state.RouteWriter;

import route.paint.RouteOverlay;

import app.route4.RouteLayer;
import app.route4.RouteLayerGroup;

import app.map.scalebar.ScaleBar;
import app.map.scalebar.ScaleBarHostAdapter;
import app.map.scalebar.ScaleBarOverlay;

import app.map.overlay3.CopyrightUpdater;
import app.map.overlay3.RouteTouchChecker;

import app.map.building.BuildingLayer;

import app.map.sky.SkySizePair;

import kotlin.collections.SetsKt;

import app.map4.ZoomLevel;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewCore implements DefaultLifecycleObserver {

    public static final Companion Companion = new Companion();
    /**
     * Fill color handed to the administrative polygon data in initMap: a red with alpha 0x40, so
     * polygons stay translucent over the map underneath.
     */
    public static final int ADMINISTRATIVE_POLYGON_COLOR = Color.argb(0x40, 0xFF, 0x4b, 0x4b);
    /**
     * Given to the building mesh renderer as its shadow color at the end of initMap: black with a
     * low alpha.
     */
    public static final int SHADOW_COLOR = Color.argb(0x1e, 0x00, 0x00, 0x00);
    public static final NTGeoLocation NORTH_WEST_LOCATION = new NTGeoLocation(35.898411, 138.942704);
    public static final NTGeoLocation SOUTH_EAST_LOCATION = new NTGeoLocation(35.50457, 139.917336);
    public final Context context;
    /**
     * Produces the map options passed to MapContainer.initMap each time initMap runs, together
     * with an access failure listener bound to this core.
     */
    public final MapOptionsFactory mapConfig;
    /**
     * Receives the base layer, overlay type, floor and traffic date picked through this class, so
     * it follows the map's current selection.
     */
    public final MapSettings mapRepository;
    public final MapState mapOutput;
    /**
     * Only cancelRoutes writes to it here; setRoutes puts layers on the map without touching it.
     */
    public final RouteWriter mapRouteInput;
    /**
     * Kept in step by addMarkers and removeMarkers, which change the map first and this repository
     * second.
     */
    public final MarkerWriter markerRepository;
    /**
     * Target of map spot clicks, which the lettering click adapter set up in initMap emits into
     * its mapSpotClickEvent.
     */
    public final MapEventRepository mapEventRepository;
    /**
     * Replaced on every initMap call; the lifecycle callbacks forward to whichever container is
     * current, and onDestroy releases its map.
     */
    public MapContainer mapBaseLayout;
    /**
     * Assigned in initMap only when the container yields a map; every access checks for null and
     * throws UninitializedPropertyAccessException rather than going on.
     */
    public MapViewFacade map;
    /**
     * Holds a single SatelliteLayerOption; setBaseLayer switches each member between satellite and
     * normal by comparing layer types.
     */
    public Set<? extends MapLayerOption> baseLayerSet;
    public Set<? extends OverlayLayer> overlayLayerSet;
    /**
     * The location layer created by the latest initMap; it replaces the marker layer's previous
     * item layer.
     */
    public MyLocationLayer userLocation;
    /**
     * The tilt the caller last asked for; the map's effective tilt is also off while house tiles
     * are enabled, so this can be true while tilting is blocked.
     */
    public boolean tiltEnabled;
    /**
     * The scale bar built in initMap and installed as the current one on the light layer overlay.
     */
    public ScaleBar scrollCursor;
    /**
     * initMap reads it when it builds the scale bar, so it decides whether that bar starts
     * enabled.
     */
    public boolean cursorEnabled;
    /**
     * Subtracted from the bottom padding in moveToArea before the vertical pixel shift; at zero
     * the full bottom padding is used.
     */
    public float baseOffset = 0.0f;
    public NTGeoJsonFigureLineInfo figureLineInfo;
    /**
     * True while no usable map is set up: initMap clears it at the very end, f() sets it again
     * after releasing the map, and onCreate() rebuilds only while it is true.
     */
    public boolean initPending = true;

    /**
     * One condition object shared by the map and this class: initMap registers it under the HOUSE
     * key, setHouseMode toggles the same instance, and setTiltEnabled checks its enabled state.
     */
    public final NTAdditionTileCondition houseCondition;
    public boolean houseMapEnabled;
    /**
     * Every figure condition returned by addGeoJson, in the order added; nothing in this class
     * removes entries.
     */
    public final ArrayList<NTGeoJsonFigureCondition> geoJsonFigures;
    public final LinkedHashMap<String, NTGeoJsonFigureLineInfo> figureMap;
    public float geoJsonLineWidth;
    public Pair<Boolean, Boolean> flagPair;


    public MapViewCore(Context context, MapOptionsFactory mapOptionsFactory, MapSettings mapRepositoryInput, MapState mapRepositoryOutput, RouteWriter mapRouteRepositoryInput, MapEventRepository mapEventRepositoryInput, MarkerWriter markerRepositoryInput) {
        Intrinsics.checkNotNullParameter(mapRepositoryInput, "mapRepositoryInput");
        Intrinsics.checkNotNullParameter(mapRepositoryOutput, "mapRepositoryOutput");
        Intrinsics.checkNotNullParameter(mapRouteRepositoryInput, "mapRouteRepositoryInput");
        Intrinsics.checkNotNullParameter(mapEventRepositoryInput, "mapEventRepositoryInput");
        Intrinsics.checkNotNullParameter(markerRepositoryInput, "markerRepositoryInput");
        this.context = context;
        this.mapConfig = mapOptionsFactory;
        this.mapRepository = mapRepositoryInput;
        this.mapOutput = mapRepositoryOutput;
        this.mapRouteInput = mapRouteRepositoryInput;
        this.mapEventRepository = mapEventRepositoryInput;
        this.markerRepository = markerRepositoryInput;
        AdditionTileType additionTileType = AdditionTileType.HOUSE;
        NTAdditionTileCondition houseTileCondition = additionTileType.createCondition();
        // An identity color matrix, so house tiles are drawn with their colors unchanged.
        houseTileCondition.setColorMatrix(new ColorMatrix(new float[]{1.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                1.0f,
                0.0f}));
        this.houseCondition = houseTileCondition;
        this.geoJsonFigures = new ArrayList<>();
        this.figureMap = new LinkedHashMap<>();
        this.geoJsonLineWidth = 8.0f;
        Boolean bool = Boolean.FALSE;
        this.flagPair = new Pair<>(bool, bool);
        // The map is built right away, so it exists before any lifecycle callback; onCreate then
        // skips rebuilding while initPending is false.
        initMap();
    }

    /**
     * Moves the camera so that the whole area fits into the view, leaving the given padding and margin free.
     * Bit 0x10 of the mask drops the maximum zoom, bit 0x20 drops the callback.
     */
    public static void moveToArea(MapViewCore core, GeoPosition area, DimensionRect padding, DimensionRect margin,
            boolean animated, Float maxZoomArg, Function0<Unit> callbackArg, int mask) {
        Float maxZoom;
        if ((mask & 0x10) != 0) {
            maxZoom = null;
        } else {
            maxZoom = maxZoomArg;
        }
        Function0<Unit> callback = (mask & 0x20) != 0 ? null : callbackArg;
        // Margins and padding are resolved to pixels with the core's context and later summed edge
        // by edge into one inset per side.
        float marginLeft = margin.left.resolveFloat(core.context);
        float marginTop = margin.top.resolveFloat(core.context);
        float marginRight = margin.right.resolveFloat(core.context);
        float marginBottom = margin.bottom.resolveFloat(core.context);
        float paddingLeft = padding.left.resolveFloat(core.context);
        float paddingTop = padding.top.resolveFloat(core.context);
        float paddingRight = padding.right.resolveFloat(core.context);
        float paddingBottom = padding.bottom.resolveFloat(core.context);
        FloatPair zoomRange;
        // With a maximum zoom the allowed range runs from ZOOM_0's scale up to that value; without
        // one the camera's own min and max zoom stay unchanged.
        if (maxZoom != null) {
            float minScale = ZoomLevel.ZOOM_0.scale;
            float maxValue = maxZoom;
            FloatPair range = new FloatPair(minScale, maxValue);
            zoomRange = new FloatPair(range);
        } else {
            zoomRange = null;
        }
        float offset = core.baseOffset;
        // Vertical pre-shift: bottom padding minus baseOffset, capped at the value of
        // getCameraHeading. Example: bottom padding 300 px, baseOffset 50 and a cap of 1000 give
        // 250, so moveToPixel receives -250 at the current zoom without animation.
        Float bottomOffset = padding.bottom.resolveFloat(core.context) - offset;
        MapViewFacade map1 = core.map;
        if (map1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        Number limitedOffset = RangesKt.coerceAtMost(bottomOffset.floatValue(), map1.getCameraHeading());
        MapViewFacade map2 = core.map;
        if (map2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        map2.moveToPixel((int) map2.getZoomLevel(), -limitedOffset.intValue(), false);
        MapViewFacade map3 = core.map;
        if (map3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Wraps the optional callback; it runs when the move completes and is skipped when the
        // move is cancelled.
        MapViewCoreCallback moveCallback = new MapViewCoreCallback(callback);
        // The whole fit runs between lockMap and unlockMap; any running animation is stopped
        // and follow mode set to NONE before the current camera is read.
        map3.mapView.lockMap();
        map3.mapView.cancelAnimations();
        map3.mapView.setTrackingMode(FollowMode.NONE, false);
        MapController controller = map3.mapView;
        MapCameraState cameraState = controller.camera;
        NTGeoLocation center = area.center;
        float direction = cameraState.nvCamera.getDirection();
        float tilt = cameraState.nvCamera.getTilt();
        // Starts from the camera's own zoom limits, narrowed to the caller's range when one was
        // given: zoomMax takes the lower of the two maxima, zoomMin the higher of the two minima.
        float zoomMax = cameraState.getMaxZoomLevel();
        float zoomMin = cameraState.getMinZoomLevel();
        if (zoomRange != null) {
            zoomMax = Math.min(zoomMax, zoomRange.y);
            zoomMin = Math.max(zoomMin, zoomRange.x);
        }
        // Each inset is that edge's padding plus margin; the test camera gets the client size left
        // after removing them. Example: width 1080 with 40 padding and 16 margin on each side
        // leaves 968 px.
        float left = paddingLeft + 0.0F + marginLeft;
        float right = paddingRight + 0.0F + marginRight;
        float top = paddingTop + 0.0F + marginTop;
        float bottom = paddingBottom + 0.0F + marginBottom;
        float clientWidth = cameraState.nvCamera.getClientWidth() - (left + right);
        float clientHeight = cameraState.nvCamera.getClientHeight() - (top + bottom);
        // Scratch camera with the current direction, tilt and tile size, used only to test corner
        // visibility and destroyed once the fitted zoom is known.
        NTNvCamera camera = new NTNvCamera();
        camera.setClientSize(clientWidth, clientHeight);
        camera.setLocation(center);
        camera.setDirection(direction);
        camera.setTilt(tilt);
        camera.setTileSize(cameraState.nvCamera.getTileSize());
        // The four corners of the area come from its center plus or minus half its span. Example:
        // center 35.0 / 139.0 with span 0.2 / 0.4 gives latitudes 35.1 and 34.9 and longitudes
        // 138.8 and 139.2.
        double latitude = area.center.getLatitude();
        double northLatitude = area.span.getLatitude() / 2.0 + latitude;
        double longitude = area.center.getLongitude();
        double halfLongitudeSpan = area.span.getLongitude() / 2.0;
        NTGeoLocation northWest = new NTGeoLocation(northLatitude, longitude - halfLongitudeSpan);
        double latitude1 = area.center.getLatitude();
        double northLatitude1 = area.span.getLatitude() / 2.0 + latitude1;
        double longitude1 = area.center.getLongitude();
        double eastLongitude = area.span.getLongitude() / 2.0 + longitude1;
        NTGeoLocation northEast = new NTGeoLocation(northLatitude1, eastLongitude);
        double southLatitude = area.center.getLatitude() - area.span.getLatitude() / 2.0;
        double longitude2 = area.center.getLongitude();
        double halfLongitudeSpan2 = area.span.getLongitude() / 2.0;
        NTGeoLocation southWest = new NTGeoLocation(southLatitude, longitude2 - halfLongitudeSpan2);
        double southLatitude1 = area.center.getLatitude() - area.span.getLatitude() / 2.0;
        double longitude3 = area.center.getLongitude();
        double halfLongitudeSpan3 = area.span.getLongitude() / 2.0;
        NTGeoLocation southEast = new NTGeoLocation(southLatitude1, halfLongitudeSpan3 + longitude3);
        // Step down whole zoom levels until all corners are visible, then refine upwards in 0.01 steps.
        int tileZoom = (int) Math.ceil(zoomMax);
        float fitZoom;
        // Whole levels are tried from ceil(zoomMax) downward; if none down to zoomMin shows all
        // four corners, fitZoom stays 0.
        while (true) {
            float level = tileZoom;
            if (!(level >= zoomMin)) {
                fitZoom = 0.0F;
                break;
            }
            camera.setScaleInfoByTileZoomLevel(level, 2);
            if (camera.isLocationInView(northWest) && camera.isLocationInView(northEast)
                    && camera.isLocationInView(southWest) && camera.isLocationInView(southEast)) {
                // fitZoom is assigned at the top of each pass, so when a candidate loses a corner
                // it still holds the last candidate that showed all four; if every step up to 1.0
                // passes, it ends near level + 1.
                float step = 0.0F;
                float candidate = 0.0F;
                while (true) {
                    fitZoom = candidate;
                    if (!(step <= 1.0F)) {
                        break;
                    }
                    candidate = level + step;
                    camera.setScaleInfoByTileZoomLevel(candidate, 2);
                    if (!camera.isLocationInView(northWest) || !camera.isLocationInView(northEast)
                            || !camera.isLocationInView(southWest) || !camera.isLocationInView(southEast)) {
                        break;
                    }
                    step += 0.01F;
                }
                break;
            }
            tileZoom--;
        }
        camera.destroy();
        // zoomMin ends up holding the fitted zoom clamped to [zoomMin, zoomMax].
        if (!(fitZoom >= zoomMax)) {
            zoomMax = fitZoom;
        }
        if (!(zoomMax <= zoomMin)) {
            zoomMin = zoomMax;
        }
        // Second camera at the final zoom, used to find which geographic point sits at the middle
        // of the padded region.
        NTNvCamera targetCamera = new NTNvCamera();
        targetCamera.set(cameraState.nvCamera);
        targetCamera.setLocation(center);
        targetCamera.setScaleInfoByTileZoomLevel(zoomMin, 2);
        targetCamera.setDirection(direction);
        targetCamera.setTilt(tilt);
        // Middle of the region inside the insets is (width + left - right) / 2. Example: width
        // 1000, left 100, right 0 gives 550, which is 50 px right of the screen center.
        float centerX = (cameraState.nvCamera.getClientWidth() - right + left) / 2.0F;
        float centerY = (cameraState.nvCamera.getClientHeight() - bottom + top) / 2.0F;
        NTGeoLocation paddedCenter = targetCamera.clientToWorld(centerX, centerY);
        NTGeoLocation cameraLocation = targetCamera.getLocation();
        // The offset from that point to the area center, in milliseconds of arc, is added to the
        // camera location, so the area center lands at the padded middle instead of the screen
        // center.
        int latitudeDiff = center.getLatitudeMillSec() - paddedCenter.getLatitudeMillSec();
        int longitudeDiff = center.getLongitudeMillSec() - paddedCenter.getLongitudeMillSec();
        targetCamera.destroy();
        int targetLatitude = cameraLocation.getLatitudeMillSec() + latitudeDiff;
        int targetLongitude = cameraLocation.getLongitudeMillSec() + longitudeDiff;
        NTGeoLocation shiftedLocation = new NTGeoLocation(targetLatitude, targetLongitude);
        NTGeoLocation targetLocation = new NTGeoLocation(shiftedLocation);
        // The fitted tile zoom is converted to the map's zoom index before the target position is
        // built.
        float targetZoom = cameraState.toZoomIndex(zoomMin);
        GeoFix cameraPosition = new GeoFix(targetLocation, targetZoom, direction, tilt, Float.MIN_VALUE);
        InterpolatorSpec interpolator;
        // Animated moves get an InterpolatorSpec; otherwise null is passed with the same position
        // and callback.
        if (animated) {
            interpolator = new InterpolatorSpec(500, 4);
        } else {
            interpolator = null;
        }
        // unlockMap follows the moveCamera call, so the move is issued while the camera is
        // still locked.
        controller.moveCamera(cameraPosition, interpolator, moveCallback);
        map3.mapView.unlockMap();
    }

    /**
     * Stores the line width, optionally changes zoom, then adds the figure through the engine's
     * GeoJSON figure manager and appends the returned condition to geoJsonFigures. Without a
     * zoomLevel the zoom is left alone.
     */
    public final void addGeoJson(String geoJson, float lineWidth, ZoomLevel zoomLevel) {
        Intrinsics.checkNotNullParameter(geoJson, "geoJson");
        this.geoJsonLineWidth = lineWidth;
        if (zoomLevel != null) {
            float scale = zoomLevel.scale;
            MapViewFacade mapViewFacade = map;
            if (mapViewFacade == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            // When the requested level's scale does not exceed the current scale, the map zooms to
            // that level directly.
            if (scale <= mapViewFacade.getCurrentScale()) {
                MapViewFacade mapViewFacade2 = map;
                if (mapViewFacade2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                mapViewFacade2.setZoomLevelIndex((int) zoomLevel.level);
            } else {
                MapViewFacade mapViewFacade3 = map;
                if (mapViewFacade3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // Otherwise ZoomLevel values are scanned from the last declared to the first, and
                // the first whose scale does not exceed the current scale is used; if none
                // matches, NoSuchElementException is thrown and no figure is added.
                ZoomLevel[] zoomLevels = ZoomLevel.values();
                ZoomLevel matchedLevel = null;
                for (int index = zoomLevels.length - 1; index >= 0; index--) {
                    ZoomLevel zoomLevel2 = zoomLevels[index];
                    float scale2 = zoomLevel2.scale;
                    MapViewFacade mapViewFacade4 = map;
                    if (mapViewFacade4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    if (scale2 <= mapViewFacade4.getCurrentScale()) {
                        matchedLevel = zoomLevel2;
                        break;
                    }
                }
                if (matchedLevel == null) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                mapViewFacade3.setZoomLevelIndex((int) matchedLevel.level);
            }
        }
        ArrayList<NTGeoJsonFigureCondition> arrayList = this.geoJsonFigures;
        MapViewFacade mapViewFacade3 = map;
        if (mapViewFacade3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        NTGeoJsonFigureCondition figureCondition = mapViewFacade3.mapView.mapState.engine.getGeoJsonFigureManager().addGeoJsonFigure(geoJson, false);
        // A null condition from the manager throws NullPointerException here, before the list
        // changes.
        Intrinsics.checkNotNullExpressionValue(figureCondition, "map.addGeoJsonFigure(geoJson)");
        arrayList.add(figureCondition);
    }

    /**
     * Adds each marker as a map overlay, then records the whole list in markerRepository. With map
     * unset the first pass throws, so neither side changes; an empty list still reaches the
     * repository call.
     */
    public final void addMarkers(List<? extends MapMarker> markerList) {
        Intrinsics.checkNotNullParameter(markerList, "markerList");
        for (MapMarker mapMarker : markerList) {
            MapViewFacade mapViewFacade = map;
            if (mapViewFacade == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            mapViewFacade.addOverlay(mapMarker);
        }
        markerRepository.addMarkers(markerList);
    }

    /**
     * Puts the layers of routes the route repository already holds back on the map: each layer not
     * drawn yet joins the route layer, as RouteMapController adds new ones. The repository is not
     * changed.
     */
    public final void setRoutes(List<? extends RouteOverlay<? extends RouteLayer>> routeList) {
        Intrinsics.checkNotNullParameter(routeList, "routeList");
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        RouteTouchChecker routeTouchChecker = mapViewFacade.mapView.mapState.engine.getRouteTouchChecker();
        RouteLayerGroup routeLayer2 = routeTouchChecker.routeLayer;
        for (RouteOverlay<? extends RouteLayer> routeOverlay : routeList) {
            RouteLayer routeLayer = routeOverlay.overlay;
            if (routeLayer == null) {
                continue;
            }
            // Membership check and add run under the group's lock, so a layer already in routes is
            // skipped rather than added twice, and each new layer takes over the group's update
            // listener.
            synchronized (routeLayer2) {
                if (!routeLayer2.routes.contains(routeLayer)) {
                    routeLayer.updateListener = routeLayer2.updateListener;
                    routeLayer2.routes.add(routeLayer);
                }
            }
        }
        // Redraw is requested and routeChanged set once after the loop, even when the list was
        // empty or every layer was already present.
        routeTouchChecker.requestRedraw();
        routeTouchChecker.routeChanged = true;
    }

    public final void cancelRoutes(List<? extends RouteOverlay<? extends RouteLayer>> routeList) {
        Intrinsics.checkNotNullParameter(routeList, "routeList");
        // An empty list returns before the repository or the map is touched.
        if (routeList.isEmpty()) {
            return;
        }
        // The repository drops the routes before their layers leave the map.
        mapRouteInput.removeRoutes(routeList);
        Iterator it = routeList.iterator();
        while (it.hasNext()) {
            RouteLayer routeLayer = ((RouteOverlay) it.next()).overlay;
            if (routeLayer != null) {
                MapViewFacade mapViewFacade = map;
                if (mapViewFacade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                RouteTouchChecker routeTouchChecker = mapViewFacade.mapView.mapState.engine.getRouteTouchChecker();
                RouteLayerGroup routeLayer2 = routeTouchChecker.routeLayer;
                synchronized (routeLayer2) {
                    // Only layers actually present in the group move to pendingRemoval; a layer
                    // that is absent is ignored, yet a redraw is still requested for it.
                    if (routeLayer2.routes.remove(routeLayer)) {
                        routeLayer2.pendingRemoval.add(routeLayer);
                    }
                }
                routeTouchChecker.requestRedraw();
                routeTouchChecker.routeChanged = true;
            }
        }
        // Layers are destroyed in a second pass, after every one has been taken out of the group;
        // each non-null layer is destroyed even if it was never in the group.
        Iterator it2 = routeList.iterator();
        while (it2.hasNext()) {
            RouteLayer routeLayer3 = ((RouteOverlay) it2.next()).overlay;
            if (routeLayer3 != null) {
                routeLayer3.destroy();
            }
        }
    }

    /**
     * Removes all administrative polygons when the engine has a polygon manager and does nothing
     * without one; an unset map throws.
     */
    public final void clearAdministrativePolygons() {
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade != null) {
            NTAdministrativePolygonManager administrativePolygonManager = mapViewFacade.mapView.mapState.engine.getAdministrativePolygonManager();
            if (administrativePolygonManager != null) {
                administrativePolygonManager.removeAllAdministrativePolygon();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    /**
     * Returns the controller's current camera position; an unset map throws.
     */
    public final GeoFix getCameraState() {
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade != null) {
            return mapViewFacade.mapView.getCameraPosition();
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    /**
     * Builds a new map container and attaches every listener, layer and display setting to it. It
     * runs from the constructor and again from onCreate() after onDestroy() released the map.
     */
    public final void initMap() {
        MapContainer mapContainer = new MapContainer(context);
        // Options come from mapConfig, together with an access failure listener bound to this
        // core.
        mapContainer.initMap(MapOptionsFactory.createMapOptions$default(mapConfig, null, new MapAccessFailureListener(this), 1));
        this.mapBaseLayout = mapContainer;
        MapViewFacade map = mapContainer.getMap();
        // When the container yields no map, none of the listeners or layer sets below are
        // installed and this.map keeps its earlier value; the steps after this block read
        // this.map, so on the first call they throw UninitializedPropertyAccessException.
        if (map != null) {
            MapFigureLineListener figureHandler = new MapFigureLineListener(this, map);
            map.mapView.mapState.engine.getGeoJsonFigureManager().setGeoJsonFigureCallback(figureHandler);
            // Tracking events reach this core through two hooks on the controller, a callback and
            // a listener; onDestroy clears both along with the touch listener.
            MapViewEventHandler trackingHandler = new MapViewEventHandler(this, map);
            MapController controller = map.mapView;
            controller.trackingCallback = trackingHandler;
            controller.trackingListener = new MapViewCoreMultiListener(this);
            MapTouchListener touchListener = new MapTouchListener(this, map);
            controller.mapView.setOnMapTouchListener(touchListener);
            MapViewEventHandler annotationHandler = new MapViewEventHandler(map, this);
            NTMapAnnotationManager annotationManager = map.mapView.mapState.engine.getMapAnnotationManager();
            // Managers can be missing from the engine; each optional hook is set only when its
            // manager exists.
            if (annotationManager != null) {
                annotationManager.setAnnotationClickListener(annotationHandler);
            }
            MapViewCoreMultiListener animationListener = new MapViewCoreMultiListener(this);
            MapController mapController = map.mapView;
            mapController.animationListener = animationListener;
            ((CopyrightUpdater) mapController.mapState.engine.services.get(MapComponent.keyCopyrightUpdater)).listener = new MapOverlayCallback(mapController);
            MapViewCoreHolderListener floorListener = new MapViewCoreHolderListener(this);
            MapRenderer mapRenderer = map.mapView.mapState;
            mapRenderer.floorListener = floorListener;
            MapViewCoreMultiListener polygonListener = new MapViewCoreMultiListener(this);
            NTAdministrativePolygonManager polygonManager = mapRenderer.engine.getAdministrativePolygonManager();
            if (polygonManager != null) {
                polygonManager.setAdministrativePolygonListener(polygonListener);
            }
            MapViewCoreHolderListener layoutListener = new MapViewCoreHolderListener(this);
            map.mapView.mapView.setOnMapLayoutListener(layoutListener);
            MapViewCoreMultiListener trainRouteListener = new MapViewCoreMultiListener(this);
            NTTrainRouteManager trainRouteManager = map.mapView.mapState.engine.getTrainRouteManager();
            if (trainRouteManager != null) {
                trainRouteManager.setOnTrainRouteClickListener(trainRouteListener);
            }
            MapViewCoreHolderListener routeMarkerListener = new MapViewCoreHolderListener(this);
            MapController mapController2 = map.mapView;
            MapRenderer mapRenderer2 = mapController2.mapState;
            mapRenderer2.routeMarkerLayerB.listener = routeMarkerListener;
            mapController2.paletteListener = new MapViewCoreMultiListener(this);

            NTPollenManager pollenManager = mapRenderer2.engine.getPollenManager();
            if (pollenManager != null) {
                pollenManager.setPollenMetaDataListener(new PollenChangeListener(mapController2));
            }

            MapViewEventHandler typhoonHandler = new MapViewEventHandler(map, this);
            NTTyphoonManager typhoonManager = map.mapView.mapState.engine.getTyphoonManager();
            if (typhoonManager != null) {
                typhoonManager.setTyphoonCallback(typhoonHandler);
            }

            MapViewCoreMultiListener snowCoverListener = new MapViewCoreMultiListener(this);
            // Some managers are looked up by name in the engine's manager map and cast; a missing
            // entry yields null and is skipped.
            NTSnowCoverManager snowCoverManager = (NTSnowCoverManager) map.mapView.mapState.engine.managers.get("NTSnowCoverManager");
            if (snowCoverManager != null) {
                snowCoverManager.setSnowCoverCallback(snowCoverListener);
            }
            // map is assigned after the listeners are attached, and the layer constructors below
            // all receive this facade.
            this.map = map;
            // Only a satellite option is created, so setBaseLayer has a single member to switch.
            this.baseLayerSet = SetsKt.setOf(new SatelliteLayerOption(map));
            // Eighteen overlay layers; setOverlayLayer shows the one whose type matches and hides
            // the rest. The last seven are addition-tile layers that differ only by hazard type.
            OverlayLayer[] elements = new OverlayLayer[18];
            Context context = this.context;
            MapViewFacade map2 = this.map;
            if (map2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[0] = new CongestionOverlayLayer(context, map2);
            Context context2 = this.context;
            MapViewFacade map3 = this.map;
            if (map3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[1] = new TrainRouteLayer(context2, map3);
            Object companion = TrafficInfoLayer.Companion;
            Context context3 = this.context;
            MapViewFacade map4 = this.map;
            if (map4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            // Date changes from the traffic layer are written to the map settings repository.
            Function1<Date, Unit> onTrafficDateChanged = date -> {
                mapRepository.setDate(date);
                return Unit.INSTANCE;
            };
            elements[2] = new TrafficInfoLayer(context3, map4, onTrafficDateChanged);
            MapViewFacade map5 = this.map;
            if (map5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[3] = new RainfallLayer(map5);
            Context context4 = this.context;
            MapViewFacade map6 = this.map;
            if (map6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[4] = new SnowFallLayer(context4, map6);
            MapViewFacade map7 = this.map;
            if (map7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[5] = new SnowDepthLayer(map7);
            MapViewFacade map8 = this.map;
            if (map8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[6] = new ThunderLayer(map8);
            MapViewFacade map9 = this.map;
            if (map9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[7] = new PollenLayer(map9);
            Context context5 = this.context;
            MapViewFacade map10 = this.map;
            if (map10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[8] = new TyphoonLayer(context5, map10);
            MapViewFacade map11 = this.map;
            if (map11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[9] = new IlluminationLayer(map11);
            Context context6 = this.context;
            MapViewFacade map12 = this.map;
            if (map12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[10] = new CherryBlossomOverlayLayer(context6, map12);
            MapViewFacade map13 = this.map;
            if (map13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[11] = new AdditionTileOverlayLayer(map13, MapOverlayLayerType.FLOOD_AND_INUNDATION);
            MapViewFacade map14 = this.map;
            if (map14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[12] = new AdditionTileOverlayLayer(map14, MapOverlayLayerType.TSUNAMI);
            MapViewFacade map15 = this.map;
            if (map15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[13] = new AdditionTileOverlayLayer(map15, MapOverlayLayerType.HIGH_TIDE);
            MapViewFacade map16 = this.map;
            if (map16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[14] = new AdditionTileOverlayLayer(map16, MapOverlayLayerType.STEEP_SLOPE_COLLAPSE);
            MapViewFacade map17 = this.map;
            if (map17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[15] = new AdditionTileOverlayLayer(map17, MapOverlayLayerType.LANDSLIDE);
            MapViewFacade map18 = this.map;
            if (map18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[16] = new AdditionTileOverlayLayer(map18, MapOverlayLayerType.DEBRIS_FLOW);
            MapViewFacade map19 = this.map;
            if (map19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            elements[17] = new AdditionTileOverlayLayer(map19, MapOverlayLayerType.AVALANCHE);
            this.overlayLayerSet = SetsKt.setOf(elements);
        }
        Object companion2 = MyLocationLayer.Companion;
        Context context7 = this.context;
        // The new location layer replaces any item layer already on the marker layer, which is
        // removed first, so a rebuild does not leave the old one behind.
        MyLocationLayer myLocationLayer = new MyLocationLayer(context7);
        this.userLocation = myLocationLayer;
        MapViewFacade map20 = this.map;
        if (map20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        MapController mapController3 = map20.mapView;
        MarkerLayer markerLayer = mapController3.mapState.overlayRouter;
        ItemLayer itemLayer = markerLayer.itemLayer;
        if (itemLayer != null) {
            markerLayer.removeMarker(itemLayer);
        }
        markerLayer.itemLayer = myLocationLayer;
        markerLayer.addMarker(myLocationLayer);
        // Reapplies the current tracking position without animation, so the new location layer
        // starts from it.
        mapController3.updateTrackingPosition(mapController3.trackingState.getPosition(), false);
        ScaleBar scaleBar = new ScaleBar(this.context);
        int cursorDrawable = R.drawable.map_scroll_cursor;
        // Drawable id, dirty flag and redraw request are set together under the scale bar's own
        // lock.
        synchronized (scaleBar) {
            scaleBar.trackId = cursorDrawable;
            scaleBar.dirty = true;
            scaleBar.requestRedraw();
        }
        scaleBar.setEnabled(cursorEnabled);
        this.scrollCursor = scaleBar;
        MapViewFacade map21 = this.map;
        if (map21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        ScaleBarOverlay scaleBarOverlay = map21.mapView.mapState.lightLayer;
        // The old current bar is kept as previous and detached from its host; then the new bar
        // becomes current, gets a host adapter for this overlay, and a redraw is requested.
        synchronized (scaleBarOverlay) {
            ScaleBar previousScaleBar = scaleBarOverlay.current;
            scaleBarOverlay.previous = previousScaleBar;
            if (previousScaleBar != null) {
                previousScaleBar.host = null;
            }
            scaleBarOverlay.current = scaleBar;
            scaleBar.host = new ScaleBarHostAdapter(scaleBarOverlay);
            scaleBarOverlay.requestRedraw();
        }
        MapViewFacade map22 = this.map;
        if (map22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        map22.mapView.trackingState.duration = 600;
        // Administrative polygons use the translucent red fill with zero for the other data
        // fields, and the condition is visible from the start.
        NTAdministrativePolygonData administrativePolygonData = new NTAdministrativePolygonData(ADMINISTRATIVE_POLYGON_COLOR, 0, 0.0f, null);
        NTAdministrativePolygonCondition administrativePolygonCondition = new NTAdministrativePolygonCondition(this.context, administrativePolygonData);
        administrativePolygonCondition.setVisible(true);
        MapViewFacade map23 = this.map;
        if (map23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        NTAdministrativePolygonManager administrativePolygonManager = map23.mapView.mapState.engine.getAdministrativePolygonManager();
        if (administrativePolygonManager != null) {
            administrativePolygonManager.setAdministrativePolygonCondition(administrativePolygonCondition);
        }
        MapViewFacade map24 = this.map;
        if (map24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Hill shade gets a new condition on each build, while HOUSE reuses the shared
        // houseCondition so setHouseMode keeps controlling the registered object.
        AdditionTileType additionTileType = AdditionTileType.HILL_SHADE_MAP;
        map24.setAdditionTileCondition(additionTileType.key, additionTileType.createCondition());
        MapViewFacade map25 = this.map;
        if (map25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        map25.setAdditionTileCondition(AdditionTileType.HOUSE.key, this.houseCondition);
        MapViewFacade map26 = this.map;
        if (map26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // The route manager, when the engine has one, is started with the current time.
        Date time = Calendar.getInstance().getTime();
        NTLorvaNoManager lorvaNoManager = (NTLorvaNoManager) map26.mapView.mapState.engine.managers.get("NTLorvaNoManager");
        if (lorvaNoManager != null) {
            lorvaNoManager.startOpenedRoute(time);
        }
        MapViewFacade map27 = this.map;
        if (map27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Spot clicks are forwarded as NTMapSpotData into mapSpotClickEvent with tryEmit; the
        // lettering manager is made clickable only after its listener is set.
        Function1<NTMapSpotData, Unit> onSpotClick = data -> {
            Intrinsics.checkNotNullParameter(data, "it");
            MapEventRepository eventRepository = mapEventRepository;
            eventRepository.mapSpotClickEvent.tryEmit(data);
            return Unit.INSTANCE;
        };
        SpotLetteringClickAdapter spotClickAdapter = new SpotLetteringClickAdapter(onSpotClick);
        NTMapSpotLetteringManager mapSpotLetteringManager = map27.mapView.mapState.engine.getMapSpotLetteringManager();
        if (mapSpotLetteringManager != null) {
            mapSpotLetteringManager.setOnClickListener(spotClickAdapter);
        }
        NTMapSpotLetteringManager mapSpotLetteringManager2 = map27.mapView.mapState.engine.getMapSpotLetteringManager();
        if (mapSpotLetteringManager2 != null) {
            mapSpotLetteringManager2.setClickable(true);
        }
        MapViewFacade map28 = this.map;
        if (map28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        map28.mapView.mapState.shadowLayer.setVisible(false);
        // Day and night sky drawables become the theme colors and are applied immediately.
        SkySizePair skySizePair = new SkySizePair();
        skySizePair.first = new SkySizePair.Size(R.drawable.map_sky_day, -1);
        skySizePair.second = new SkySizePair.Size(R.drawable.map_sky_night, -16777216);
        MapViewFacade map29 = this.map;
        if (map29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        ThemeColorController themeColorController = map29.mapView.mapState.colorScheme;
        themeColorController.themeColors = skySizePair;
        themeColorController.applyColors();
        MapViewFacade map30 = this.map;
        if (map30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Both camera settings are applied inside one lockMap/unlockMap pair.
        map30.mapView.lockMap();
        map30.mapView.setAnimationFlags(9);
        map30.mapView.setPitch(70.0f);
        map30.mapView.unlockMap();
        MapViewFacade map31 = this.map;
        if (map31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Landmarks get a visible condition first and are then enabled, each step only when the
        // landmark manager exists.
        NTLandmarkCondition landmarkCondition = new NTLandmarkCondition(this.context);
        landmarkCondition.setVisible(true);
        NTLandmarkManager landmarkManager = (NTLandmarkManager) map31.mapView.mapState.engine.managers.get("NTLandmarkManager");
        if (landmarkManager != null) {
            landmarkManager.setCondition(landmarkCondition);
        }
        MapViewFacade map32 = this.map;
        if (map32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        NTLandmarkManager landmarkManager2 = (NTLandmarkManager) map32.mapView.mapState.engine.managers.get("NTLandmarkManager");
        if (landmarkManager2 != null) {
            landmarkManager2.setEnabled(true);
        }
        MapViewFacade map33 = this.map;
        if (map33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        int shadowColor = SHADOW_COLOR;
        // The building mesh layer can be missing; when present its renderer takes SHADOW_COLOR and
        // a redraw is requested.
        BuildingLayer shadowRenderer = map33.mapView.mapState.meshLayer;
        if (shadowRenderer != null) {
            shadowRenderer.renderer.setShadowColor(shadowColor);
            shadowRenderer.requestRedraw();
        }
        // Cleared only after every step above succeeded; an exception earlier leaves it true, so
        // the next onCreate runs initMap again.
        this.initPending = false;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The constructor already initialised the map, so this rebuilds only after onDestroy() has
        // released it.
        if (this.initPending) {
            initMap();
        }
    }

    /**
     * Detaches the figure callback, both tracking hooks and the touch listener, releases the
     * container's map, then sets initPending so onCreate rebuilds. An unset map or container
     * throws before initPending changes.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade != null) {
            mapViewFacade.mapView.mapState.engine.getGeoJsonFigureManager().setGeoJsonFigureCallback(null);
            MapViewFacade mapViewFacade2 = map;
            if (mapViewFacade2 != null) {
                MapController controller = mapViewFacade2.mapView;
                controller.trackingCallback = null;
                controller.trackingListener = null;
                controller.mapView.setOnMapTouchListener(null);
                MapContainer mapContainer = mapBaseLayout;
                if (mapContainer != null) {
                    mapContainer.releaseMap();
                    initPending = true;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    /**
     * Clears deferredStart before pausing; the view is paused only when it exists and
     * backGroundDraw is false, so a view drawing in the background keeps running.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        MapContainer mapContainer = mapBaseLayout;
        if (mapContainer != null) {
            mapContainer.deferredStart = false;
            MapView mapView = mapContainer.mapView;
            if (mapView != null && !mapView.backGroundDraw) {
                mapView.pause();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    /**
     * Mirror of onPause: resumes the view unless it draws in the background, then sets
     * deferredStart, which is set even when there is no view.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        MapContainer mapContainer = mapBaseLayout;
        if (mapContainer != null) {
            MapView mapView = mapContainer.mapView;
            if (mapView != null && !mapView.backGroundDraw) {
                mapView.resume();
            }
            mapContainer.deferredStart = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    /**
     * Marks the container resumed after starting the view; a missing view only skips the start
     * call.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        MapContainer mapContainer = mapBaseLayout;
        if (mapContainer != null) {
            MapView mapView = mapContainer.mapView;
            if (mapView != null) {
                // MapView names its start routine onStop; MapContainer.initMap calls it the same way.
                mapView.onStop();
            }
            mapContainer.resumed = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
        throw null;
    }

    /**
     * Suspension is left entirely to the container; an unset container throws.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        MapContainer mapContainer = mapBaseLayout;
        if (mapContainer != null) {
            mapContainer.suspend();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mapBaseLayout");
            throw null;
        }
    }

    /**
     * Removes each marker overlay from the map, then removes the list from markerRepository, in
     * the same order as addMarkers.
     */
    public final void removeMarkers(List<? extends MapMarker> markerList) {
        Intrinsics.checkNotNullParameter(markerList, "markerList");
        for (MapMarker mapMarker : markerList) {
            MapViewFacade mapViewFacade = map;
            if (mapViewFacade != null) {
                mapViewFacade.removeOverlay(mapMarker);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        }
        markerRepository.removeMarkers(markerList);
    }

    /**
     * Touch tilt and the tilt control are both on only when enabled is true and the house
     * condition is off; tiltEnabled keeps the requested value. Example: enabled true with house
     * tiles on turns both off yet stores true.
     */
    public final void setTiltEnabled(boolean enabled) {
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        mapViewFacade.mapView.mapView.setTouchTiltEnabled(enabled && !houseCondition.isEnabled());
        MapViewFacade mapViewFacade2 = map;
        if (mapViewFacade2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        mapViewFacade2.setTiltControlEnabled(enabled && !houseCondition.isEnabled());
        tiltEnabled = enabled;
    }

    /**
     * The member whose layerType equals layerType selects satellite and every other member selects
     * normal; the choice is then stored in mapRepository. An unset baseLayerSet throws before the
     * repository changes.
     */
    public final void setBaseLayer(MapBaseLayerType layerType) {
        Intrinsics.checkNotNullParameter(layerType, "layerType");
        Set set = this.baseLayerSet;
        if (set != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                MapLayerOption layerOption = (MapLayerOption) it.next();
                if (layerType == layerOption.layerType) {
                    layerOption.selectSatellite();
                } else {
                    layerOption.selectNormal();
                }
            }
            mapRepository.setBaseLayer(layerType);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseLayerSet");
        throw null;
    }

    /**
     * Zoom changes only when the indoor state flips: moving indoors sets zoom index 10, moving
     * outdoors sets index 0. Example: from one indoor floor to another keeps the zoom. The floor
     * is then applied and stored in mapRepository.
     */
    public final void setFloor(NTFloorData floor) {
        Intrinsics.checkNotNullParameter(floor, "floor");
        boolean isIndoor = floor.isIndoor();
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        if (isIndoor != mapViewFacade.getFloorData().isIndoor()) {
            int zoomIndex = 0;
            if (floor.isIndoor()) {
                zoomIndex = 10;
            }
            MapViewFacade mapViewFacade2 = map;
            if (mapViewFacade2 != null) {
                mapViewFacade2.setZoomLevelIndex(zoomIndex);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        }
        MapViewFacade mapViewFacade3 = map;
        if (mapViewFacade3 != null) {
            mapViewFacade3.setFloorData(floor);
            mapRepository.setSelectedFloor(floor);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    /**
     * Toggles the shared house condition and hides the base map while it is on. Enabling also
     * turns tilt off and selects the NORMAL base layer and, with moveToMinZoom, zooms to
     * HOUSE_MAP_LAYER_DISPLAY_MIN when the current scale is below it. Disabling only shows the
     * base map again; tilt and base layer stay as they were.
     */
    public final void setHouseMode(boolean enabled, boolean moveToMinZoom) {
        houseCondition.setEnabled(enabled);
        houseMapEnabled = enabled;
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade != null) {
            mapViewFacade.setBaseVisible(!enabled);
            if (enabled) {
                // Runs after houseCondition is enabled and stores tiltEnabled as false; a later
                // setTiltEnabled(true) is still held off while house tiles stay on.
                setTiltEnabled(false);
                setBaseLayer(MapBaseLayerType.NORMAL);
                if (moveToMinZoom) {
                    MapViewFacade mapViewFacade2 = map;
                    if (mapViewFacade2 != null) {
                        float currentScale = mapViewFacade2.getCurrentScale();
                        ZoomLevel zoomLevel = ZoomLevel.HOUSE_MAP_LAYER_DISPLAY_MIN;
                        if (currentScale < zoomLevel.scale) {
                            MapViewFacade mapViewFacade3 = map;
                            if (mapViewFacade3 != null) {
                                mapViewFacade3.moveToZoom(zoomLevel.level, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("map");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
    }

    /**
     * Shows the layer whose type equals type with the given visibility and hides every other
     * layer, all with the same animated flag, then records type in mapRepository. A type that
     * matches no layer hides them all.
     */
    public final void setOverlayLayer(MapOverlayLayerType type, boolean visible, boolean animated) {
        Set set = this.overlayLayerSet;
        if (set != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                OverlayLayer mapOverlayLayer = (OverlayLayer) it.next();
                if (type == mapOverlayLayer.layerType) {
                    mapOverlayLayer.show(visible, animated);
                } else {
                    mapOverlayLayer.hide(animated);
                }
            }
            mapRepository.setOverlayLayer(type);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("overlayLayerSet");
        throw null;
    }

    /**
     * Computes a vertical pixel target from the top and bottom insets and the getCameraHeading
     * value; the formula reduces to 100 * (top - bottom) / heading, truncated. Example: heading
     * 1000, top 0, bottom 200 gives halfHeight 400 and target -20. With both insets zero the
     * target is reset to 0 without animation.
     */
    public final void setPitchFromDistance(DimensionRect dimensionRect, boolean animated) {
        int topPx = dimensionRect.top.resolveInt(this.context);
        int bottomPx = dimensionRect.bottom.resolveInt(this.context);
        if (!(topPx == 0 && bottomPx == 0)) {
            MapViewFacade mapViewFacade = map;
            if (mapViewFacade != null) {
                float halfHeight = (mapViewFacade.getCameraHeading() + (topPx - bottomPx)) / 2;
                MapViewFacade mapViewFacade2 = map;
                if (mapViewFacade2 != null) {
                    int targetPitch = (int) (halfHeight / mapViewFacade2.getCameraHeading() * 200 - 100);
                    MapViewFacade mapViewFacade3 = map;
                    if (mapViewFacade3 != null) {
                        // Moves only when the target differs from the controller camera's current
                        // centerY, truncated to int, so repeated calls with the same insets do
                        // nothing.
                        if (((int) mapViewFacade3.mapView.camera.centerY) != targetPitch) {
                            mapViewFacade3.moveToPixel((int) mapViewFacade3.getZoomLevel(), targetPitch, animated);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        } else {
            MapViewFacade mapViewFacade4 = map;
            if (mapViewFacade4 != null) {
                mapViewFacade4.moveToPixel((int) mapViewFacade4.getZoomLevel(), 0, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        }
    }

    /**
     * Applies the given camera position through the facade with the optional interpolator;
     * function0 runs only when the update completes, through MapViewCoreCallback.
     */
    public final void showRoute(GeoFix cameraPosition, InterpolatorSpec interpolatorSpec, Function0<Unit> function0) {
        MapViewFacade mapViewFacade = map;
        if (mapViewFacade != null) {
            mapViewFacade.applyCameraUpdate(cameraPosition, interpolatorSpec, new MapViewCoreCallback(function0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    public static final class Companion {}
}
