/*
 * Keeps map mesh data flowing from a loader into drawable vector items, through three caches.
 * update() fetches metadata, reads cached per-region vFormat bytes or queues loader requests, then
 * starts two single-thread background batches: one parses the bytes into geometry and one builds
 * palette-styled renderables from that geometry. A ReentrantLock guards the shared caches, busy
 * flags and request id. Entries evicted from the LRU caches are not freed at once; they wait in
 * removal lists and are destroyed later in update(), onStop(), onUnload() or onDestroy(). Each
 * finished batch notifies the listener through onUpdate().
 */
package com.sysazo.components.map3.render.manager.mapvector;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.cache.LruCache2;
import app.map.constant.TownDisplayMode;
import app.map.layer.RenderTracker;
import app.map3.DatumHolder;
import app.map3.MeshLevelKey;
import app.map5.MapComponent;
import app.map5.MapRenderer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestResult;
import com.sysazo.components.map3.render.manager.mapvector.type.NTMapVectorItem;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteExtension;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatGeometryGroup;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatGeometryRoot;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatParser;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatRenderableGroup;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;

public final class NTMapVectorLoadHelper {

    public static final Companion Companion = new Companion(null);

    /**
     * Time budget for one background batch: 1000.0f / 120 is about 8.33, and the int cast makes it
     * 8 ms. A batch checks it after each mesh, so one slow mesh can still run past it.
     */
    private static final int CREATE_TIME_THRESHOLD_MILLIS =
            (int) (1000.0f / 120);

    private final INTMapLoader mapLoader;
    private final NTNvVFormatParser vFormatParser;
    private final NTNvHeapMeshLoader vFormatCache;
    /**
     * Parsed geometry keyed by mesh id. Evicting an entry also evicts every renderable built for
     * that mesh id (see the constructor listener).
     */
    private final LruCache2<String, NTNvVFormatGeometryRoot> geometryCache;
    /**
     * Built vector items keyed by mesh and level. An entry is only added while the geometry for
     * its mesh id is still in geometryCache.
     */
    private final LruCache2<MeshLevelKey, NTMapVectorItem> renderableCache;
    /**
     * Geometries evicted from geometryCache. They wait here because a renderable batch may still
     * be reading them outside the lock, and they are destroyed only when no renderable batch is
     * busy.
     */
    private final List<NTNvVFormatGeometryRoot> removedGeometryList;
    /**
     * Vector items evicted or cleared from renderableCache, kept until the next update() or
     * lifecycle call destroys them.
     */
    private final List<NTMapVectorItem> removedItemList;
    private final ExecutorService geometryExecutor;
    private final ExecutorService renderableExecutor;
    /**
     * Shared camera used only when building renderables. tryCreateRenderable copies the caller's
     * camera into it, and createMapVectorItem then rescales it for each mesh.
     */
    private final NTNvProjectionCamera paletteCamera;
    private final NTNvPaletteExtension paletteExtension;
    private final ReentrantLock lock;

    /**
     * Last metadata result. It stays null until the loader returns cached metadata, and
     * getCopyright returns an empty set while it is null.
     */
    private NTMapMetaRequestResult metaResult;
    /**
     * Busy flags admit one batch at a time per executor. They are set under the lock in tryCreate*
     * and cleared under the lock by the finished task.
     */
    private boolean isCreateGeometryBusy;
    private boolean isCreateRenderableBusy;
    private boolean isLocalMode;
    /**
     * Id of the newest update() call. A renderable batch started for an older id throws away its
     * item and stops.
     */
    private long latestRequestId;

    private final MapComponent context;
    private final DatumHolder datumSettings;
    private final NTMapVectorLoadHelperListener listener;

