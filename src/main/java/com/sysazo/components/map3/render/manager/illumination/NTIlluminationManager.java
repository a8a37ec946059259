/*
 * Keeps an overlay layer filled with illumination mesh data for the part of the map in view,
 * shaped by an NTIlluminationCondition. On each updateCamera call, made under the lock, the
 * overlay is disabled and emptied if there is no visible condition, and emptied if the zoom falls
 * outside the allowed range. Otherwise a private projection camera works out the mesh codes
 * covering the view, and those codes are diffed against showingMeshSet to add and remove mesh
 * data, filtered by spot id when the condition has filters. Data comes from the loader in two
 * steps: first a meta result whose serial identifies the data, then one main result per mesh code.
 * Each is taken from the loader's cache when present and queued as a request otherwise, and main
 * results are kept in an LRU cache. init must run before any method that touches the layer.
 */
package com.sysazo.components.map3.render.manager.illumination;

import app.illumination.IlluminationOverlay;

import app.map.layer.MapHandle;

import app.cache.LruCache2;

import app.map3.DatumHolder;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.util3.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTIlluminationLoader;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationLineData;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationPolygonData;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.illumination.type.NTIlluminationItem;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import render.gl.GraphicContext;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


public final class NTIlluminationManager extends NTAbstractGLManager {
    /**
     * Null until setCondition is called. Reads and writes happen under the lock.
     */
    private NTIlluminationCondition condition;
    /**
     * Holds the filter ids used for the last rebuild. It starts as the empty list, so a condition
     * with no filters does not force a clear on the first pass.
     */
    private List<String> currentFilterSpotIds;
    /**
     * A separate camera is used so that computing mesh codes never changes the map's own camera.
     * It is destroyed in onDestroy.
     */
    private final NTNvProjectionCamera calculationCamera;
    private IlluminationOverlay layer;
    /**
     * Maps each mesh code to its loaded item. clearCache replaces the cache with a new one of
     * capacity 1, and each pass hands jumpUpCapacity the number of visible meshes.
     */
    private LruCache2<String, NTIlluminationItem> itemCache;
    /**
     * Must mirror what the overlay currently holds, so every clearMeshData call is paired with
     * clearing this set.
     */
    private final Set<String> showingMeshSet;
    private final INTIlluminationLoader loader;
    /**
     * Serializes setCondition, the condition listener's cache clearing, and updateCamera.
     */
    private final ReentrantLock lock;

    private static final int DEFAULT_CACHE_SIZE = 1;
    private static final int REQUEST_SCALE = 0;
    private static final float MAX_ZOOM_LEVEL = 21.0F;
    private static final float MIN_ZOOM_LEVEL = 8.0F;

    /**
     * Stays null until the loader's cache supplies a meta result. Its serial is part of every main
     * request.
     */
    private NTIlluminationMetaRequestResult metaResult = null;

