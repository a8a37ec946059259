/*
 * Loads per-mesh VICS fine traffic data through the loader, parses its GeoJSON into line geometry
 * on a single background thread, and draws it as styled line renderables on the map's fine layer.
 * Each update checks the meta serial, then requests or queues mesh data. It then moves finished
 * parse results into an LRU cache keyed by mesh code, rebuilds the shared data source from cached
 * items, and starts the next parse. Only one parse runs at a time: the worker stores its result in
 * a lock-guarded map and requests a redraw, and the next update picks the result up. init must run
 * before update, clearRenderable, clearCache or destroy, because those use the fine layer it
 * fetches.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.helper;

import app.cache.LruCache2;

import app.map.constant.RoadClass;
import app.map.constant.RoadType2;
import app.map.constant.TrafficCongestionLevel;

import map.stroke.StrokeStyle;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.INTTrafficFineLoader;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse.NTTrafficFineMultiLineStringFeature;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse.NTTrafficFineProperty;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestResult;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.trafficinfo.INTTrafficInfoManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficFineData;
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficFineItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import render.gl.DataSource;
import render.gl.GraphicContext;
import render.gl.LineGeometry;
import render.gl.LineRenderable;
import render.gl.MapDataSource;
import render.gl.MaterialInstance;
import render.gl.NoOpDataSource;
import render.gl.Renderable;

import trafficinfo.PointCache;
import trafficinfo.TrafficFineRenderer;
import trafficinfo.TrafficFineSource;

/**
 * 道路別VICS Data の描画ヘルパークラス
 */
public final class NTTrafficFineHelper  {


    private final MapComponent mapGLContext;
    private final INTTrafficFineLoader loader;

    //Rendering用ヘルパー
    private final DataSource dataSource;
    /**
     * Assigned only in init and null before it, so every method that touches fineLayer.dataSource
     * needs init to have run.
     */
    private TrafficFineRenderer fineLayer;
    /**
     * Maps mesh code to parsed item. It starts at capacity one and update grows it; evicted items
     * are handed to removedItemList instead of being destroyed at once.
     */
    private final LruCache2<String, NTTrafficFineItem> itemCache;
    /**
     * Holds items evicted from itemCache until the next updateRenderables has cleared dataSource,
     * which then destroys them.
     */
    private final ArrayList<NTTrafficFineItem> removedItemList = new ArrayList<>();

    //parse job
    private final ExecutorService parseExecutor;
    /**
     * Scratch set rebuilt on every fetchDataIfNeeded call; because it is a set, a mesh listed
     * twice is requested only once.
     */
    private final Set<String> requestMeshSet = new HashSet<>();
    /**
     * Pending parse tasks. The head is the one being parsed and stays here until checkParsedTask
     * removes it, so hasParseTaskList keeps that mesh from being fetched again in the meantime.
     */
    private final LinkedList<NTTrafficFineParseTask> parseTaskList = new LinkedList<>();
    /**
     * Written by the worker thread inside synchronized(this) and drained by checkParsedTask under
     * the same lock.
     */
    private final Map<NTTrafficFineParseTask, NTTrafficFineItem> parsedDataMap = new HashMap<>();
    /**
     * True from submitting a parse until checkParsedTask drains its result; while it is true,
     * tryParseItem starts nothing new.
     */
    private boolean isParseBusy;

    //Offset
    private float ordinaryLeftShift;
    /**
     * For each road class the line shift is variation × width + leftShift, computed in
     * updateRenderables.
     */
    private float ordinaryVariation;
    private float expressLeftShift;
    private float expressVariation;

    /**
     * Road classes allowed to draw in detail. updateRenderables intersects it with
     * getCreateFilter's list, so an empty list draws nothing.
     */
    private List<? extends RoadClass> showDetailRoadTypeList = new ArrayList<>();
    private final List<StrokeStyle> fineOrdinaryStyleList = new ArrayList<>();
    private final List<StrokeStyle> fineExpressStyleList = new ArrayList<>();

    //path filter
    private RoadType2 roadTypeFilter;
    private final INTTrafficInfoManager trafficInfoManager;
    private static final int DEFAULT_CACHE_SIZE = 1;

    /**
     * Null until the first meta load succeeds; fetchDataIfNeeded requests no mesh data while it is
     * null, and its serial decides whether newer meta must be loaded.
     */
    private NTTrafficFineMetaRequestResult metaResult;

