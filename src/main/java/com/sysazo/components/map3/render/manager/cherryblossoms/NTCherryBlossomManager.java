/*
 * Loads cherry blossom data through the loader and turns it into drawable items for three map
 * layers: a blurred-circle layer, an icon layer and a 3D tree layer. Each updateCamera pass holds
 * the lock and runs the data in order. It fetches meta info first, then status info and entire
 * data. It then fetches per-mesh partial data for the visible meshes that the meta lists as
 * available, converts pending data into items on a single worker thread, and pushes cached items
 * into the layers. Any loader lookup that misses the cache is queued instead, and the next pass
 * tries again. The worker publishes its results under the same lock and calls invalidate to
 * request another pass. init must run before setCondition or updateCamera because it assigns the
 * layers. clearCache resets all derived state and defers GLB disposal to updateCamera, where a
 * GraphicContext is available.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms;

import app.cache.LruCache2;
import app.cherryblossom.CherryBlossomBlurLayer;
import app.cherryblossom.CherryBlossomOverlay;
import app.cherryblossom.CherryBlossomTreeLayer;
import app.map.constant.LanguageCode;
import app.map.constant.SakuraBloomStage;
import render.gl.GraphicContext;
import app.map.layer.MapHandle;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTCherryBlossomLoader;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomStatusInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPointInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomPolygonInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomEntireRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomPartialRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomStatusRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossom3DGlbData;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossom3DGlbModels;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossom3DTree;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossomCreateTask;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossomItem;
import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossomPointData;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * 桜マネージャー
 */
public final class NTCherryBlossomManager extends NTAbstractGLManager {

    /**
     * Scale argument passed with the tile zoom level to the calculation camera when it computes
     * which mesh keys are in view.
     */
    private static final int REQUEST_SCALE = 0;
    /**
     * Starting capacity of partialCache; fetchPartialRequestIfNeeded raises it to match the number
     * of visible meshes.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;
    private static final int DEFAULT_CACHE_JUMP_UP_SCALE = 1;

    /**
     * Key under which the entire-data item is stored in layer maps and in showingKeySet, kept
     * apart from mesh keys.
     */
    private static final String KEY_ENTIRE = "entire";

    /**
     * Time budget for one createPartialCaches job, checked after each conversion. For example,
     * with three tasks taking 4 ms each, the check sees 4 and 8 (neither above 8) and stops after
     * the third at 12. Tasks left in the list wait for a later pass.
     */
    private static final int CREATE_TIME_THRESHOLD_MILLIS = 8;

    public static final Companion Companion = new Companion();

    private final INTCherryBlossomLoader loader;
    /**
     * Private camera that receives a copy of the render camera, so that setting the request scale
     * for mesh calculation leaves the render camera untouched.
     */
    private final NTNvProjectionCamera calculationCamera;
    /**
     * When null, updateCamera clears every cache and shows nothing.
     */
    private NTCherryBlossomCondition condition;
    private LanguageCode lang = LanguageCode.JA;

    /**
     * Supplies the serials for the status, entire and partial requests and the set of available
     * meshes; until it is set, updateCherryBlossom stops after the meta fetch.
     */
    private NTCherryBlossomMetaInfo latestMetaInfo;
    /**
     * Fetched once per cache lifetime; clearCache resets it to null so the next pass fetches it
     * again.
     */
    private NTCherryBlossomStatusInfo statusInfo;
    private NTCherryBlossomMainInfo entireInfo;

    /**
     * Converted partial items keyed by mesh key; updatePartial reads them when adding meshes to
     * the layers.
     */
    private LruCache2<String, NTCherryBlossomItem> partialCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
    /**
     * A non-null value means the entire item is built, and tryCreateItem will not schedule it
     * again.
     */
    private NTCherryBlossomItem entireCache;
    /**
     * Meshes whose data has loaded but is not yet converted. Entries are added and pruned on the
     * updateCamera path and drained by the worker, which polls under the lock.
     */
    private final LinkedList<NTCherryBlossomCreateTask> partialCreateTaskList = new LinkedList<>();

