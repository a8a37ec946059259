/*
 * Builds the full tree of map layers on top of a MapComponent engine and draws it each frame into
 * a GL graphic context. The constructor creates the camera, mesh cache, loaders and shared
 * per-frame pools, then every layer, nests them in LayerGroups under rootGroup, and finally
 * attaches the engine's subsystems and initializes its GL managers. render draws only once ready
 * and surfaceReady are both set. It refreshes camera-derived state, empties the shared pools, and
 * notifies loader listeners around the engine draw before drawing rootGroup. It then reports floor
 * changes and serves queued screenshot requests, posting both to the main thread. release, render
 * and drawCaptures are synchronized on the renderer, so a teardown cannot overlap a frame.
 */
package app.map5;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.cache.RectIndex;
import app.camera.CameraLayer;
import app.cherryblossom.CherryBlossomBlurLayer;
import app.cherryblossom.CherryBlossomOverlay;
import app.cherryblossom.CherryBlossomTreeLayer;
import app.common.AppUtils;
import app.common.MeshCache;
import app.common.RectMeshArrayFunction;
import app.common.RenderLayer;
import app.common.TiltAwareTileScanner;
import app.brasatec.MapViewFacade;
import app.brasatec.render.BrasaTecLayer;
import app.elevation.ElevationLayer;
import app.geojson.GeoJsonFigureLayer;
import app.gesture.PathTool;
import app.illumination.IlluminationOverlay;
import app.landmark.LandmarkLayer;
import app.lettering.LetteringLayer;
import app.administrative.AdministrativePolygonLayer;
import app.map.draravel.MapItemOverlay;
import app.map.bridge.MapViewCoreHolderListener;
import app.map.building.BuildingLayer;
import app.map.guide.GuideArrowLayer;
import app.map.label.LabelLayer;
import app.map.label.LabelOverlayLayer;
import label.LabelRenderer;
import app.map.layer.LayerBinding;
import app.map.layer.MapHandle;
import app.map.layer.ProjectionHolder;
import app.map.layer.RenderTracker;
import app.map.layer2.LayerGroup;
import app.map.meshcluster.MeshClusterLayer;
import app.map.overlay.OverlayLayer;
import map.route.RouteOverlay;
import app.map.scalebar.ScaleBarOverlay;
import app.map.screen.ScreenOverlayLayer;
import app.map.sky.SkyLayer;
import app.map.sprite.BitmapUtils;
import app.map.sprite.SpriteTable;
import app.map.overlay3.MapFeature;
import app.map.temperature.TemperatureLayer;
import app.map3.DatumHolder;
import lorvano.LorvaNoLayer;
import app.overlay.ClipOverlayLayer;
import app.overlay2.MarkerLayer;
import app.overlay3.OverlayBatch;
import app.overlay4.BlendLayer;
import app.fenvovia.FenvoViaLayer;
import app.render.PollenOverlay;
import render.points.PointLayer;
import app.render.traffic.TrafficTouchLayer;
import app.route4.RouteLayerGroup;
import app.map.route.RouteRenderLayer;
import app.snowdepth.SnowDepthLayer;
import app.sprite.SpriteLayer;
import app.thunder.ThunderOverlayLayer;
import app.tile.overlay.TileLayerGroup;
import app.tile.overlay.TileOverlay;
import trainroute.TrainRouteLayer;
import app.versioned.DelegateHolder;
import app.weather.WeatherOverlay;
import busroute.BusRouteLayer;
import compass.CompassLayer;
import indoor.IndoorLayer;
import indoor.IndoorLoader;
import map.frozenroad.FrozenRoadLayer;
import map.overlay.OverlayManager;
import map.rainfall.RainfallOverlay;
import map.road.RoadOverlay;
import map.route.overlay.RouteStrokeOverlay;
import map.snowcover.SnowCoverLayer;
import map.typhoon.TyphoonLayer;
import mark.MarkAnnotationLayer;
import overlay.ArrowLayerGroup;
import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import roadside.RoadsideTreeLayer;
import roadside.RoadsideTreeStrokeLayer;
import route.overlay.RouteSegmentLayer;
import route.regulation.RoadRegulationLayer;
import tilerender.TileImageLayer;
import tilerender.TileOutlineLayer;
import trafficinfo.TrafficFineRenderer;
import dalvizo.DalviZoLayer;
import vectorlayer.MeshOutlineLayer;
import vectorlayer.VectorItemLayer;
import wind.WindLayer;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLFog;
import com.sysazo.components.map3.render.layer.postalcodeareapolygon.PostalCodeAreaPolygonLayer;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapRenderer extends AbstractMapRenderer implements MapContext {

    /**
     * Datum settings taken from the map options; the mesh cache is built from the same object, and
     * render passes it to the tile scanner each frame.
     */
    public final DatumHolder datumSettings;

    /**
     * Shared rectangle pools handed to the clip layers; render clears both at the start of every
     * frame, so their contents live for one frame only.
     */
    public final RectIndex bufferPoolA;
    public final RectIndex bufferPoolB;

    public final RenderTracker renderSettings;

    public final MeshCache meshProvider;

    public final LayerGroup rootGroup;
    public final LayerGroup groupA;
    public final LayerGroup groupB;
    public final LayerGroup groupC;
    public final LayerGroup groupD;
    public CompassLayer compassLayer;
    public RouteLayerGroup locationLayer;
    public GuideArrowLayer routeLayer;
    public MeshClusterLayer poiLayer;
    public MeshClusterLayer poiOverlay;
    public GeoJsonFigureLayer tileLayerA;
    public GeoJsonFigureLayer tileLayerB;

    public TrafficTouchLayer indoorLayer;
    public RouteSegmentLayer indoorController;
    public RouteStrokeOverlay signLayer;
    public RoadRegulationLayer vehicleLayer;
    public FenvoViaLayer iconLayer;
    public RouteOverlay routeGuideLayer;
    public TrafficFineRenderer viewLayer;
    public CameraLayer trafficLayer;
    public TyphoonLayer contourLayer;
    public SnowCoverLayer labelLayer;
    public SnowDepthLayer cursorLayer;
    public ThunderOverlayLayer heightLayer;
    public LandmarkLayer satelliteLayer;
    public WeatherOverlay mapTileLayer;
    public ElevationLayer elevationOverlay;
    public DalviZoLayer tileCacheLayer;
    public RainfallOverlay weatherLayer;
    public BlendLayer elevationLayer;
    public PollenOverlay gridLayer;
    public ArrowLayerGroup renderStack;
    public MarkerLayer overlayRouter;
    public LabelLayer markerLayer;
    public app.map.label.RoadRegulationLayer landmarkLayer;
    public LabelOverlayLayer baseLayer;
    public OverlayManager fillLayer;
    public OverlayManager strokeLayer;
    public ScaleBarOverlay lightLayer;
    public scalebar.ScaleBarOverlay scaleBar;
    public PostalCodeAreaPolygonLayer postalCodeLayer;
    public AdministrativePolygonLayer iconTextLayer;
    public ScreenOverlayLayer shadowLayer;
    public BuildingLayer meshLayer;
    public TileOutlineLayer textureLayer;
    public RoadOverlay meshLayerA;
    public TrainRouteLayer glowLayer;
    public BusRouteLayer pathLayer;
    public RouteRenderLayer rasterLayer;
    public BrasaTecLayer pointLayer;
    public LorvaNoLayer signalLayer;
    public WindLayer tunnelLayer;
    public TemperatureLayer bridgeLayer;
    public app.weather2.WeatherOverlay arrowLayer;
    public FrozenRoadLayer balloonLayer;
    public OverlayLayer traceLayer;

    public final IndoorLoader tileLoader;
    public IndoorLayer tileLoaderA;
    public IndoorLayer tileLoaderB;
    public IndoorLayer tileLoaderC;

    public RoadsideTreeStrokeLayer dashLayerB;
    public RoadsideTreeLayer dashLayerA;
    public PathTool hatchLayer;
    public OverlayBatch pinLayer;
    public final TileImageLayer imageLayer;
    public final VectorItemLayer dataLayer;
    public final SpriteLayer lineLayer;
    public final MapItemOverlay clipLayerA;
    public final MarkAnnotationLayer clipLayerB;
    public LabelRenderer clipLayerC;
    public final MapItemOverlay clipLayerD;
    public final SkyLayer trailLayer;
    public ClipOverlayLayer heatLayer;
    public LetteringLayer markerSet;
    public final PointLayer particleLayer;
    public IlluminationOverlay flowLayer;
    public CherryBlossomBlurLayer routeMarkerLayerA;
    public CherryBlossomOverlay routeMarkerLayerB;
    public CherryBlossomTreeLayer routeMarkerLayerC;
    public LayerGroup groupE;
    public LayerGroup groupF;

    /**
     * Sprite table whose entries are cleared on release.
     */
    public final SpriteTable renderQueue;

    /**
     * Rebuilt from the camera and datum settings at the start of each frame in render.
     */
    public final TiltAwareTileScanner projectionHelper;

    /**
     * Single camera shared by render, updateFloor and drawCaptures; it supplies the client width
     * and height used for screenshots and the location and mesh scale used for floor picking.
     */
    public final NTNvProjectionCamera camera;

    /**
     * Holds the rgb values render uses for both the clear colour and the fog colour.
     */
    public final ThemeColorController colorScheme;

    /**
     * Shared by several clip layers and the lettering layer; cleared each frame in render and
     * destroyed on release.
     */
    public final NTNvPolygonReductor polygonReductor;

    /**
     * Constructed with 13; render casts its delegate to RectIndex and clears it every frame, so
     * the delegate must be a RectIndex.
     */
    public final DelegateHolder resourcePool2;
    /**
     * Starts as a NoOpMapControl and can be replaced; resetControl forwards to whatever control is
     * installed.
     */
    public MapControl mapControl;
    public MapHandle touchHandler;
    public ProjectionHolder zoomHandler;
    public LayerBinding scrollHandler;
    public MapComponent engine;
    public TileLayerGroup ballLayer;

    /**
     * Queue of MapViewFacade.BitmapCallback requests; drawCaptures serves and removes each one
     * after the next drawn frame.
     */
    public CopyOnWriteArrayList pendingCaptures;
    /**
     * render draws nothing unless both ready and surfaceReady are true.
     */
    public boolean ready;
    public boolean surfaceReady;
    /**
     * Passed to setBusy at the start of every frame; defaults to true.
     */
    public boolean depthTest;
    /**
     * Last floor array sent to floorListener, compared with Arrays.equals so listeners are only
     * called when the floors change.
     */
    public NTFloorData[] lastFloors;
    /**
     * When null, updateFloor returns at once and no floor updates are posted.
     */
    public MapViewFacade.MapLayoutListener floorListener;

    /**
     * Construction order matters here. engine must exist before tileLoader and the
     * mesh-backed layers read its loaders and mesh loader. tileLoader must exist before the three
     * IndoorLayer instances. The shared reductor and pools must exist before the clip layers that
     * take them. Subsystems and GL managers are initialized only after every layer has been built.
     */
    public MapRenderer(Context context, NTMapOptions mapOptions) {
        super(context);
        // The capture queue is a CopyOnWriteArrayList, so callbacks can be added from other
        // threads while drawCaptures walks it.
        pendingCaptures = new CopyOnWriteArrayList();
        ready = false;
        surfaceReady = false;
        depthTest = true;
        datumSettings = mapOptions.getDatumSettings();
        camera = new NTNvProjectionCamera();
        projectionHelper = new TiltAwareTileScanner();
        meshProvider = new MeshCache(datumSettings);
        // Installed first so mapControl is never null, even before a real control is set.
        mapControl = new MapControl.NoOpMapControl();
        touchHandler = new MapHandle(this);
        zoomHandler = new ProjectionHolder(new GlCallbackAdapter(this));
        scrollHandler = new LayerBinding(this, new GlCallbackAdapterB(this));
        renderSettings = new RenderTracker(mapOptions.getMapRenderMode());
        // Built before any layer, since several layers read its mesh loader, and the indoor loader
        // reads its loaders, during construction.
        engine = new MapComponent(context, this, mapOptions);
        renderQueue = new SpriteTable();
        colorScheme = new ThemeColorController(new LoaderStatusAdapter(this));
        // Reads engine.loaders, so this line has to follow the MapComponent construction
        // above.
        tileLoader = new IndoorLoader(this.engine.loaders.indoorLoader, new DrawCallbackAdapter(this));
        polygonReductor = new NTNvPolygonReductor();
        // The two rectangle pools below are created before the clip layers that receive them.
        resourcePool2 = new DelegateHolder(13);
        bufferPoolA = new RectIndex(1);
        bufferPoolB = new RectIndex(1);
        compassLayer = new CompassLayer(context, this);
        locationLayer = new RouteLayerGroup(context, this);
        routeLayer = new GuideArrowLayer(this);
        poiLayer = new MeshClusterLayer(context, this);
        poiOverlay = new MeshClusterLayer(context, this);
        tileLayerA = new GeoJsonFigureLayer(context, this);
        tileLayerB = new GeoJsonFigureLayer(context, this);
        indoorLayer = new TrafficTouchLayer(context, this);
        indoorController = new RouteSegmentLayer(this);
        signLayer = new RouteStrokeOverlay(this);
        vehicleLayer = new RoadRegulationLayer(context, this);
        iconLayer = new FenvoViaLayer(context, this);
        routeGuideLayer = new RouteOverlay(context, this);
        viewLayer = new TrafficFineRenderer(this);
        trafficLayer = new CameraLayer(this);
        contourLayer = new TyphoonLayer(this);
        labelLayer = new SnowCoverLayer(context, this);
        cursorLayer = new SnowDepthLayer(context, this);
        heightLayer = new ThunderOverlayLayer(context, this);
        satelliteLayer = new LandmarkLayer(this);
        mapTileLayer = new WeatherOverlay(this);
        elevationOverlay = new ElevationLayer(context, this);
        tileCacheLayer = new DalviZoLayer(context, this);
        weatherLayer = new RainfallOverlay(context, this);
        elevationLayer = new BlendLayer(this);
        gridLayer = new PollenOverlay(context, this);
        renderStack = new ArrowLayerGroup(context, this);
        overlayRouter = new MarkerLayer(this);
        markerLayer = new LabelLayer(this);
        landmarkLayer = new app.map.label.RoadRegulationLayer(context, this);
        baseLayer = new LabelOverlayLayer(context, this);
        fillLayer = new OverlayManager(this);
        strokeLayer = new OverlayManager(this);
        lightLayer = new ScaleBarOverlay(this);
        scaleBar = new scalebar.ScaleBarOverlay(context, this);
        postalCodeLayer = new PostalCodeAreaPolygonLayer(this);
        iconTextLayer = new AdministrativePolygonLayer(this);
        shadowLayer = new ScreenOverlayLayer(context, this);
        // BuildingLayer and RoadOverlay share the engine's mesh loader.
        meshLayer = new BuildingLayer(this.engine.getMapManager().getMeshLoader(), this);
        textureLayer = new TileOutlineLayer(this);
        new MeshOutlineLayer(this.engine, this);
        meshLayerA = new RoadOverlay(this.engine.getMapManager().getMeshLoader(), this);
        glowLayer = new TrainRouteLayer(context, this);
        pathLayer = new BusRouteLayer(context, this);
        rasterLayer = new RouteRenderLayer(context, this);
        pointLayer = new BrasaTecLayer(context, this);
        signalLayer = new LorvaNoLayer(context, this);
        tunnelLayer = new WindLayer(context, this);
        bridgeLayer = new TemperatureLayer(context, this);
        arrowLayer = new app.weather2.WeatherOverlay(context, this);
        balloonLayer = new FrozenRoadLayer(context, this);
        traceLayer = new OverlayLayer(this, context);
        // All three indoor layers share the indoor loader held by tileLoader; only tileLoaderC has
        // visibleOverride set.
        tileLoaderA = new IndoorLayer(this.tileLoader.indoorLoader, this);
        tileLoaderB = new IndoorLayer(this.tileLoader.indoorLoader, this);
        tileLoaderC = new IndoorLayer(this.tileLoader.indoorLoader, this);
        tileLoaderC.visibleOverride = true;
        groupA = new LayerGroup();
        groupB = new LayerGroup();
        groupC = new LayerGroup();
        groupD = new LayerGroup();
        pinLayer = new OverlayBatch(this);
        dashLayerB = new RoadsideTreeStrokeLayer(this);
        dashLayerA = new RoadsideTreeLayer(this);
        hatchLayer = new PathTool(this);
        // groupB and the second and third indoor layers start disabled; everything else starts in
        // its default enabled state.
        groupB.setEnabled(false);
        tileLoaderB.setEnabled(false);
        tileLoaderC.setEnabled(false);
        imageLayer = new TileImageLayer(context, this);
        dataLayer = new VectorItemLayer(context, this);
        lineLayer = new SpriteLayer(context, this);
        // The clip layers share one reductor and the same pools; clipLayerD receives null in place
        // of the second pool, and clipLayerB receives only bufferPoolB.
        clipLayerA = new MapItemOverlay(context, this, polygonReductor, resourcePool2, bufferPoolA, bufferPoolB);
        clipLayerB = new MarkAnnotationLayer(context, this, bufferPoolB, resourcePool2);
        clipLayerC = new LabelRenderer(context, this, polygonReductor, bufferPoolA, bufferPoolB);
        clipLayerD = new MapItemOverlay(context, this, polygonReductor, resourcePool2, bufferPoolA, null);
        trailLayer = new SkyLayer(context, this);
        heatLayer = new ClipOverlayLayer(this);
        groupE = new LayerGroup();
        groupF = new LayerGroup();
        markerSet = new LetteringLayer(this, polygonReductor);
        particleLayer = new PointLayer(this);
        flowLayer = new IlluminationOverlay(context, this);
        routeMarkerLayerA = new CherryBlossomBlurLayer(context, this);
        routeMarkerLayerB = new CherryBlossomOverlay(context, this);
        routeMarkerLayerC = new CherryBlossomTreeLayer(this);
        ballLayer = new TileLayerGroup(this);
        // Creates one TileOverlay per key name from the addition tile manager, keeping it both in
        // the ordered overlays list and in tileCache under its key. With no addition tile manager,
        // ballLayer stays empty.
        if (engine.getAdditionTileManager() != null) {
            for (String key : engine.getAdditionTileManager().getKeyNameList()) {
                TileOverlay overlay = new TileOverlay(this, resourcePool2);
                ballLayer.overlays.add(overlay);
                ballLayer.tileCache.put(key, overlay);
            }
        }
        // The sequence of addLayer calls below fixes each layer's place in the tree that render
        // draws every frame, so reordering them changes which layers draw over which.
        rootGroup = new LayerGroup();
        rootGroup.addLayer(imageLayer);
        rootGroup.addLayer(dataLayer);
        rootGroup.addLayer(ballLayer);
        rootGroup.addLayer(signalLayer);
        rootGroup.addLayer(meshLayerA);
        rootGroup.addLayer(routeGuideLayer);
        rootGroup.addLayer(lineLayer);
        rootGroup.addLayer(trailLayer);
        rootGroup.addLayer(tileLoaderA);
        rootGroup.addLayer(groupE);
        // heatLayer reaches the tree only through groupE.
        groupE.addLayer(heatLayer);
        rootGroup.addLayer(compassLayer);
        rootGroup.addLayer(dashLayerB);
        rootGroup.addLayer(rasterLayer);
        rootGroup.addLayer(signLayer);
        rootGroup.addLayer(glowLayer);
        rootGroup.addLayer(pathLayer);
        rootGroup.addLayer(iconLayer);
        rootGroup.addLayer(vehicleLayer);
        rootGroup.addLayer(viewLayer);
        rootGroup.addLayer(groupD);
        rootGroup.addLayer(tileLayerA);
        rootGroup.addLayer(poiOverlay);
        rootGroup.addLayer(groupA);
        // locationLayer is added to groupA here and to groupB further down; groupB starts
        // disabled.
        groupA.addLayer(locationLayer);
        rootGroup.addLayer(poiLayer);
        rootGroup.addLayer(groupC);
        groupC.addLayer(indoorLayer);
        groupC.addLayer(indoorController);
        rootGroup.addLayer(satelliteLayer);
        rootGroup.addLayer(meshLayer);
        rootGroup.addLayer(dashLayerA);
        rootGroup.addLayer(routeMarkerLayerC);
        rootGroup.addLayer(elevationOverlay);
        rootGroup.addLayer(weatherLayer);
        rootGroup.addLayer(elevationLayer);
        rootGroup.addLayer(tileCacheLayer);
        rootGroup.addLayer(arrowLayer);
        rootGroup.addLayer(balloonLayer);
        rootGroup.addLayer(cursorLayer);
        rootGroup.addLayer(bridgeLayer);
        rootGroup.addLayer(heightLayer);
        rootGroup.addLayer(gridLayer);
        rootGroup.addLayer(pointLayer);
        rootGroup.addLayer(tunnelLayer);
        rootGroup.addLayer(routeMarkerLayerA);
        rootGroup.addLayer(traceLayer);
        rootGroup.addLayer(tileLayerB);
        rootGroup.addLayer(iconTextLayer);
        rootGroup.addLayer(strokeLayer);
        rootGroup.addLayer(clipLayerA);
        rootGroup.addLayer(clipLayerB);
        rootGroup.addLayer(clipLayerC);
        rootGroup.addLayer(clipLayerD);
        rootGroup.addLayer(flowLayer);
        rootGroup.addLayer(postalCodeLayer);
        rootGroup.addLayer(tileLoaderB);
        rootGroup.addLayer(groupB);
        // Second parent for locationLayer; it appears through groupA and groupB.
        groupB.addLayer(locationLayer);
        rootGroup.addLayer(tileLoaderC);
        rootGroup.addLayer(trafficLayer);
        rootGroup.addLayer(routeLayer);
        rootGroup.addLayer(groupF);
        rootGroup.addLayer(fillLayer);
        rootGroup.addLayer(particleLayer);
        rootGroup.addLayer(routeMarkerLayerB);
        rootGroup.addLayer(markerSet);
        rootGroup.addLayer(baseLayer);
        rootGroup.addLayer(landmarkLayer);
        rootGroup.addLayer(markerLayer);
        rootGroup.addLayer(labelLayer);
        rootGroup.addLayer(contourLayer);
        rootGroup.addLayer(mapTileLayer);
        rootGroup.addLayer(renderStack);
        rootGroup.addLayer(overlayRouter);
        rootGroup.addLayer(lightLayer);
        rootGroup.addLayer(scaleBar);
        rootGroup.addLayer(shadowLayer);
        rootGroup.addLayer(textureLayer);
        rootGroup.addLayer(hatchLayer);
        rootGroup.addLayer(pinLayer);
        // Runs only after every layer exists: engine subsystems get onAttach first, then each GL
        // manager is initialized.
        MapComponent component = engine;
        for (MapFeature subsystem : component.services.values()) {
            subsystem.onAttach();
        }
        for (NTAbstractGLManager manager : component.managers.values()) {
            manager.init();
        }
    }

    /**
     * Draws nothing until both ready and surfaceReady are true. Each frame runs in this order:
     * camera-derived state is refreshed and the per-frame pools are emptied. Loader listeners get
     * onPreUpdate, the engine draws, and meshes for the current view are requested.
     * Listeners then get onPostUpdate with the current mesh codes. Finally GL state is set, the
     * layer tree is drawn, and the floor check and pending captures run.
     */
    @Override
    public final synchronized void render(GraphicContext graphicContext) {
        if (ready && surfaceReady) {
            ((GlGraphicContext) graphicContext).setBusy(depthTest);
            // Camera-derived state is refreshed before anything draws, so the tracker, tile
            // scanner and mesh cache all see this frame's camera.
            renderSettings.onCameraChanged(camera);
            projectionHelper.updateTiles(camera, datumSettings);
            meshProvider.resetCamera(camera);
            // The per-frame pools are emptied here, before the engine and layers fill them for
            // this frame.
            polygonReductor.clear();
            ((RectIndex) resourcePool2.delegate).clear();
            bufferPoolA.clear();
            bufferPoolB.clear();
            // Every registered loader listener gets onPreUpdate before the engine draws.
            Iterator preIterator = engine.loaders.loaderEvents.iterator();
            while (preIterator.hasNext()) {
                ((INTLoaderEvent) preIterator.next()).onPreUpdate();
            }
            engine.draw((GlGraphicContext) graphicContext, this);
            NTDatum baseDatum = meshProvider.datumSettings.datum;
            // Requests indoor meshes for the same mesh codes getMeshCodes returns: the base
            // camera's mesh scale in the configured datum.
            tileLoader.requestMeshes(meshProvider.getMeshArray(baseDatum, meshProvider.baseCamera.getMeshScale()));
            MapLoaderRegistry loaderHub = engine.loaders;
            // onPostUpdate receives mesh codes from the loader registry's mapContext, which is
            // cast to MapRenderer, so that context must be a MapRenderer.
            Iterator postIterator = loaderHub.loaderEvents.iterator();
            while (postIterator.hasNext()) {
                ((INTLoaderEvent) postIterator.next()).onPostUpdate(((MapRenderer) loaderHub.mapContext).getMeshCodes());
            }
            camera.setProjectionPerspective();
            // Clear colour and fog colour both come from the rgb array that
            // ThemeColorController.applyColors fills; until it runs, all three values are 0.
            float[] rgb = colorScheme.rgb;
            ((GlGraphicContext) graphicContext).setClearColor(rgb[0], rgb[1], rgb[2]);
            ThemeColorController colors = colorScheme;
            NTNvProjectionCamera glCamera = camera;
            float[] rgb2 = colors.rgb;
            NTNvGLFog.SetColor((GlGraphicContext) graphicContext, rgb2[0], rgb2[1], rgb2[2]);
            NTNvGLFog.Enable((GlGraphicContext) graphicContext, glCamera);
            NTNvGLFog.Update((GlGraphicContext) graphicContext, glCamera);
            ((GlGraphicContext) graphicContext).setDepthMask(true, true);
            ((GlGraphicContext) graphicContext).flush();
            ((GlGraphicContext) graphicContext).setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
            // The blend factors ONE and ONE_MINUS_SRC_ALPHA are set just above, after the depth
            // mask and flush, so every layer in the tree draws with them.
            rootGroup.draw((GlGraphicContext) graphicContext, this);
            // Floor checks and captures run after the layer tree is drawn, so a capture reads back
            // this frame's finished image.
            updateFloor();
            drawCaptures(graphicContext);
            // Tracker scores are collected as the frame's last step.
            renderSettings.collectScores();
        }
    }

    /**
     * The engine is torn down first. Then come the layer tree, the sprite table, the camera,
     * the indoor loader, the mesh cameras and the reductor, and the superclass release runs last.
     * The indoor loader is destroyed while holding tileLoader's lock, so it waits for any other
     * code synchronized on tileLoader.
     */
    @Override
    public final synchronized void release() {
        engine.destroy();
        rootGroup.onDestroy();
        renderQueue.entries.clear();
        camera.destroy();
        synchronized (tileLoader) {
            tileLoader.indoorLoader.destroy();
        }
        meshProvider.baseCamera.destroy();
        meshProvider.workCamera.destroy();
        polygonReductor.destroy();
        AppUtils appUtils;
        // Creates the shared AppUtils instance if none exists yet, holding the class lock so
        // concurrent callers get the same instance.
        synchronized (AppUtils.class) {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            appUtils = AppUtils.instance;
        }
        // Acquires and releases the shared instance's lock.
        synchronized (appUtils) {
        }
        super.release();
    }

    public final void updateFloor() {
        // Without a listener no floor picking happens at all.
        if (floorListener == null) {
            return;
        }
        NTGeoLocation centerLocation = camera.getLocation();
        int meshScale = camera.getMeshScale();
        // Picks floors through the second indoor layer, using the camera's current location and
        // mesh scale.
        final NTFloorData[] nextFloors = tileLoaderB.layer.pickFloorArray(centerLocation, meshScale);
        // Arrays.equals compares element by element and treats two null arrays as equal, so
        // repeated null results do not post again.
        if (!Arrays.equals(nextFloors, lastFloors)) {
            // lastFloors is updated on the rendering thread before posting, so the same change is
            // not posted twice.
            lastFloors = nextFloors;
            // The listener runs on the main thread; floorListener is read again there, when the
            // task runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    MapViewFacade.MapLayoutListener listener = MapRenderer.this.floorListener;
                    NTFloorData[] datas = nextFloors;
                    // floorListener must be a MapViewCoreHolderListener, since its mapViewCore is
                    // read through a cast.
                    MapViewCore mapViewCore = ((MapViewCoreHolderListener) listener).mapViewCore;
                    List list;
                    if (datas != null) {
                        list = ArraysKt.toList(datas);
                    } else {
                        list = null;
                    }
                    // A null floor array reaches the map settings as an empty list, never as null.
                    List floors = list == null ? EmptyList.INSTANCE : list;
                    mapViewCore.mapRepository.setFloors(floors);
                }
            });
        }
    }

    public final synchronized void drawCaptures(GraphicContext graphicContext) {
        // Without pending requests no pixels are read, so frames without captures skip the
        // readback and the allocations.
        if (pendingCaptures.size() <= 0) {
            return;
        }
        // Capture size is the camera's client size truncated to ints; for 1080 by 1920 the buffers
        // each hold 2073600 pixels.
        final int width = (int) camera.getClientWidth();
        final int height = (int) camera.getClientHeight();
        final int count = width * height;
        IntBuffer pixelBuffer = IntBuffer.allocate(count);
        final IntBuffer outputBuffer = IntBuffer.allocate(count);
        ((GlGraphicContext) graphicContext).readPixels(width, height, pixelBuffer);
        // Flip the rows vertically, since the read pixels start at the bottom.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sourceIdx = y * width + x;
                int targetIdx = (height - y - 1) * width + x;
                outputBuffer.put(targetIdx, pixelBuffer.get(sourceIdx));
            }
        }
        // The bitmap uses the shared config from BitmapUtils and is filled from the flipped
        // buffer.
        final Bitmap baseBitmap = Bitmap.createBitmap(width, height, BitmapUtils.bitmapConfig);
        baseBitmap.copyPixelsFromBuffer(outputBuffer);
        // Index of the last callback, taken before the loop; with 3 callbacks it is 2.
        int captureCount = pendingCaptures.size() - 1;
        int index = 0;
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing each callback inside the
        // loop does not skip or repeat any.
        for (MapViewFacade.BitmapCallback callback : (CopyOnWriteArrayList<MapViewFacade.BitmapCallback>) pendingCaptures) {
            pendingCaptures.remove(callback);
            final int i = index;
            // Only the last callback receives the original bitmap. With 3 callbacks, indices 0 and
            // 1 get mutable copies and index 2 gets the original, so no two callbacks share one
            // bitmap.
            final boolean isLast = (i == captureCount);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    if (isLast) {
                        callback.onBitmap(baseBitmap);
                    } else {
                        callback.onBitmap(baseBitmap.copy(baseBitmap.getConfig(), true));
                    }
                }
            });
            index++;
        }
    }

    /**
     * Mesh codes for the base camera's mesh scale in the configured datum; render passes these to
     * loader listeners in onPostUpdate.
     */
    public final String[] getMeshCodes() {
        NTDatum baseDatum = meshProvider.datumSettings.datum;
        return meshProvider.getMeshArray(baseDatum, meshProvider.baseCamera.getMeshScale());
    }

    /**
     * Looks up the mesh array for the base camera's scale in a per-datum cache, calling
     * fetchMeshArray on a miss. Only the TOKYO and WGS84 datums are handled; any
     * other base datum throws NoWhenBranchMatchedException.
     */
    public final String[] getMeshCodesCached() {
        NTDatum baseDatum = meshProvider.datumSettings.datum;
        int meshScale = meshProvider.baseCamera.getMeshScale();
        Map cacheMap = null;
        switch (baseDatum) {
            case TOKYO:
                cacheMap = meshProvider.tokyoRectCache;
                break;
            case WGS84:
                cacheMap = meshProvider.wgs84RectCache;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // On a miss, fetchMeshArray is given the cache map and RectMeshArrayFunction and its
        // result is returned.
        String[] cachedArray = (String[]) cacheMap.get(meshScale);
        if (cachedArray == null) {
            cachedArray = meshProvider.fetchMeshArray(baseDatum, meshScale, cacheMap, RectMeshArrayFunction.INSTANCE);
        }
        return cachedArray;
    }

    public final NTFloorData getCurrentFloor() {
        // Never returns null: with no floor on the second indoor layer, a new NTFloorData is
        // returned.
        NTFloorData floor = tileLoaderB.layer.getFloor();
        if (floor == null) {
            floor = new NTFloorData();
        }
        return floor;
    }

    public final boolean isLayerVisible(RenderLayer layer) {
        // A disabled root group reports every layer as not visible; otherwise the answer comes
        // from handleTap on the layer.
        return rootGroup.enabled ? rootGroup.handleTap(layer) : false;
    }

    public final void resetControl() {
        mapControl.reset();
    }
}