    /**
     * キャッシュ容量を拡張する際の、表示メッシュ数に対する倍率定数。
     */
    private static final float DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f;

    /**
     * すべての交通情報を扱うリスト
     */
    private static final List<RoadClass> ALL_DRAW_FILTER_LIST = Arrays.asList(
            RoadClass.EXPRESS,
            RoadClass.NATIONAL,
            RoadClass.MAJOR_LOCAL,
            RoadClass.PREFECTURE,
            RoadClass.MINOR);

    /**
     * 高速系の交通情報を扱うリスト
     */
    private static final List<RoadClass> EXPRESS_DRAW_FILTER_LIST = Collections.singletonList(
            RoadClass.EXPRESS);

    /**
     * 一般道系の交通情報を扱うリスト
     */
    private static final List<RoadClass> ORDINARY_DRAW_FILTER_LIST = Arrays.asList(
            RoadClass.NATIONAL,
            RoadClass.MAJOR_LOCAL,
            RoadClass.PREFECTURE,
            RoadClass.MINOR);

    /**
     * Starts the cache at one entry and registers the eviction listener, which defers destruction
     * of evicted items to updateRenderables.
     */
    public NTTrafficFineHelper(MapComponent mapGLContext, INTTrafficInfoManager manager, INTTrafficFineLoader loader) {
        this.mapGLContext = mapGLContext;
        this.trafficInfoManager = manager;
        this.loader = loader;
        this.itemCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        this.dataSource = new MapDataSource();
        this.parseExecutor = Executors.newSingleThreadExecutor();
        this.itemCache.setListener(createOnLeavedItemCacheListener());
    }


    /**
     * Fine Layer のキャッシュを破棄.
     */
    public synchronized void clearCache() {
        clearRenderable();
        parseTaskList.clear();
        // Items are destroyed here directly before the cache is emptied, so they never pass
        // through removedItemList.
        for (NTTrafficFineItem item : itemCache.values()) {
            if (item != null) {
                item.destroy();
            }
        }
        itemCache.clear();

    }

    /**
     * Fine Layer に登録されている描画Data を削除する.
     */
    public synchronized void clearRenderable() {
        // The layer is pointed at the no-op source before items drop their renderables and
        // dataSource is emptied; the next updateRenderables points it back at dataSource.
        fineLayer.dataSource = NoOpDataSource.INSTANCE;
        for (Map.Entry<String, NTTrafficFineItem> entry : itemCache.entrySet()) {
            NTTrafficFineItem item = entry.getValue();
            if (item == null) {
                continue;
            }
            item.clearRenderable();
        }
        dataSource.clear();
    }

    public void destroy() {
        // Shutting down first makes tryParseItem's isShutdown check refuse new parse jobs while
        // the cache is being torn down.
        parseExecutor.shutdown();
        clearCache();
        fineLayer.dataSource = NoOpDataSource.INSTANCE;
        dataSource.destroy();
    }

    public void init() {
        MapContext callback = mapGLContext.callback;

        // Assumes the map context is a MapRenderer and takes its view layer as the layer to fill.
        fineLayer = ((MapRenderer) callback).viewLayer;
    }

    public void setOffset(float ordinaryLeftShift, float ordinaryVariation, float expressLeftShift, float expressVariation) {
        this.ordinaryLeftShift = ordinaryLeftShift;
        this.ordinaryVariation = ordinaryVariation;
        this.expressLeftShift = expressLeftShift;
        this.expressVariation = expressVariation;
    }

    /**
     * 描画する道路種別の設定.
     * @param roadType 道路種別
     */
    public synchronized void setRoadTypeFilter(RoadType2 roadType) {
        roadTypeFilter = roadType;
    }

    /**
     * 詳細描画する道路種別リストの設定.
     * @param roadTypeList 詳細描画する道路種別リスト
     */
    public synchronized void setShowDetailRoadTypeList(List<? extends RoadClass> roadTypeList) {
        // A null list is ignored and the previous list is kept; a non-null list is stored as
        // given, not copied.
        if (roadTypeList != null) {
            this.showDetailRoadTypeList = roadTypeList;
        }
    }

    /**
     * VICSの一般道路表示用スタイルリストの設定.
     * @param styleList 一般道路表示用スタイルリスト
     */
    public synchronized void setVicsOrdinaryStyleList(List<? extends StrokeStyle> styleList) {
        // The list is emptied first, so passing null or an empty list leaves no styles and
        // ordinary roads draw no strokes.
        fineOrdinaryStyleList.clear();
        if ((styleList == null) || styleList.isEmpty()) {
            return;
        }
        fineOrdinaryStyleList.addAll(styleList);
    }