    public NTMapVectorLoadHelper(final MapComponent context, INTMapLoader mapLoader, DatumHolder datumSettings,
                                 NTMapVectorLoadHelperListener listener) {
        this.context = context;
        this.mapLoader = mapLoader;
        this.datumSettings = datumSettings;
        this.listener = listener;
        vFormatParser = new NTNvVFormatParser();
        // All three caches start with capacity 1 and are grown in update() by jumpUpCapacity to
        // match the number of requested meshes.
        vFormatCache = new NTNvHeapMeshLoader(1);
        geometryCache = new LruCache2<>(1);
        renderableCache = new LruCache2<>(1);
        removedGeometryList = new ArrayList<>();
        removedItemList = new ArrayList<>();
        geometryExecutor = Executors.newSingleThreadExecutor();
        renderableExecutor = Executors.newSingleThreadExecutor();
        paletteCamera = new NTNvProjectionCamera();
        paletteExtension = new NTNvPaletteExtension();
        lock = new ReentrantLock();

        vFormatParser.setMeshLoader(vFormatCache);
        // When a geometry is evicted, its renderables are useless. They are removed and queued,
        // and the geometry is queued too instead of destroyed, so a renderable batch still using
        // it is not broken.
        geometryCache.setListener(new LruCache2.EvictionListener<String, NTNvVFormatGeometryRoot>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTNvVFormatGeometryRoot> entry) {
                lock.lock();
                try {
                    // Matching keys are gathered first and removed in a second loop, so
                    // renderableCache is not changed while its key set is being iterated.
                    List<MeshLevelKey> removeKeys = new ArrayList<>();
                    for (MeshLevelKey key : renderableCache.keySet()) {
                        if (Objects.equals(key.meshId, entry.getKey())) {
                            removeKeys.add(key);
                        }
                    }
                    for (MeshLevelKey key : removeKeys) {
                        NTMapVectorItem item = renderableCache.remove(key);
                        if (item != null) {
                            removedItemList.add(item);
                        }
                    }
                    removedGeometryList.add(entry.getValue());
                } finally {
                    lock.unlock();
                }
            }
        });

        // Items evicted by the LRU are queued, not destroyed, so a caller that just received one
        // from getCacheData can still draw it until the next update().
        renderableCache.setListener(new LruCache2.EvictionListener<MeshLevelKey, NTMapVectorItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<MeshLevelKey, NTMapVectorItem> it) {
                lock.lock();
                try {
                    removedItemList.add(it.getValue());
                } finally {
                    lock.unlock();
                }
            }
        });
    }

    /**
     * Runs on geometryExecutor. Meshes whose vFormat bytes are not cached yet, or that fail to
     * parse, are skipped. They are picked up by a later tryCreateGeometry, because they are still
     * missing from geometryCache.
     */
    private void createGeometryAsync(final List<String> meshList) {
        long startTime = System.currentTimeMillis();
        for (String mesh : meshList) {
            if (!vFormatCache.hasRegionCache(mesh)) {
                continue;
            }

            // Parsing runs outside the lock, so the calling thread is not blocked during the slow
            // step. Only the cache insert is locked.
            NTNvVFormatGeometryRoot geometry = vFormatParser.parseToGeometry(mesh);
            if (geometry == null) {
                continue;
            }

            lock.lock();
            try {
                geometryCache.put(mesh, geometry);
            } finally {
                lock.unlock();
            }

            // Once more than 8 ms have passed, the rest of the list is left for a later batch. For
            // example, 30 meshes at 3 ms each stop after the third.
            if (System.currentTimeMillis() - startTime > CREATE_TIME_THRESHOLD_MILLIS) {
                break;
            }
        }
    }

    /**
     * Builds one vector item for a mesh from its geometry. Each region gets a renderable group
     * made with its palette. Regions with no geometry group or no renderable result are left out
     * of the item instead of failing it.
     */
    private NTMapVectorItem createMapVectorItem(MeshLevelKey mesh, NTNvVFormatGeometryRoot geometry,
                                                Map<NTMapRegion, INTNvPalette> paletteMap) {
        // The scale from the mesh id is clamped so it is never below -1, then passed with the tile
        // level to set the camera's scale and zoom.
        int meshScale = Math.max(NTNvMesh.getScale(mesh.meshId), -1);
        paletteCamera.setScaleInfoByTileZoomLevel(mesh.level, meshScale);

        Map<NTMapRegion, NTNvVFormatRenderableGroup> rendereableMap = new LinkedHashMap<>();
        for (Map.Entry<NTMapRegion, INTNvPalette> entry : paletteMap.entrySet()) {
            NTMapRegion region = entry.getKey();
            INTNvPalette palette = entry.getValue();
            // Each palette's layer is updated to the camera's mesh scale and zoom before it styles
            // the geometry, so renderables match this mesh's level.
            palette.updateLayer(paletteCamera.getMeshScale(), paletteCamera.getMeshZoom());
            NTNvVFormatGeometryGroup group = geometry.getGeometryByRegion(region);
            if (group == null) {
                continue;
            }
            NTNvVFormatRenderableGroup renderableGroup = group.buildRenderableAll(palette, paletteExtension);
            if (renderableGroup == null) {
                continue;
            }
            rendereableMap.put(region, renderableGroup);
        }

        // The item records only the mesh id, not the level. The level-specific result is keyed by
        // the full MeshLevelKey in renderableCache.
        return new NTMapVectorItem(mesh.meshId, rendereableMap);
    }

    /**
     * Runs on renderableExecutor. For each key whose geometry is still cached, it builds an item
     * only when the listener supplies a palette for every region of the geometry.
     */
    private void createRenderableAsync(final long requestId, List<MeshLevelKey> meshPaletteLevelList) {
        long startTime = System.currentTimeMillis();
        for (MeshLevelKey mesh : meshPaletteLevelList) {
            NTNvVFormatGeometryRoot geometry;
            lock.lock();
            try {
                // Geometry is read under the lock but used after unlocking. This is why update()
                // holds back destroying evicted geometry while this batch is busy.
                geometry = geometryCache.get(mesh.meshId);
            } finally {
                lock.unlock();
            }
            if (geometry == null) {
                continue;
            }

            List<NTMapRegion> regions = geometry.getAllRegions();
            List<Pair<NTMapRegion, INTNvPalette>> palettePairs = new ArrayList<>();
            for (NTMapRegion region : regions) {
                INTNvPalette palette = listener.getPalette(region);
                if (palette != null) {
                    palettePairs.add(new Pair<>(region, palette));
                }
            }
            Map<NTMapRegion, INTNvPalette> paletteMap = MapsKt.toMap(palettePairs);

            // If any region lacks a palette, the mesh is skipped entirely rather than drawn in
            // part. It is retried by a later batch because its renderable is still missing.
            if (regions.size() != paletteMap.size()) {
                continue;
            }

            // Built outside the lock, using paletteCamera and paletteExtension, which no other
            // renderable batch touches at the same time because of the busy flag.
            NTMapVectorItem item = createMapVectorItem(mesh, geometry, paletteMap);

            // 完成後にジオメトリが存在しない可能性があるのでチェック
            lock.lock();
            try {
                // A newer update() or an evicted geometry makes the item stale. It is destroyed
                // right away, and the rest of this batch is dropped, not just this mesh.
                if (requestId != latestRequestId || !geometryCache.containsKey(mesh.meshId)) {
                    item.destroy();
                    return;
                }

                renderableCache.put(mesh, item);
                // マップベクトルの描画準備ができたことを通知
                ((MapRenderer) context.callback).renderSettings.markRendered(RenderTracker.LayerType.MAP_VECTOR);
            } finally {
                lock.unlock();
            }

            // Same 8 ms budget as geometry creation. Keys not built yet stay missing from
            // renderableCache and are chosen again by the next tryCreateRenderable.
            if (System.currentTimeMillis() - startTime > CREATE_TIME_THRESHOLD_MILLIS) {
                break;
            }
        }
    }

    /**
     * For each mesh without cached bytes, it either takes the loader's cached main data now or
     * queues a request for it. Every mesh served from the cache calls invalidate() once.
     */
    private void fetchMainRequestIfNeeded(NTMapRequestKey mapRequestKey, List<String> meshList) {
        for (String mesh : meshList) {
            NTMapMainRequestParam param = new NTMapMainRequestParam(mapRequestKey, mesh,
                    isLocalMode,
                    TownDisplayMode.DEFAULT
            );
            NTMapMainRequestResult result = mapLoader.getMainCacheData(param);
            if (result != null) {
                Map<String, byte[]> vFormatMap = new LinkedHashMap<>();
                // Region objects are reduced to their string names, so vFormatCache stores one
                // byte array per region name for the mesh.
                for (Map.Entry<NTMapRegion, NTMapMainInfo> entry : result.getMainInfoGroup().getMainInfoMap().entrySet()) {
                    vFormatMap.put(entry.getKey().getRegion(), entry.getValue().getVFormat());
                }

                vFormatCache.pushRegionVFormats(mesh, vFormatMap);
                invalidate();
                continue;
            }

            mapLoader.addMainRequestQueue(param);
        }
    }

    /**
     * Metadata is fetched again only when none is held or the loader reports the held group is not
     * the latest. The first request uses the two-argument param, and later refreshes pass true as
     * a third argument.
     */
    private void fetchMetaRequestIfNeeded(NTMapRequestKey mapRequestKey) {
        if (metaResult != null && mapLoader.isLatestMeta(metaResult.getMetaInfoGroup())) {
            return;
        }

        NTMapMetaRequestParam param;
        if (metaResult == null) {
            param = new NTMapMetaRequestParam(mapRequestKey, isLocalMode);
        } else {
            param = new NTMapMetaRequestParam(mapRequestKey, isLocalMode, true);
        }

        NTMapMetaRequestResult result = mapLoader.getMetaCacheData(param);
        if (result != null) {
            metaResult = result;
            invalidate();
            return;
        }

        mapLoader.addMetaRequestQueue(param);
    }

    /**
     * Called from update() with the lock held, so the busy check and the flag set cannot
     * interleave with a finishing task. Only meshes missing from geometryCache are sent to the
     * background batch.
     */
    private void tryCreateGeometry(final List<String> meshList) {
        if (isCreateGeometryBusy) {
            return;
        }

        final List<String> requiredMeshList = new ArrayList<>();
        Iterator<String> it = meshList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!geometryCache.containsKey(next)) {
                requiredMeshList.add(next);
            }
        }

        if (requiredMeshList.isEmpty()) {
            return;
        }

        isCreateGeometryBusy = true;
        geometryExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The busy flag is cleared under the lock, and invalidate() then runs outside it.
                // The listener is called on the executor thread without the lock held.
                createGeometryAsync(requiredMeshList);
                lock.lock();
                try {
                    isCreateGeometryBusy = false;
                } finally {
                    lock.unlock();
                }
                invalidate();
            }
        });
    }

    /**
     * Keeps only keys whose geometry is cached and whose renderable is not, in that order. If none
     * are left, no batch is started and paletteCamera is left unchanged.
     */
    private void tryCreateRenderable(NTNvProjectionCamera camera, final long requestId,
                                     final List<? extends MeshLevelKey> meshPaletteLevelList) {
        if (isCreateRenderableBusy) {
            return;
        }

        // Example: with keys A1 and B1, geometry cached only for A, and A1 already built, the
        // result is empty and the method returns.
        final List<MeshLevelKey> requiredMeshPaletteLevelList = SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.<MeshLevelKey>asSequence(meshPaletteLevelList), new GeometryCachedPredicate()), new RenderableMissingPredicate()));

        if (requiredMeshPaletteLevelList.isEmpty()) {
            return;
        }

        // The camera is copied under the lock before the batch starts, so the caller may change
        // its own camera afterwards.
        paletteCamera.set(camera);
        isCreateRenderableBusy = true;
        renderableExecutor.execute(new Runnable() {
            @Override
            public void run() {
                createRenderableAsync(requestId, requiredMeshPaletteLevelList);
                lock.lock();
                try {
                    isCreateRenderableBusy = false;
                } finally {
                    lock.unlock();
                }
                invalidate();
            }
        });
    }

    /**
     * The only path to the listener's onUpdate. It runs on the caller's thread from the fetch
     * methods and on executor threads when a batch ends.
     */
    private void invalidate() {
        listener.onUpdate();
    }

    /**
     * Renderables are queued by clearRenderable, but geometries and byte data are destroyed or
     * cleared here directly, while the lock is held.
     */
    public void clearCache() {
        lock.lock();
        try {
            clearRenderable();

            // ジオメトリ解放
            for (Map.Entry<String, NTNvVFormatGeometryRoot> entry : geometryCache.entrySet()) {
                entry.getValue().destroy();
            }
            geometryCache.clear();

            // バイナリデータ解放
            vFormatCache.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Items go to removedItemList instead of being destroyed, so they are freed at the next
     * update() or lifecycle call. That happens only after anyone holding one has finished with
     * this frame.
     */
    public void clearRenderable() {
        lock.lock();
        try {
            // レンダラブル解放
            removedItemList.addAll(renderableCache.values());
            renderableCache.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Looks up the geometry for the same mesh id and ignores the result, then returns the
     * renderable stored for the exact mesh and level key.
     */
    public NTMapVectorItem getCacheData(MeshLevelKey meshPaletteLevel) {
        lock.lock();
        try {
            geometryCache.get(meshPaletteLevel.meshId);
            return renderableCache.get(meshPaletteLevel);
        } finally {
            lock.unlock();
        }
    }

    public Set<String> getCopyright(final int meshLevel, NTGeoLocation location) {
        lock.lock();
        try {
            final NTMapMetaRequestResult metaResult = this.metaResult;
            if (metaResult == null) {
                return EmptySet.INSTANCE;
            }

            String mesh = NTNvMesh.getName(location, meshLevel);
            List<String> currentMeshRegionList = vFormatCache.getRegion(mesh);
            if (currentMeshRegionList == null) {
                currentMeshRegionList = EmptyList.INSTANCE;
            }

            List<String> childMeshRegionList = EmptyList.INSTANCE;
            // Level 0 has no lower level, so only the current mesh's regions are used there.
            if (meshLevel > 0) {
                String parentMesh = NTNvMesh.getName(location, meshLevel - 1);
                childMeshRegionList = vFormatCache.getRegion(parentMesh);
                if (childMeshRegionList == null) {
                    childMeshRegionList = EmptyList.INSTANCE;
                }
            }

            // Regions from both meshes are merged and duplicates removed, so each region's
            // metadata is read once.
            Set<String> regionSet = CollectionsKt.toSet(CollectionsKt.plus(currentMeshRegionList, childMeshRegionList));
            if (regionSet.isEmpty()) {
                return EmptySet.INSTANCE;
            }

            final String scaleKey = String.valueOf(meshLevel);
            return CollectionsKt.toSet(CollectionsKt.flatten(
                    SequencesKt.toList(
                            SequencesKt.filterNotNull(
                                    SequencesKt.map(
                                            SequencesKt.filterNotNull(
                                                    SequencesKt.map(
                                                            SequencesKt.map(
                                                                    CollectionsKt.asSequence(regionSet),
                                                                    new Function1<String, NTMapMetaInfo>() {
                                                                        @Override
                                                                        public NTMapMetaInfo invoke(String it) {
                                                                            return metaResult
                                                                                    .getMetaInfoGroup()
                                                                                    .getMetaInfo(it);
                                                                        }
                                                                    }
                                                            ),
                                                            new Function1<NTMapMetaInfo, Map<String, List<String>>>() {
                                                                @Override
                                                                public Map<String, List<String>> invoke(NTMapMetaInfo it) {
                                                                    if (it == null) {
                                                                        return null;
                                                                    }
                                                                    return it.getCopyright();
                                                                }
                                                            }
                                                    )
                                            ),
                                            new Function1<Map<String, List<String>>, List<String>>() {
                                                @Override
                                                public List<String> invoke(Map<String, List<String>> copyrightMap) {
                                                    return copyrightMap.get(scaleKey);
                                                }
                                            }
                                    )
                            )
                    )
            ));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Checks only renderableCache, so a mesh whose geometry is cached but whose renderable is not
     * built yet reports false.
     */
    public boolean hasCacheData(MeshLevelKey meshPaletteLevel) {
        lock.lock();
        try {
            return renderableCache.containsKey(meshPaletteLevel);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Executors are shut down first so no new batches can start. Tasks already submitted may still
     * run, and they take the lock before touching shared state. The lock is reentrant, so
     * clearCache() can lock again inside it.
     */
    public void onDestroy() {
        geometryExecutor.shutdown();
        renderableExecutor.shutdown();
        lock.lock();
        try {
            clearCache();

            // 解放済みの状態で保持しているマップベクトルを解放
            for (NTMapVectorItem item : removedItemList) {
                item.destroy();
            }
            removedItemList.clear();

            // Queued geometries are destroyed here even if a renderable batch is in flight.
            // update(), by contrast, waits for that batch to finish.
            for (NTNvVFormatGeometryRoot geometry : removedGeometryList) {
                geometry.destroy();
            }
            removedGeometryList.clear();

            vFormatParser.destroy();
            vFormatCache.destroy();
            paletteCamera.destroy();
            paletteExtension.release();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Frees caches and queued items but keeps queued geometries, metadata and executors, so the
     * helper can be used again after update() is called.
     */
    public void onStop() {
        lock.lock();
        try {
            clearCache();

            // 解放済みの状態で保持しているマップベクトルを解放
            for (NTMapVectorItem item : removedItemList) {
                item.destroy();
            }
            removedItemList.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Drops only renderables. Geometry and byte caches stay, so the next update can rebuild items
     * without parsing again.
     */
    public void onUnload() {
        lock.lock();
        try {
            clearRenderable();

            // 解放済みの状態で保持しているマップベクトルを解放
            for (NTMapVectorItem item : removedItemList) {
                item.destroy();
            }
            removedItemList.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Renderables built with the old dash setting are dropped, so tryCreateRenderable builds them
     * again with the new palette extension.
     */
    public void setAdjustableDashIntervals(float[] dashIntervals) {
        paletteExtension.setAdjustableDashIntervals(dashIntervals);
        clearRenderable();
    }

    /**
     * Same as the dash setting: existing renderables are cleared so the next build uses the new
     * zero-width-line flag.
     */
    public void setDrawZeroWidthLine(boolean flag) {
        paletteExtension.setEnableZeroWidthLine(flag);
        clearRenderable();
    }

    /**
     * Records requestId first, so a renderable batch from an older request discards its results.
     * Queued items are destroyed at the start of every update, and queued geometries too unless a
     * renderable batch is in flight.
     */
    public void update(NTNvProjectionCamera camera, NTMapRequestKey mapRequestKey,
                       long requestId, List<? extends MeshLevelKey> meshPaletteLevelList,
                       boolean isPending) {
        // The whole update runs under the lock, so both tryCreate* calls see consistent busy flags
        // and cache contents.
        lock.lock();
        try {
            this.latestRequestId = requestId;

            // Mesh ids are taken from the keys. The same mesh id may appear more than once if
            // several levels share it.
            List<String> meshList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(meshPaletteLevelList, 10));
            for (MeshLevelKey meshPaletteLevel : meshPaletteLevelList) {
                meshList.add(meshPaletteLevel.meshId);
            }

            for (NTMapVectorItem data : removedItemList) {
                data.destroy();
            }
            removedItemList.clear();
            if (!isCreateRenderableBusy) {
                for (NTNvVFormatGeometryRoot geometry : removedGeometryList) {
                    geometry.destroy();
                }
                removedGeometryList.clear();
            }

            // 必要なキャッシュ容量を事前にとっておく.
            vFormatCache.jumpUpCapacity((int) (meshList.size() * 1.2f));
            // Example: 10 keys give (int)(10 * 1.2f) = 12 slots, leaving room so requested entries
            // do not evict each other.
            geometryCache.jumpUpCapacity((int) (meshList.size() * 1.2f));
            renderableCache.jumpUpCapacity((int) (meshPaletteLevelList.size() * 1.2f));

            // Metadata and main data are requested even when isPending is true. Only background
            // creation is skipped.
            fetchMetaRequestIfNeeded(mapRequestKey);

            List<String> uncachedMeshList = new ArrayList<>();
            for (String currentMesh : meshList) {
                if (!vFormatCache.hasRegionCache(currentMesh)) {
                    uncachedMeshList.add(currentMesh);
                }
            }
            fetchMainRequestIfNeeded(mapRequestKey, uncachedMeshList);

            if (isPending) {
                return;
            }

            // Geometry is started before renderables. Meshes parsed by this call's batch are not
            // cached yet, so they become renderable only in a later update().
            tryCreateGeometry(meshList);
            tryCreateRenderable(camera, requestId, meshPaletteLevelList);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reports only the renderable batch; a running geometry batch is not reflected.
     */
    public final boolean getIsCreateBusy() {
        return isCreateRenderableBusy;
    }

    public final NTMapVectorLoadHelperListener getListener() {
        return listener;
    }

    public final MapComponent getContext() {
        return context;
    }

    public final INTMapLoader getMapLoader() {
        return mapLoader;
    }

    public final NTNvHeapMeshLoader getVFormatCache() {
        return vFormatCache;
    }

    public final DatumHolder getDatumSettings() {
        return datumSettings;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Sequence filter used by tryCreateRenderable. It keeps keys whose mesh id already has parsed
     * geometry.
     */
    private final class GeometryCachedPredicate extends Lambda<Boolean> implements Function1<MeshLevelKey, Boolean> {
        @Override
        public final Boolean invoke(MeshLevelKey it) {
            return geometryCache.containsKey(it.meshId);
        }

        public GeometryCachedPredicate() {
            super(1);
        }
    }

    /**
     * Second filter: keeps keys that have no built renderable for that exact mesh and level.
     */
    private final class RenderableMissingPredicate extends Lambda<Boolean> implements Function1<MeshLevelKey, Boolean> {
        @Override
        public final Boolean invoke(MeshLevelKey it) {
            return !renderableCache.containsKey(it);
        }

        public RenderableMissingPredicate() {
            super(1);
        }
    }

    /**
     * Callbacks from the helper. getPalette returning null for any region of a mesh stops that
     * mesh from being built. onUpdate may be called from background threads.
     */
    public interface NTMapVectorLoadHelperListener {
        INTNvPalette getPalette(NTMapRegion region);

        void onUpdate();
    }
}