    private NTCherryBlossom3DGlbModels treeGlbModels;
    /**
     * Set by clearCache; the models are disposed on the next updateCamera, because disposal needs
     * the GraphicContext.
     */
    private boolean needsDisposeGlbs;

    private CherryBlossomBlurLayer blurredCircleLayer;
    private CherryBlossomOverlay iconLayer;
    private CherryBlossomTreeLayer treeModelLayer;

    /**
     * Runs conversions one at a time off the render path; together with isCreateItemBusy, at most
     * one job is queued at a time.
     */
    private final ExecutorService itemExecutor = Executors.newSingleThreadExecutor();
    /**
     * True from the moment a job is submitted until the worker clears it under the lock.
     */
    private boolean isCreateItemBusy;

    /**
     * Keys currently placed in the layers, so the update methods can diff them against the wanted
     * keys instead of rebuilding everything.
     */
    private final Set<String> showingKeySet = new LinkedHashSet<>();

    /**
     * Guards all mutable state shared between the updateCamera path, the setters and the worker
     * thread.
     */
    private final ReentrantLock lock = new ReentrantLock();

    public NTCherryBlossomManager(MapComponent mapGLContext, INTCherryBlossomLoader loader) {
        super(mapGLContext);
        this.loader = loader;
        this.calculationCamera = new NTNvProjectionCamera();
    }

    @Override
    public void init() {
        // Binds the three layers used by this manager; every later method dereferences these
        // fields.
        final MapHandle layerHelper = getGLLayerHelper();
        blurredCircleLayer = layerHelper.map.routeMarkerLayerA;
        iconLayer = layerHelper.map.routeMarkerLayerB;
        treeModelLayer = layerHelper.map.routeMarkerLayerC;
    }

    @Override
    public void onDestroy() {
        // Clears the cache before destroying the calculation camera. shutdown lets an already
        // queued job finish but accepts no new ones.
        super.onDestroy();
        clearCache();
        calculationCamera.destroy();
        itemExecutor.shutdown();
    }

    @Override
    public void onStop() {
        super.onStop();
        clearCache();
    }

    @Override
    public void onUnload() {
        super.onUnload();
        // Removes only what is displayed; the converted caches survive, so items can be shown
        // again without reconversion.
        clearShowItems();
        if (treeGlbModels != null) {
            treeGlbModels.onUnload();
        }
    }

    public INTCherryBlossomLoader getLoader() {
        return loader;
    }