    /**
     * VICSの高速道路表示用スタイルリストの設定.
     * @param styleList 高速道路表示用スタイルリスト
     */
    public synchronized void setVicsExpressStyleList(List<? extends StrokeStyle> styleList) {
        // Same as the ordinary setter: null or empty leaves express roads with no strokes.
        fineExpressStyleList.clear();
        if ((styleList == null) || styleList.isEmpty()) {
            return;
        }
        fineExpressStyleList.addAll(styleList);
    }

    /**
     * Render　情報のパージ.
     */
    public synchronized void unload() {
        // 描画オブジェクトの情報は削除。
        clearRenderable();
    }

    /**
     * Map更新時の呼び出し.
     * @param graphicContext GL context
     * @param requestId request id
     * @param standardMeshList mesh code list
     * @param shouldUpdate データ取得を行うかどうかを制御するフラグ
     * @param vicsWidth VICSの幅
     */
    public synchronized void update(GraphicContext graphicContext, long requestId, List<String> standardMeshList,
                                    boolean shouldUpdate, float vicsWidth) {
        // Without a loader nothing happens, not even redrawing from cache.
        if (loader == null) {
            return;
        }

        //Cacheの拡張
        itemCache.jumpUpCapacity((int) (DEFAULT_CACHE_JUMP_UP_SCALE * standardMeshList.size()));

        // When shouldUpdate is false nothing is fetched, but parse results are still collected and
        // renderables rebuilt from cache. The capacity requested just above is 1.5 × mesh count,
        // truncated: 9 meshes give 13.
        if (shouldUpdate) {
            fetchMetaRequestIfNeeded(graphicContext);
            fetchDataIfNeeded(requestId, standardMeshList);
        }

        //  一通り走査して Parse 済みデータを取り出す
        checkParsedTask(requestId, graphicContext);

        // 必要であればDataSourceを更新
        updateRenderables(graphicContext, standardMeshList, vicsWidth);

        // Started last, so a task is chosen from the list already pruned against this request id
        // and mesh list; its result is collected by a later update.
        tryParseItem(requestId, standardMeshList);
    }

    /**
     * Drops tasks from an older request or for meshes no longer shown. Example: with request 5 and
     * meshes [A, B], tasks (4, A) and (5, C) are removed and (5, A) is kept.
     */
    private synchronized void checkParseTaskList(final long requestId, final List<String> standardMeshList) {
        if (parseTaskList.isEmpty()) { return; }

        //条件（requestId & meshCode) から外れている要求は破棄
        CollectionsKt.removeAll(parseTaskList, it -> {
            boolean hasKey = (requestId == it.getRequestId()
                                && standardMeshList.contains(it.getMesh()));
            return !hasKey;
        });
    }


    /**
     * Does nothing until the worker has stored a result; runs under update's lock, which the
     * worker also takes to write parsedDataMap.
     */
    private void checkParsedTask(long requestId, GraphicContext graphicContext) {
        if (!isParseBusy) { return; }

        if (parsedDataMap.isEmpty()) { return; }

        for (Map.Entry<NTTrafficFineParseTask, NTTrafficFineItem> entry : parsedDataMap.entrySet()) {

            NTTrafficFineParseTask task = entry.getKey();
            NTTrafficFineItem item = entry.getValue();

            //requestId が異なるものは廃棄
            if (task.getRequestId() == requestId) {
                // The put may evict an item; the listener queues it, and updateRenderables later
                // in the same update destroys it. Items whose geometry group is null are cached
                // too, so a mesh with no drawable features is not fetched again.
                itemCache.put(task.getMesh(), item);
            } else {
                item.destroy();
            }
            // Removing the task here ends its hold on the mesh in hasParseTaskList.
            this.parseTaskList.remove(task);
        }
        parsedDataMap.clear();
        isParseBusy = false;

    }