    public static final Companion Companion = new Companion(null);
    /**
     * Mesh codes are computed in this datum, so the camera location is converted into it before
     * the lookup.
     */
    private static final NTDatum ILLUMINATION_DATUM = NTDatum.WGS84;

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NTDatum getILLUMINATION_DATUM() {
            return ILLUMINATION_DATUM;
        }
    }

    public NTIlluminationManager(MapComponent mapGLContext, INTIlluminationLoader loader) {
        super(mapGLContext);
        this.loader = loader;
        this.itemCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        this.showingMeshSet = new LinkedHashSet();
        this.currentFilterSpotIds = EmptyList.INSTANCE;
        this.lock = new ReentrantLock();
        this.calculationCamera = new NTNvProjectionCamera();
    }

    /**
     * Empties the overlay and the shown set together so they stay in step. It throws if init has
     * not set the layer.
     */
    private final void clearShowItems() {
        IlluminationOverlay illuminationOverlay = this.layer;
        if (illuminationOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layer");
            throw null;
        }
        illuminationOverlay.clearMeshData();
        this.showingMeshSet.clear();
    }

    /**
     * With no meta result yet, nothing is requested. For each mesh not already in itemCache, a hit
     * in the loader's cache becomes an item and calls invalidate. A miss queues a request, and the
     * loader's cache is checked again on later passes.
     */
    private final void fetchMainRequestIfNeeded(List<String> meshCodes) {
        NTIlluminationMetaRequestResult metaInfo = this.metaResult;
        if (metaInfo == null) {
            return;
        }
        for (String meshCode : meshCodes) {
            if (this.itemCache.containsKey(meshCode)) {
                continue;
            }
            NTIlluminationMainRequestParam param = new NTIlluminationMainRequestParam(
                    metaInfo.getMetaInfo().getSerial(), meshCode);
            NTIlluminationMainRequestResult cache = this.loader.getMainCacheData(param);
            if (cache != null) {
                // updateItems has already run for this pass, so the new item is drawn on the next
                // pass, which invalidate triggers. For example, with view [A, B] where only B is
                // in the loader's cache, B is stored here and added on the next pass.
                this.itemCache.put(meshCode, new NTIlluminationItem(cache.getMainInfo()));
                invalidate();
            } else {
                this.loader.addMainRequestQueue(param);
            }
        }
    }

    /**
     * Does nothing while the held meta is the loader's latest. Otherwise it uses the loader's
     * cached meta or queues a request. On a cache miss, the previous metaResult, possibly null,
     * stays in use.
     */
    private final void fetchMetaRequestIfNeeded() {
        NTIlluminationMetaRequestResult metaInfo = this.metaResult;
        if (metaInfo != null && this.loader.isLatestMeta(metaInfo.getMetaInfo().getSerial())) {
            return;
        }
        NTIlluminationMetaRequestParam param = new NTIlluminationMetaRequestParam();
        NTIlluminationMetaRequestResult metaCache = this.loader.getMetaCacheData(param);
        if (metaCache != null) {
            this.metaResult = metaCache;
        } else {
            this.loader.addMetaRequestQueue(param);
        }
    }

    private final void updateIllumination(MapContext mapContext, NTIlluminationCondition condition) {
        fetchMetaRequestIfNeeded();
        NTNvProjectionCamera projectionCamera = this.calculationCamera;
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        // Copies the map camera state, then sets scale and location on the copy only.
        projectionCamera.set(mapRenderer.camera);
        NTNvProjectionCamera scaleCamera = this.calculationCamera;
        NTNvCamera camera = mapRenderer.camera;
        Intrinsics.checkNotNullExpressionValue(camera, "env.camera");
        scaleCamera.setScaleInfoByTileZoomLevel(camera.getTileZoomLevel(), REQUEST_SCALE);
        NTNvProjectionCamera locationCamera = this.calculationCamera;
        DatumHolder datumSettings = mapRenderer.datumSettings;
        Intrinsics.checkNotNullExpressionValue(datumSettings, "env.datumSettings");
        NTDatum datum = datumSettings.datum;
        // A map with no datum set is treated as already being in the illumination datum.
        if (datum == null) {
            datum = ILLUMINATION_DATUM;
        }
        NTNvCamera camera2 = mapRenderer.camera;
        Intrinsics.checkNotNullExpressionValue(camera2, "env.camera");
        locationCamera.setLocation(AppUtils.convertLocation(camera2.getLocation(), datum, ILLUMINATION_DATUM));
        String[] calcDrawRectMeshArray = this.calculationCamera.calcDrawRectMeshArray();
        Intrinsics.checkNotNullExpressionValue(calcDrawRectMeshArray, "calculationCamera.calcDrawRectMeshArray()");
        List<String> meshCodes = ArraysKt.toList(calcDrawRectMeshArray);
        // An empty mesh list leaves the overlay and both caches as they were.
        if (meshCodes.isEmpty()) {
            return;
        }
        this.itemCache.jumpUpCapacity(meshCodes.size());
        // Shown meshes are updated before new data is fetched, so meshes fetched in this pass
        // appear on the next one.
        updateItems(meshCodes, condition);
        fetchMainRequestIfNeeded(meshCodes);
    }

    /**
     * If the filter ids differ from the last pass, the overlay and shown set are emptied. That way
     * every visible mesh is re-added under the new filter rather than only the changed ones.
     */
    private void updateItems(List<String> meshCodes, NTIlluminationCondition condition) {
        List<String> nextFilterIds = condition.getFilterSpotIds();
        if(!Intrinsics.areEqual(this.currentFilterSpotIds, nextFilterIds)) {
            IlluminationOverlay illuminationOverlay = this.layer;
            if (illuminationOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layer");
                throw null;
            }
            illuminationOverlay.clearMeshData();
            this.showingMeshSet.clear();
        }

        if (nextFilterIds.isEmpty()) {
            updateItemsNoFilter(meshCodes);
        } else {
            updateItemsWithFilter(meshCodes, nextFilterIds);
        }
        this.currentFilterSpotIds = nextFilterIds;
    }

    /**
     * Diffs the shown set against the view. For example, with {A, B} shown and [B, C] visible, A
     * is removed and C is the only add candidate. C is added only if itemCache holds it; otherwise
     * it stays out of showingMeshSet and is tried again on the next pass.
     */
    private final void updateItemsNoFilter(List<String> meshCodes) {
        Set<String> removeMeshCodes = CollectionsKt.toMutableSet(this.showingMeshSet);
        Set<String> itemCodes = CollectionsKt.toMutableSet(meshCodes);
        removeMeshCodes.removeAll(itemCodes);
        itemCodes.removeAll(this.showingMeshSet);
        Set<String> newShowingMeshs = new LinkedHashSet<>();
        for (String meshCode : itemCodes) {
            NTIlluminationItem item = this.itemCache.get(meshCode);
            if(item != null) {
                IlluminationOverlay illuminationOverlay = this.layer;
                if (illuminationOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layer");
                    throw null;
                }
                illuminationOverlay.addMeshData(meshCode, item.getInfo().getLineDataList(), item.getInfo().getPolygonDataList());
                newShowingMeshs.add(meshCode);
            }
        }
        for (String code : removeMeshCodes) {
            IlluminationOverlay illuminationOverlay = this.layer;
            if (illuminationOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layer");
                throw null;
            }
            illuminationOverlay.removeMeshData(code);
        }
        // Only meshes actually pushed to the overlay are recorded as shown.
        this.showingMeshSet.removeAll(removeMeshCodes);
        this.showingMeshSet.addAll(newShowingMeshs);
    }

    /**
     * Works the same way as the unfiltered diff, but keeps only the lines and polygons whose spot
     * id with provider appears in filterIds.
     */
    private final void updateItemsWithFilter(List<String> meshCodes, List<String> filterIds) {
        Set<String> removeMeshCodes = CollectionsKt.toMutableSet(this.showingMeshSet);
        Set<String> itemCodes = CollectionsKt.toMutableSet(meshCodes);
        removeMeshCodes.removeAll(itemCodes);
        itemCodes.removeAll(this.showingMeshSet);
        Set<String> newShowingMeshs = new LinkedHashSet<>();
        for (String meshCode : itemCodes) {
            NTIlluminationItem item = this.itemCache.get(meshCode);
            if(item != null) {
                List<NTIlluminationLineData> filterLine = new ArrayList<>();
                for (NTIlluminationLineData line : item.getInfo().getLineDataList()) {
                    if (filterIds.contains(line.getProperty().getSpotIdWithProvider())) {
                        filterLine.add(line);
                    }
                }
                List<NTIlluminationPolygonData> filterPolygon = new ArrayList<>();
                for (NTIlluminationPolygonData polygon : item.getInfo().getPolygonDataList()) {
                    if (filterIds.contains(polygon.getProperty().getSpotIdWithProvider())) {
                        filterPolygon.add(polygon);
                    }
                }

                IlluminationOverlay illuminationOverlay = this.layer;
                if (illuminationOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layer");
                    throw null;
                }
                // The mesh is recorded as shown even when both filtered lists are empty. It is not
                // checked again until the filter changes or the mesh leaves the view.
                illuminationOverlay.addMeshData(meshCode,filterLine, filterPolygon);
                newShowingMeshs.add(meshCode);
            }
        }
        for (String code : removeMeshCodes) {
            IlluminationOverlay illuminationOverlay = this.layer;
            if (illuminationOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layer");
                throw null;
            }
            illuminationOverlay.removeMeshData(code);
        }
        this.showingMeshSet.removeAll(removeMeshCodes);
        this.showingMeshSet.addAll(newShowingMeshs);
    }

    @Override // com.sysazo.components.map3.render.manager.NTAbstractGLManager
    public void init() {
        MapHandle mapGLLayerHelper = getGLLayerHelper();
        Intrinsics.checkNotNullExpressionValue(mapGLLayerHelper, "glLayerHelper");
        // The overlay comes from the map handle's flowLayer and starts disabled. updateCamera
        // enables it once a visible condition exists.
        IlluminationOverlay illuminationLayer = mapGLLayerHelper.map.flowLayer;
        Intrinsics.checkNotNullExpressionValue(illuminationLayer, "glLayerHelper.illuminationLayer");
        this.layer = illuminationLayer;
        illuminationLayer.setEnabled(false);
    }

    @Override // com.sysazo.components.map3.render.manager.NTAbstractGLManager
    public void onDestroy() {
        // clearCache clears the shown meshes and itemCache. The held meta survives.
        clearCache();
        this.calculationCamera.destroy();
        super.onDestroy();
    }

    @Override // com.sysazo.components.map3.render.manager.NTAbstractGLManager
    public void onStop() {
        // Drops the shown meshes and loaded items, while the meta result is kept.
        clearCache();
        super.onStop();
    }

    @Override // com.sysazo.components.map3.render.manager.NTAbstractGLManager
    public void onUnload() {
        // Only the shown meshes are removed, so itemCache can refill the overlay on the next pass.
        clearShowItems();
        super.onUnload();
    }

    public final void setCondition(NTIlluminationCondition condition) {
        this.lock.lock();
        try {
            // NTIlluminationCondition does not override equals, so only the same instance counts
            // as unchanged here and returns early.
            if(Intrinsics.areEqual(condition, this.condition)) {
                return;
            }

            NTIlluminationCondition condition2 = this.condition;
            if (condition2 != null) {
                // Detaching the old condition's listener means its later changes no longer trigger
                // redraws or cache clears.
                condition2.setOnStatusChangeListener(null);
            }

            if (condition != null) {
                // This runs on whichever thread changes the condition. The lock covers only the
                // cache clear, and invalidate is called after the lock is released.
                condition.setOnStatusChangeListener(new NTIlluminationCondition.NTIlluminationStatusChangeListener() {
                    @Override
                    public void onChangeStatus(boolean clearCache) {
                        NTIlluminationManager.this.lock.lock();
                        try {
                            if (clearCache) {
                                NTIlluminationManager.this.clearCache();
                            }
                        } finally {
                            NTIlluminationManager.this.lock.unlock();
                        }

                        NTIlluminationManager.this.invalidate();
                    }
                });
            }

            this.condition = condition;
            // Items loaded under the previous condition are dropped. This needs init to have set
            // the layer.
            clearCache();
            invalidate();

        } finally {
            this.lock.unlock();
        }
    }

    @Override // com.sysazo.components.map3.render.manager.NTAbstractGLManager
    public void updateCamera(GraphicContext graphics, MapContext env) {
        // A pass with no graphics or context leaves the overlay untouched.
        if (graphics == null || env == null) {
            return;
        }
        
        this.lock.lock();
        try {
            NTIlluminationCondition illuminationCondition = this.condition;
            // With no condition, or an invisible one, the overlay is disabled and emptied, but
            // itemCache is kept for when it becomes visible again.
            if (illuminationCondition == null || !isValidCondition(illuminationCondition)) {
                IlluminationOverlay illuminationOverlay = this.layer;
                if (illuminationOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layer");
                    throw null;
                }
                illuminationOverlay.setEnabled(false);

                clearShowItems();
                return;
            }
            IlluminationOverlay illuminationOverlay = this.layer;
            if (illuminationOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layer");
                throw null;
            }
            illuminationOverlay.setEnabled(true);

            // env is cast to MapRenderer, so any other MapContext type throws ClassCastException
            // here.
            NTNvCamera camera = ((MapRenderer) env).camera;
            Intrinsics.checkNotNullExpressionValue(camera, "env.camera");
            float tileZoomLevel = camera.getTileZoomLevel();
            // An out-of-range zoom empties the overlay but leaves it enabled.
            if (!isValidZoom(tileZoomLevel, illuminationCondition)) {
                clearShowItems();
                return;
            }
            updateIllumination(env, illuminationCondition);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Meta data is kept, so main requests can start again straight away with the same serial.
     */
    private final void clearCache() {
        clearShowItems();
        this.itemCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
    }

    private final boolean isValidCondition(NTIlluminationCondition illuminationCondition) {
        return illuminationCondition.isVisible();
    }

    /**
     * Both checks must pass: the fixed band from 8 to 21 inclusive and the condition's own range.
     * Zoom 22 fails the band, while zoom 12 passes the band and is then decided by the condition's
     * range.
     */
    private final boolean isValidZoom(float zoom, NTIlluminationCondition condition) {
        return 8.0f <= zoom && zoom <= 21.0f && condition.isValidZoom(Float.valueOf(zoom));
    }
}