    /**
     * Replaces the display condition under the lock, moves the status listener from the old
     * condition to the new one, copies the layer settings, and discards all cached data.
     */
    public void setCondition(NTCherryBlossomCondition newCondition) {
        lock.lock();
        try {
            // 前と同じ場合は処理なし
            if (Objects.equals(newCondition, condition)) {
                return;
            }

            if (condition != null) {
                // Detaches the old condition so its later status changes no longer reach this
                // manager.
                condition.setOnStatusChangeListener(null);
            }

            if (newCondition != null) {
                // A GLB change clears the whole cache, which also flags the models for disposal.
                // Any other status change only triggers a redraw. invalidate runs after the lock
                // is released.
                newCondition.setOnStatusChangeListener(new NTCherryBlossomCondition.NTCherryBlossomStatusChangeListener() {
                    @Override
                    public void onChangeStatus(boolean isGlbChanged) {
                        lock.lock();
                        try {
                            if (isGlbChanged) {
                                clearCache();
                            }
                        } finally {
                            lock.unlock();
                        }
                        invalidate();
                    }
                });
            }

            condition = newCondition;

            if (condition != null) {
                // Layer settings are copied from the condition only here, when the condition
                // object changes.
                blurredCircleLayer.settings = condition.getBlurredCircleSettings();
                iconLayer.iconSettings = condition.getIconSettings();
            }

            // Data built for the previous condition is discarded, whether or not the new condition
            // is null.
            clearCache();
            invalidate();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Partial requests carry the language, so a language change clears the cache; invalidate is
     * called after the lock is released.
     */
    public void setLanguage(LanguageCode lang) {
        lock.lock();
        try {
            if (lang == this.lang) {
                return;
            }
            this.lang = lang;

            clearCache();
        } finally {
            lock.unlock();
        }
        invalidate();
    }

    // ===============================================
    // Create Data
    // ===============================================

    private void fetchMetaRequestIfNeeded() {
        // Skips the request while the held meta info's serials are still reported as latest by the
        // loader.
        if (latestMetaInfo != null && loader.isLatestMeta(latestMetaInfo.getSerialsInfo())) {
            return;
        }

        NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam param = new NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam();
        // A loader cache hit is used at once. On a miss the request is queued and this method runs
        // again on the next pass.
        NTCherryBlossomMetaRequestResult result = loader.getMetaCacheData(param);
        if (result != null) {
            latestMetaInfo = result.getMetaInfo();
            // New meta means new serials, so everything derived from the old meta is cleared. This
            // includes status and entire info, which the following fetches then request with the
            // new serials.
            clearCache();
            invalidate();
        } else {
            loader.addMetaRequestQueue(param);
        }
    }

    private void fetchStatusRequestIfNeeded(String statusSerial) {
        // Status info is requested only while none is held; a null or blank serial means there is
        // nothing to request.
        if (statusInfo != null) {
            return;
        }
        if (statusSerial == null || StringsKt.isBlank(statusSerial)) {
            return;
        }

        NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam param = new NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam(statusSerial);
        NTCherryBlossomStatusRequestResult result = loader.getStatusCacheData(param);
        if (result != null) {
            statusInfo = result.getStatusInfo();
            invalidate();
        } else {
            loader.addStatusRequestQueue(param);
        }
    }

    private void fetchEntireRequestIfNeeded(String entireSerial) {
        // Same pattern as the status fetch: skip when held or when the serial is null or blank,
        // use a cache hit, otherwise queue.
        if (entireInfo != null) {
            return;
        }
        if (entireSerial == null || StringsKt.isBlank(entireSerial)) {
            return;
        }

        NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param = new NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam(entireSerial);
        NTCherryBlossomEntireRequestResult result = loader.getEntireCacheData(param);
        if (result != null) {
            entireInfo = result.getMainInfo();
            invalidate();
        } else {
            loader.addEntireRequestQueue(param);
        }
    }

    /**
     * For each visible mesh not yet cached or pending conversion, uses loaded partial data as a
     * new create task or queues a loader request.
     */
    private void fetchPartialRequestIfNeeded(final String partialSerial,
                                             final Set<String> drawMeshKeySet,
                                             final LanguageCode lang) {
        if (partialSerial == null || StringsKt.isBlank(partialSerial)) {
            return;
        }
        if (drawMeshKeySet.isEmpty()) {
            return;
        }

        // 欲しいデータ分、最大キャッシュ数を上げる
        partialCache.jumpUpCapacity(drawMeshKeySet.size() * DEFAULT_CACHE_JUMP_UP_SCALE);

        for (String meshKey : drawMeshKeySet) {
            // キャッシュにデータがある場合
            if (partialCache.containsKey(meshKey)) {
                continue;
            }

            // すでにリクエスト待ちの場合
            boolean isWaiting = false;
            // Linear scan of pending tasks, so a mesh already waiting for conversion is not loaded
            // twice.
            for (NTCherryBlossomCreateTask task : partialCreateTaskList) {
                if (Objects.equals(task.getMeshName(), meshKey)) {
                    isWaiting = true;
                    break;
                }
            }
            if (isWaiting) {
                continue;
            }

            final NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam param = new NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam(partialSerial, meshKey, lang);
            final NTCherryBlossomPartialRequestResult result = loader.getPartialCacheData(param);

            if (result != null) {
                // Loaded data becomes a create task; conversion happens later on the worker via
                // tryCreateItem.
                partialCreateTaskList.add(new NTCherryBlossomCreateTask(meshKey, result.getMainInfo()));
                invalidate();
            } else {
                loader.addPartialRequestQueue(param);
            }
        }
    }

    // ===============================================
    // Update Camera
    // ===============================================

    @Override
    public void updateCamera(GraphicContext g, MapContext env) {
        if (g == null || env == null) {
            return;
        }

        lock.lock();
        try {
            // GLB disposal is done here because this is where a GraphicContext is at hand; the
            // models are then recreated below in the same pass if settings exist.
            if (needsDisposeGlbs) {
                if (treeGlbModels != null) {
                    treeGlbModels.dispose(g);
                }
                treeGlbModels = null;
                needsDisposeGlbs = false;
            }

            // A null condition releases all data on every pass.
            if (condition == null) {
                clearCache();
                return;
            }

            // env is cast to MapRenderer to reach its camera.
            NTNvCamera camera = ((MapRenderer) env).camera;
            final float zoom = camera.getTileZoomLevel();

            // 非表示の場合表示を消して処理終了
            if (!condition.isVisible() || zoom < condition.getZoomSettings().getMinZoomLevel()) {
                clearShowItems();
                return;
            }

            // 表示状態を反映
            final NTCherryBlossomZoomSettings zoomSettings = condition.getZoomSettings();
            // Each layer is enabled per zoom level; the enabled flags later decide which data is
            // fetched and built.
            blurredCircleLayer.setEnabled(zoomSettings.isBlurredCircleEnabled(zoom));
            iconLayer.setEnabled(zoomSettings.isIconEnabled(zoom));
            treeModelLayer.setEnabled(zoomSettings.isModelEnabled(zoom));

            // Models are created lazily, after the first pass and after every disposal.
            if (treeGlbModels == null) {
                NTCherryBlossom3DModelSettings modelSettings = condition.getModelSettings();
                if (modelSettings != null) {
                    treeGlbModels = NTCherryBlossom3DGlbModels.Companion.INSTANCE.createFromResources(
                            mMapGLContext, modelSettings.getModelResources());
                }
            }

            updateCherryBlossom(((MapRenderer) env).camera);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs the pipeline in a fixed order: meta, then status and entire, then the visible mesh
     * keys, partial fetch, task pruning, item creation and layer update.
     */
    private void updateCherryBlossom(NTNvCamera camera) {
        fetchMetaRequestIfNeeded();

        if (latestMetaInfo == null) {
            return;
        }

        // 関連データ取得及びメッシュキー取得
        fetchStatusRequestIfNeeded(latestMetaInfo.getSerialsInfo().getStatusSerial());
        fetchEntireRequestIfNeeded(latestMetaInfo.getSerialsInfo().getEntireSerial());

        // Copies the render camera and applies the request scale so mesh keys are computed at that
        // scale.
        calculationCamera.set(camera);
        calculationCamera.setScaleInfoByTileZoomLevel(camera.getTileZoomLevel(), REQUEST_SCALE);
        // Wanted keys are the visible mesh keys that the meta lists as available, in draw order.
        // For example, visible A, B, C with available B, C, D gives B, C.
        final String[] drawMeshKeys = calculationCamera.calcDrawRectMeshArray();
        final Set<String> availableMeshes = CollectionsKt.toSet(latestMetaInfo.getAvailableMeshes());
        final Set<String> requestMeshKeys = new LinkedHashSet<>(MapsKt.mapCapacity(drawMeshKeys.length));
        ArraysKt.toCollection(drawMeshKeys, requestMeshKeys);
        CollectionsKt.retainAll(requestMeshKeys, availableMeshes);

        // Partial data feeds the icon and tree layers only; the blurred layer uses the entire
        // data.
        if (iconLayer.enabled || treeModelLayer.enabled) {
            fetchPartialRequestIfNeeded(
                    latestMetaInfo.getSerialsInfo().getPartialSerial(), requestMeshKeys, lang);
        }
        checkCreateList(requestMeshKeys);
        tryCreateItem();
        updateLayer(CollectionsKt.toList(requestMeshKeys));
    }

    /**
     * Keeps only tasks whose mesh is still wanted. Dropped meshes are fetched from the loader
     * again if they come back into view.
     */
    private void checkCreateList(final Set<String> requestMeshKeys) {
        final List<NTCherryBlossomCreateTask> remainingTasks = new ArrayList<>();
        for (NTCherryBlossomCreateTask task : partialCreateTaskList) {
            if (requestMeshKeys.contains(task.getMeshName())) {
                remainingTasks.add(task);
            }
        }
        partialCreateTaskList.clear();
        partialCreateTaskList.addAll(remainingTasks);
    }

    /**
     * Called with the lock held. It copies the state it needs into locals so the worker uses a
     * consistent snapshot, then schedules at most one job.
     */
    private void tryCreateItem() {
        // メイン作成処理中はskip
        if (isCreateItemBusy) {
            return;
        }

        // 必要データがそろっていない場合は無処理
        final NTCherryBlossomStatusInfo statusInfo = this.statusInfo;
        if (statusInfo == null) {
            return;
        }

        final NTCherryBlossomCondition condition = this.condition;
        if (condition == null) {
            return;
        }

        final NTCherryBlossom3DModelSettings modelSettings = condition.getModelSettings();
        // Items are not built until the GLB models exist, even for the blurred layer.
        if (modelSettings == null || treeGlbModels == null) {
            return;
        }
        final NTCherryBlossom3DGlbModels glbModels = treeGlbModels;

        // With the blurred layer enabled only the entire item is built; otherwise pending partial
        // tasks are converted.
        if (blurredCircleLayer.enabled) {
            if (entireCache != null) {
                return;
            }
            final NTCherryBlossomMainInfo entireSnapshot = entireInfo;
            if (entireSnapshot != null) {
                // The busy flag is set before submitting so later passes don't queue a second job.
                // The worker clears it under the lock and then calls invalidate, which triggers
                // another pass to display the result or schedule more work.
                isCreateItemBusy = true;
                itemExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        createEntireCache(entireSnapshot, statusInfo, modelSettings, glbModels);
                        lock.lock();
                        try {
                            isCreateItemBusy = false;
                        } finally {
                            lock.unlock();
                        }
                        invalidate();
                    }
                });
            }

        } else {
            if (partialCreateTaskList.isEmpty()) {
                return;
            }
            isCreateItemBusy = true;
            itemExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    createPartialCaches(statusInfo, modelSettings, glbModels);
                    lock.lock();
                    try {
                        isCreateItemBusy = false;
                    } finally {
                        lock.unlock();
                    }
                    invalidate();
                }
            });
        }
    }

    /**
     * Runs on the worker. The conversion happens outside the lock and only the assignment is
     * locked, so the GL thread is not blocked while items are built.
     */
    private void createEntireCache(NTCherryBlossomMainInfo entireSnapshot,
                                   NTCherryBlossomStatusInfo statusInfo,
                                   NTCherryBlossom3DModelSettings modelSettings,
                                   NTCherryBlossom3DGlbModels glbModels) {
        final NTCherryBlossomItem item = convertInfosToItem(entireSnapshot, statusInfo, modelSettings, glbModels);

        lock.lock();
        try {
            entireCache = item;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs on the worker. It polls one task at a time under the lock, so the GL thread can add or
     * prune tasks between conversions. Each item is stored in partialCache, and the loop stops
     * once the time budget is exceeded.
     */
    private void createPartialCaches(NTCherryBlossomStatusInfo statusInfo,
                                     NTCherryBlossom3DModelSettings modelSettings,
                                     NTCherryBlossom3DGlbModels glbModels) {
        long startTime = System.currentTimeMillis();
        while (true) {
            final NTCherryBlossomCreateTask task;
            lock.lock();
            try {
                task = partialCreateTaskList.poll();
            } finally {
                lock.unlock();
            }
            if (task == null) {
                break;
            }
            final NTCherryBlossomItem item = convertInfosToItem(task.getMainInfo(), statusInfo, modelSettings, glbModels);

            lock.lock();
            try {
                partialCache.put(task.getMeshName(), item);
            } finally {
                lock.unlock();
            }

            // The budget is checked after a conversion, so each job converts at least one task.
            final long createTimeMillis = System.currentTimeMillis() - startTime;
            if (createTimeMillis > CREATE_TIME_THRESHOLD_MILLIS) {
                break;
            }
        }
    }

    /**
     * Builds one item from a main info. Points and polygons whose code has no bloom stage in the
     * status map are skipped, and the polygons' tree lists are flattened into one list.
     */
    private NTCherryBlossomItem convertInfosToItem(NTCherryBlossomMainInfo mainInfo,
                                                   NTCherryBlossomStatusInfo statusInfo,
                                                   NTCherryBlossom3DModelSettings modelSettings,
                                                   NTCherryBlossom3DGlbModels glbModels) {
        List<NTCherryBlossomPointData> pointDataList = new ArrayList<>();
        for (NTCherryBlossomPointInfo pointInfo : mainInfo.getPointInfoList()) {
            SakuraBloomStage stage = statusInfo.getStatusMap().get(pointInfo.getProperty().getCode());
            if (stage == null) {
                continue;
            }
            // ポリゴンに含まれていて、状態に合う3Dモデルがある場合のみ3D桜を表示
            boolean isDraw3d = (pointInfo.getInPolygon() && glbModels != null && glbModels.getModelByStatus(stage) != null);

            pointDataList.add(new NTCherryBlossomPointData(pointInfo, stage, isDraw3d));
        }

        List<NTCherryBlossomPolygonInfo> polygonInfoList = mainInfo.getPolygonInfoList();
        List<List<NTCherryBlossom3DTree>> redundantTreeModelList = new ArrayList<>();
        // Without model settings or GLB models, no polygon produces trees.
        for (NTCherryBlossomPolygonInfo polygonInfo : polygonInfoList) {
            // GLB 周りのデータが未取得の場合は処理なし
            if (modelSettings == null || glbModels == null) {
                continue;
            }
            SakuraBloomStage stage = statusInfo.getStatusMap().get(polygonInfo.getProperty().getCode());
            if (stage == null) {
                continue;
            }
            redundantTreeModelList.add(create3DTrees(polygonInfo, modelSettings, glbModels, stage));
        }
        List<NTCherryBlossom3DTree> treeModelList = CollectionsKt.flatten(redundantTreeModelList);

        return new NTCherryBlossomItem(pointDataList, treeModelList);
    }

    private List<NTCherryBlossom3DTree> create3DTrees(NTCherryBlossomPolygonInfo polygonInfo,
                                                      NTCherryBlossom3DModelSettings modelSettings,
                                                      NTCherryBlossom3DGlbModels glbModels,
                                                      SakuraBloomStage stage) {
        // A stage with no model yields no trees for this polygon.
        final NTCherryBlossom3DGlbData modelData = glbModels.getModelByStatus(stage);
        if (modelData == null) {
            return EmptyList.INSTANCE;
        }

        // Fills the polygon with a jittered grid. If that yields more than 200 points, the grid is
        // rebuilt with every spacing doubled, which gives fewer points; the second result is not
        // checked again.
        List<NTGeoLocation> treePointList = generatePointsInPolygon(polygonInfo.getLocations(), 0.0001, 8e-05, 0.00013);
        if (treePointList.size() > 200) {
            treePointList = generatePointsInPolygon(polygonInfo.getLocations(), 2 * 0.0001, 2 * 8e-05, 2 * 0.00013);
        } else if (treePointList.isEmpty()) {
            NTGeoLocation mainLocation = polygonInfo.getProperty().getMainLocation();
            if (mainLocation != null) {
                treePointList = CollectionsKt.listOf(mainLocation);
            }
        }

        List<NTCherryBlossom3DTree> treeModelList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(treePointList, 10));
        for (NTGeoLocation treePoint : treePointList) {
            // Each tree gets an independent random rotation in the range 0 to 360 degrees.
            float rotateDegree = Random.Default.nextFloat() * 360f;
            treeModelList.add(new NTCherryBlossom3DTree(treePoint,
                    modelSettings.getScale(),
                    rotateDegree,
                    modelSettings.getAlpha(),
                    modelSettings.getAmbient(),
                    modelData.getDiffuseFilter(),
                    modelData.getGlb()));
        }
        return treeModelList;
    }

    /**
     * 範囲内のランダムなポイントを生成
     */
    private List<NTGeoLocation> generatePointsInPolygon(List<? extends NTGeoLocation> polygon,
                                                        double latStep,
                                                        double minLngStep,
                                                        double maxLngStep) {
        // ポリゴンのLatLngで大体の領域を出す
        final List<Double> latList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polygon, 10));
        // The bounding box comes from the vertex minimum and maximum. An empty polygon gives null
        // bounds and an empty result.
        for (NTGeoLocation point : polygon) {
            latList.add(point.getLatitude());
        }
        final Double minLat = CollectionsKt.minOrNull(latList);
        final Double maxLat = CollectionsKt.maxOrNull(latList);
        final List<Double> lngList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polygon, 10));
        for (NTGeoLocation point : polygon) {
            lngList.add(point.getLongitude());
        }
        final Double minLng = CollectionsKt.minOrNull(lngList);
        final Double maxLng = CollectionsKt.maxOrNull(lngList);
        if (minLat == null || maxLat == null || minLng == null || maxLng == null) {
            return EmptyList.INSTANCE;
        }

        // 領域内でTreeの座標を算出
        final List<NTGeoLocation> pointList = new ArrayList<>();
        // Rows advance by latStep. Rows with an odd index start shifted by half of latStep in
        // longitude, which staggers the grid. The parity comes from the absolute latitude divided
        // by latStep, so the same row keeps the same offset across polygons.
        double latShift = latStep / 2;
        double lat = minLat;
        while (lat <= maxLat) {
            int latIndex = (int) (lat / latStep);
            double lng = (latIndex % 2 == 1) ? minLng + latShift : minLng;
            while (lng <= maxLng) {
                final NTGeoLocation point = new NTGeoLocation(lat, lng);
                // ポリゴン内に含まれる場合のみ追加（交差数の偶奇で判定）
                final double pointLat = point.getLatitude();
                final double pointLng = point.getLongitude();
                int crossCount = 0;
                // Ray casting: counts the edges that the eastward ray from the point crosses. The
                // modulo closes the polygon from the last vertex back to the first.
                int size = polygon.size();
                int index = 0;
                while (index < size) {
                    final NTGeoLocation start = polygon.get(index);
                    index++;
                    final NTGeoLocation end = polygon.get(index % polygon.size());
                    final double startLat = start.getLatitude();
                    final double endLat = end.getLatitude();
                    // Edges with equal latitude are skipped, which also avoids dividing by zero in
                    // the interpolation below.
                    if (startLat != endLat) {
                        if ((startLat > pointLat) != (endLat > pointLat)) {
                            final double startLng = start.getLongitude();
                            final double endLng = end.getLongitude();
                            // Interpolates the edge's longitude at the point's latitude; a
                            // crossing counts when that longitude lies east of the point.
                            if (pointLng < (endLng - startLng) * (pointLat - startLat) / (endLat - startLat) + startLng) {
                                crossCount++;
                            }
                        }
                    }
                }
                if (crossCount % 2 != 0) {
                    pointList.add(point);
                }
                // A random longitude step between the minimum and maximum makes trees within a row
                // unevenly spaced.
                lng += Random.Default.nextDouble(minLngStep, maxLngStep);
            }
            lat += latStep;
        }

        return pointList;
    }

    // ===============================================
    // Update Layer
    // ===============================================
    private void updatePartial(List<String> meshKeys) {
        // Entire entries are removed from the icon and tree layers before diffing mesh keys.
        iconLayer.groupedPoints.remove(KEY_ENTIRE);
        treeModelLayer.trees.remove(KEY_ENTIRE);
        showingKeySet.remove(KEY_ENTIRE);

        final Set<String> removingKeySet = CollectionsKt.toMutableSet(showingKeySet);
        final Set<String> addingKeySet = CollectionsKt.toMutableSet(meshKeys);
        // For example, showing A, B with wanted B, C gives removing A and adding C.
        removingKeySet.removeAll(addingKeySet);
        addingKeySet.removeAll(showingKeySet);

        final Map<String, NTCherryBlossomItem> addingDataMap = new LinkedHashMap<>();
        for (Map.Entry<String, NTCherryBlossomItem> entry : partialCache.entrySet()) {
            // Only wanted meshes that already have cached items are added. A mesh not yet cached
            // stays out of showingKeySet and is tried again on the next pass.
            if (addingKeySet.contains(entry.getKey())) {
                addingDataMap.put(entry.getKey(), entry.getValue());
            }
        }

        for (Map.Entry<String, NTCherryBlossomItem> entry : addingDataMap.entrySet()) {
            final String key = entry.getKey();
            final NTCherryBlossomItem item = entry.getValue();

            if (key != null && item != null) {
                iconLayer.groupedPoints.put(key, item.getPointDataList());
                treeModelLayer.trees.put(key, item.getTreeModelList());
            }
        }

        for (String key : removingKeySet) {
            iconLayer.groupedPoints.remove(key);
            treeModelLayer.trees.remove(key);
        }

        showingKeySet.removeAll(removingKeySet);
        showingKeySet.addAll(addingDataMap.keySet());
    }

    /**
     * Removes all partial entries, then puts the entire item into the blurred layer once. If the
     * item isn't built yet, the key is not marked shown, so a later pass adds it.
     */
    private void updateEntire() {
        // partialデータを削除
        final List<String> partialKeys = new ArrayList<>();
        for (String key : showingKeySet) {
            if (!Objects.equals(key, KEY_ENTIRE)) {
                partialKeys.add(key);
            }
        }
        final Set<String> removePartialKeys = CollectionsKt.toSet(partialKeys);
        for (String key : removePartialKeys) {
            iconLayer.groupedPoints.remove(key);
            treeModelLayer.trees.remove(key);
        }
        showingKeySet.removeAll(removePartialKeys);

        // データ追加
        if (showingKeySet.contains(KEY_ENTIRE)) {
            return;
        }
        if (entireCache != null) {
            blurredCircleLayer.pointsByGroup.put(KEY_ENTIRE, entireCache.getPointDataList());
            showingKeySet.add(KEY_ENTIRE);
        }
    }

    /**
     * The blurred layer's enabled flag selects between entire and partial display, matching the
     * choice made in tryCreateItem.
     */
    private void updateLayer(List<String> meshKeys) {
        if (blurredCircleLayer.enabled) {
            updateEntire();
        } else {
            updatePartial(meshKeys);
        }
    }

    // ===============================================
    // Clear
    // ===============================================

    private void clearCache() {
        // Resets displayed entries, both caches, pending tasks, status info and entire info. It
        // also flags the GLB models for disposal, so any cache clear, including language or
        // condition changes, rebuilds the models.
        clearShowItems();
        entireCache = null;

        partialCache.clear();
        partialCreateTaskList.clear();

        needsDisposeGlbs = true;

        statusInfo = null;
        entireInfo = null;
    }

    private void clearShowItems() {
        // Clears only the layer contents and the showing set; converted caches are left intact.
        blurredCircleLayer.pointsByGroup.clear();
        iconLayer.groupedPoints.clear();
        treeModelLayer.trees.clear();
        showingKeySet.clear();
    }

    /**
     * Empty holder exposed through the static Companion field; its private constructor allows only
     * that one instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