    /**
     *  standardMesh のデータがCache上にない場合は　loader を使って非同期ロード
     */
    private void fetchDataIfNeeded(long requestId, List<String> standardMeshList) {

        // meta情報が取れていない場合は　standardMesh のfetchは無効とする
        if (metaResult == null) { return; }

        //ロード対象を作成 cache されていなくて、Parse待ちでもないもの
        requestMeshSet.clear();
        // Meshes already cached or waiting in the parse list are skipped.
        for (String mesh : standardMeshList) {
            if (itemCache.containsKey(mesh)) { continue; }
            if (hasParseTaskList(mesh)) { continue; }

            requestMeshSet.add(mesh);
        }

        if (requestMeshSet.isEmpty()) { return; }

        for (String mesh : requestMeshSet) {
            NTTrafficFineMainRequestParam param = new NTTrafficFineMainRequestParam(mesh);
            // A loader cache hit is queued for parsing right away; a miss is put on the loader's
            // request queue, and a later update with shouldUpdate set tries getMainCacheData
            // again.
            NTTrafficFineMainRequestResult result = (loader != null) ? loader.getMainCacheData(param) : null;
            if (result != null) {
                //ロード終了後、Parse
                final NTAbstractGeoJsonRoot vicsGeoJsonRoot = result.getMainInfo().getVicsFineGeoJsonRoot();
                //条件で チェックにかける
                parseTaskList.add(new NTTrafficFineParseTask(requestId, mesh, vicsGeoJsonRoot));
                // Requests a redraw so that an update soon follows and tryParseItem can start the
                // new task.
                invalidate();
            } else {
                if (loader != null) {
                    loader.addMainRequestQueue(param);
                }
            }
        }
    }


    private void fetchMetaRequestIfNeeded(GraphicContext graphicContext) {
        // Serial of the meta held now, or null when there is none.
        String currentVersion = metaResult != null && metaResult.getMetaInfo() != null ? metaResult.getMetaInfo().getSerial() : null;
        // Nothing to do when the held serial is already the latest.
        if ((currentVersion != null) && (loader != null) && loader.isLatestMeta(currentVersion)) { return; }

        // With no serial held, a parameter without a serial is built.
        NTTrafficFineMetaRequestParam param = (currentVersion == null) ? new NTTrafficFineMetaRequestParam()
                : new NTTrafficFineMetaRequestParam(currentVersion);
        NTTrafficFineMetaRequestResult result = (loader != null) ? loader.getMetaCacheData(param) : null;

        if (result != null) {
            // NOTE : シリアルが変わっていなければ何もしない
            if ( (metaResult != null) && TextUtils.equals(currentVersion, result.getMetaInfo().getSerial())) { return; }

            //差し替える
            metaResult = result;
            // Cached mesh data belongs to the old meta, so it is dropped; fetchDataIfNeeded, which
            // runs next in update, then requests meshes under the new meta.
            clearCache();
            invalidate();
        } else {
            //要求待ち行列に追加
            if (loader != null) {
                // Queued for the loader; a later update picks the result up through
                // getMetaCacheData.
                loader.addMetaRequestQueue(param);
            }
        }
    }

    /**
     * 描画を要求.
     */
    private void invalidate() {
        trafficInfoManager.requestInvalidate();
    }


    /**
     * Parse のTask List の中に meshCode が含まれているかを判定
     */
    private boolean hasParseTaskList(String meshCode) {

        // Linear scan comparing mesh codes with TextUtils.equals.
        if (parseTaskList.isEmpty()) {
            return false;
        }
        for (NTTrafficFineParseTask loadData : parseTaskList) {
            if (TextUtils.equals(loadData.getMesh(), meshCode)) {
                return true;
            }
        }
        return false;

    }

    private void tryParseItem(final long requestId, final List<String> standardMeshList) {
        // Only one parse may run at a time.
        if (isParseBusy) { return; }

        //Prepare data
        checkParseTaskList(requestId, standardMeshList);

        if (parseTaskList.isEmpty()) { return; }

        //先頭のTaskを非同期でParse
        final NTTrafficFineParseTask creatingTask = parseTaskList.getFirst();
        // The head is read but not removed; checkParsedTask removes it once its result is
        // collected.
        if (creatingTask != null) {
            // After destroy nothing is submitted and isParseBusy stays false.
            if (!parseExecutor.isShutdown()) {
                isParseBusy = true;
                // The job runs outside the helper's lock except for storing its result in
                // createDrawData.
                parseExecutor.execute(() -> {
                    createDrawData(creatingTask);

                    // The redraw request leads to an update whose checkParsedTask collects the
                    // result.
                    invalidate();
                });
            }
        }

    }


    /**
     *
     * 描画対象のRenderableを更新し、Fine Layer に設定する。
     *
     * @param graphicContext GLの環境を格納するコンテキスト
     * @param standardMeshList 表示における標準メッシュコードのリスト。
     * @param width VICS表示の幅
     */
    private synchronized void updateRenderables(GraphicContext graphicContext, List<String> standardMeshList, float width) {
       // Classes to draw are those allowed by the road-type filter that are also in
       // showDetailRoadTypeList, in filter order. Example: filter EXPRESS with detail list
       // [NATIONAL, EXPRESS] gives [EXPRESS].
       final List<RoadClass> filterList = getCreateFilter();
       List<RoadClass> fineFilter = new ArrayList<RoadClass>();
       for (RoadClass filter : filterList) {
           if (showDetailRoadTypeList.contains(filter)) {
               fineFilter.add(filter);
           }
       }

       // dataSource is rebuilt from scratch on every call. Evicted items are destroyed only after
       // the clear, so the source never holds their renderables when they are freed.
       dataSource.clear();
       for (NTTrafficFineItem item : removedItemList) {
           //明示的に開放
           item.destroy();
       }
       removedItemList.clear();

       for (String mesh : standardMeshList) {
           NTTrafficFineItem item = itemCache.get(mesh);
           if (item != null) {
           // Items parsed from data with no drawable lines have no group and are skipped.
           if (item.getVicsFineGeometryGroup() == null) {
               continue;
           }

           //show 対象の rendererTypeだけにfilter
           ArrayList<RoadClass> showList = new ArrayList<>();
           // Keeps only the classes for which this mesh actually has a line source.
           for (RoadClass filter : fineFilter) {
               PointCache g = item.getVicsFineGeometryGroup();
               TrafficFineSource src = g != null ? (TrafficFineSource) g.cache.get(filter) : null;
               if (src != null) {
                   showList.add(filter);
               }
           }

           for (RoadClass filter : showList) {

               // Express uses the express pair, every other class the ordinary pair. Example:
               // ordinaryVariation 0.5, width 8, ordinaryLeftShift 2 give 0.5 × 8 + 2 = 6.
               final float offsetScale = (RoadClass.EXPRESS != filter)
                                            ? ordinaryVariation * width + ordinaryLeftShift
                                            : expressVariation * width + expressLeftShift;

               // Counts styles within one mesh and class; it is part of the renderable id.
               long strokeIndex = 0L;
               List<StrokeStyle> strokeStyleList = (RoadClass.EXPRESS != filter)
                       ? fineOrdinaryStyleList : fineExpressStyleList;
               for (StrokeStyle strokeStyle : strokeStyleList) {
               /**
                * add style.
                */
               String renderId = mesh + filter + strokeIndex;
               // The id joins the mesh code, the road class's string form and the style index, so
               // each style of each class in each mesh has its own renderable.
               Renderable renderable;
               MaterialInstance mat;
               // An existing renderable keeps its geometry, but style and shift are reapplied
               // every call, so changes to styles, offsets or width take effect without
               // rebuilding.
               if (((renderable = item.getRenderable(renderId)) != null)
                        && (mat = renderable.getMaterialInstance()) != null) {
                    // Material使いまわし.
                    strokeStyle.applyMaterial(mat);
                    mat.setLineLeftShift(offsetScale);
                    if (!dataSource.hasRenderable(renderId)) {
                        dataSource.addRenderable(renderId, renderable);
                    }
                } else {
                    // 新規生成.
                    PointCache g = item.getVicsFineGeometryGroup();
                    // New renderables come from the class's line source in the item's geometry
                    // group.
                    TrafficFineSource src = g != null ? (TrafficFineSource) g.cache.get(filter) : null;

                    LineGeometry groupFeatures = src != null ? src.lineGeometry : null;
                    if (groupFeatures != null) {
                        MaterialInstance material = strokeStyle.createMaterial(graphicContext);
                        if (material == null) {
                            // Skipping here also skips strokeIndex++, so the next style in the
                            // list takes this index.
                            continue;
                        }
                        material.setLineLeftShift(offsetScale);

                        final LineRenderable lineRenderable = new LineRenderable(groupFeatures, material, 0L);
                        // Caps are turned on for the line's native renderable.
                        lineRenderable.nativeRenderable.useCap(true);

                        dataSource.addRenderable(renderId, lineRenderable);
                        // Stored in the item too, so later calls reuse it and it is released along
                        // with the item.
                        item.addRenderable(renderId, lineRenderable);
                    }
                }
                strokeIndex++;
               }
            }
        }
       }
       // Reattaches the rebuilt source, undoing any no-op source set by clearRenderable.
       fineLayer.dataSource = dataSource;
    }



    /**
     * MeshCode からキャッシュされたデータを取得する.
     * @param meshCode 標準メッシュコード.
     * @return ItemCache : {@link NTTrafficFineItem }
     */
    public synchronized NTTrafficFineItem getCacheData(String meshCode) {
        // Returns null for a mesh that is not cached.
        return itemCache.get(meshCode);
    }


    /**
     * Runs on the parse executor; the heavy geometry work happens before the lock is taken.
     */
    private void createDrawData(final NTTrafficFineParseTask task) {
        PointCache group = createFineGroup(task.getVicsGeoJsonRoot());
        NTTrafficFineItem itemCache = new NTTrafficFineItem(group, task.getMesh());

        // Only the hand-off to parsedDataMap is locked, since the UI side reads it in
        // checkParsedTask.
        synchronized (this) {
        parsedDataMap.put(task, itemCache);
        }

    }


    private PointCache createFineGroup(NTAbstractGeoJsonRoot vicsGeoJsonRoot) {
        // A null root yields a null group, which updateRenderables treats as nothing to draw.
        if (vicsGeoJsonRoot == null) { return null; }

        PointCache fineGroup = new PointCache();

        // Insertion order keeps groups in the order their first feature appeared.
        Map<NTTrafficFineData, List<List<Double>>> map = new LinkedHashMap<>();
        // レイヤー別にrawlocation群を収集
        for (NTAbstractGeoJsonFeature geoJsonFeature : vicsGeoJsonRoot.getGeoJsonFeatureList()) {
           if (geoJsonFeature instanceof NTTrafficFineMultiLineStringFeature) {
                final NTTrafficFineMultiLineStringFeature feature = (NTTrafficFineMultiLineStringFeature) geoJsonFeature;
                // Features whose converted data keys are equal share one group.
                NTTrafficFineData cacheData = convertFinePropertyData(feature.getTrafficFineProperty());

                List<List<Double>> locationList = feature.getMultiLineStringGeometry().getRawLocationList();
                // Features with no coordinates add nothing and are skipped.
                if (locationList.isEmpty()) {
                    continue;
                }
                // Lines of a repeated key are appended to that key's first list, so one source is
                // built per key.
                if (map.containsKey(cacheData)) {
                    List<List<Double>> localList = map.get(cacheData);
                    if (localList != null) {
                        localList.addAll(locationList);
                    }
                } else {
                    map.put(cacheData, locationList);
                }
            }
        }

        // レイヤー別にrawlocation群からSourceを生成して格納
        for (Map.Entry<NTTrafficFineData, List<List<Double>>> listEntry : map.entrySet()) {
            NTTrafficFineData cacheData = listEntry.getKey();
            TrafficFineSource source =
                    new TrafficFineSource(mapGLContext, cacheData, listEntry.getValue());
            // Sources are stored under their detail road class, which updateRenderables uses to
            // look them up.
            fineGroup.cache.put(source.fineData.getDetailRoadType(), source);
        }

        // Null when no feature produced a source.
        return !fineGroup.cache.isEmpty() ? fineGroup : null;
    }

    private NTTrafficFineData convertFinePropertyData(NTTrafficFineProperty fineProperty) {
        NTTrafficFineData.Builder builder = NTTrafficFineData.builder();
        // The same raw road type value gives both the road type and the detail road class.
        builder.roadType(RoadType2.fromLevel(fineProperty.getRoadType()));
        builder.detailRoadType(RoadClass.fromValue(fineProperty.getRoadType()));
        // Every item built here gets the FINE congestion level.
        builder.jamType(TrafficCongestionLevel.FINE);
        return builder.build();
    }


    private List<RoadClass> getCreateFilter() {
        // EXPRESS and ORDINARY choose their lists; any other value, or no filter at all, falls
        // through to all five classes.
        if (roadTypeFilter != null) {
            switch (roadTypeFilter) {
                case EXPRESS:
                    return EXPRESS_DRAW_FILTER_LIST;
                case ORDINARY:
                    return ORDINARY_DRAW_FILTER_LIST;
                default:
                    break;
            }
        }
        return ALL_DRAW_FILTER_LIST;
    }

    private LruCache2.EvictionListener<String, NTTrafficFineItem> createOnLeavedItemCacheListener() {
        // Evicted items are only queued here; updateRenderables destroys them after clearing
        // dataSource, which may still hold their renderables.
        return entry -> {
            NTTrafficFineItem item = entry.getValue();
            if(item != null) {
                removedItemList.add(item);
            }
        };
    }
}
