/*
 * Keeps line data for a grid of named map meshes on screen as clickable cluster groups. Each
 * camera update runs updateCamera and then updateMeshCluster, which works out the visible mesh
 * names and refreshes the meta info. It then asks the loader for cached main data for each mesh,
 * or queues a request when none is cached. Loaded results go to a single background thread that
 * builds one ClusterGroup per mesh into an LRU cache, and updateSegment adds or removes cached
 * groups on the active layer. A request id taken from System.nanoTime marks the current
 * generation: clearCache resets it, so a build started for an older id is thrown away.
 */
package com.sysazo.components.map3.render.manager.meshcluster;

import app.map.layer.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMeshClusterLoader;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterKey;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonLineFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonMultiLineFeature;
import com.sysazo.components.map3.render.manager.meshcluster.tool.NTMeshClusterPainterHolder;
import com.sysazo.components.map3.render.manager.meshcluster.type.NTMeshClusterItem;
import com.sysazo.components.map3.render.manager.meshcluster.type.NTMeshClusterMainLoadTask;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.map.meshcluster.ClusterGroup;
import app.map.meshcluster.ClusterSegment;
import app.map.meshcluster.MeshClusterLayer;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

import app.cache.LruCache2;
import app.brasatec.MapViewFacade;

/**
 * Acts as the click listener for every group it builds and as the status listener for every line
 * info it loads, so both kinds of event come back here.
 */
public class NTMeshClusterManager extends NTAbstractGLManager implements ClusterGroup.OnClusterClickListener, NTMeshClusterLineInfo.NTOnMeshClusterLineInfoChangeStatusListener {

    /**
     * Only the starting capacity; each visible update enlarges the cache through jumpUpCapacity.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;

    /**
     * Used twice: as the upper cap in convertRequestScale and as the multiplier for the cache
     * capacity per visible mesh.
     */
    private static final int DEFAULT_CACHE_JUMP_UP_SCALE = 2;

    /**
     * Sentinel for "no active generation"; the next visible update replaces it with
     * System.nanoTime().
     */
    private static final int NO_REQUEST_ID = -1;

    private INTMeshClusterLoader mMeshClusterLoader;
    private NTMeshClusterCondition mCondition;

    /**
     * Null forces a fresh meta fetch and also blocks all main requests in
     * fetchMainRequestIfNeeded.
     */
    private NTMeshClusterMetaRequestResult mMetaResult;

    /**
     * Keyed by mesh name; the eviction listener destroys whatever falls out, so a ClusterGroup
     * must not stay shown after its item leaves the cache.
     */
    private final LruCache2<String, NTMeshClusterItem> mMultiSegmentCache;
    /**
     * Scratch sets reused by updateSegment for the diff between shown and wanted groups; they are
     * only valid during that call.
     */
    private final Set<ClusterGroup> mRemoveMultiSegmentSet;
    private final Set<ClusterGroup> mAddMultiSegmentSet;

    private NTMeshClusterPainterHolder mPainterHolder;

    /**
     * One worker thread, together with mIsCreateBusy, means at most one mesh is built at a time.
     */
    private final ExecutorService mCreateExecutor;
    /**
     * Loaded main results waiting to be built, in arrival order; hasMesh scans it so a mesh is not
     * queued twice.
     */
    private LinkedList<NTMeshClusterMainLoadTask> mCreateTaskList;

    /**
     * Points at one of the two layers below, as chosen by checkUsingLayer; new groups and the
     * painter map go only to this layer.
     */
    private MeshClusterLayer mMeshClusterLayer;
    private MeshClusterLayer mOverRouteMeshClusterLayer;
    private MeshClusterLayer mUnderRouteMeshClusterLayer;

    /**
     * Private copy of the renderer camera whose mesh scale updateMeshCamera may lower, so the
     * render camera itself is never changed.
     */
    private NTNvProjectionCamera mMeshCamera;

    /**
     * Head of mCreateTaskList while the worker builds it; set and cleared under the instance lock.
     */
    private NTMeshClusterMainLoadTask mCreatingTask;
    private boolean mIsCreateBusy;

    private long mRequestId;

    /**
     * Share of the visible meshes already in the cache, from 0 to 1; 0 while the clusters are
     * hidden.
     */
    private float mProgress;

    /**
     * Copied into ClusterGroup.visible for every shown group.
     */
    private boolean mClickable;

    /**
     * Groups currently added to a layer; clearShowItems and updateSegment keep it in step with the
     * layers.
     */
    private Set<ClusterGroup> mShowMultiSegmentList;

    private MapViewFacade.MeshClusterClickListener mOnMeshClusterClickListener;

    public NTMeshClusterManager(MapComponent mapComponent, INTMeshClusterLoader loader) {
        super(mapComponent);

        mMeshClusterLoader = loader;

        mMultiSegmentCache = new LruCache2<String, NTMeshClusterItem>(DEFAULT_CACHE_SIZE);
        mMultiSegmentCache.setListener(new LruCache2.EvictionListener<String, NTMeshClusterItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTMeshClusterItem> entry) {
                // Evicted items are destroyed here, so the cache owns the lifetime of what it
                // holds.
                entry.getValue().destroy();
            }
        });
        mRemoveMultiSegmentSet = new HashSet<ClusterGroup>();
        mAddMultiSegmentSet = new HashSet<ClusterGroup>();

        mPainterHolder = new NTMeshClusterPainterHolder(mMapGLContext);

        mCreateExecutor = Executors.newSingleThreadExecutor();
        mCreateTaskList = new LinkedList<NTMeshClusterMainLoadTask>();

        mMeshCamera = new NTNvProjectionCamera();
        mRequestId = NO_REQUEST_ID;

        mClickable = false;
        mShowMultiSegmentList = new HashSet<ClusterGroup>();

        mOnMeshClusterClickListener = null;
    }

    @Override
    public void init() {
        // init must run before anything that touches these layers, since checkUsingLayer and
        // clearShowItems dereference both without a null check.
        mOverRouteMeshClusterLayer = getGLLayerHelper().map.poiLayer;
        mUnderRouteMeshClusterLayer = getGLLayerHelper().map.poiOverlay;
        mMeshClusterLayer = mOverRouteMeshClusterLayer;
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void onStop() {
        // Stopping removes every shown group and destroys every cached item, so a restart rebuilds
        // from the loader.
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        clearCache();
        // tryCreateMeshCluster checks isShutdown, so no build is submitted after destroy.
        mCreateExecutor.shutdown();
        mMeshCamera.destroy();
        mPainterHolder.dispose(null);
        super.onDestroy();
    }

    @Override
    public synchronized void onUnload() {
        mPainterHolder.onUnload();
        super.onUnload();
    }

    /**
     * Passing the same instance again does nothing. Otherwise the old condition loses its listener
     * and the new one gets a listener that clears the cache when asked, then picks the layer and
     * redraws. The meta result is dropped so it is fetched again for the new key.
     */
    public synchronized void setCondition(final NTMeshClusterCondition condition) {
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            mCondition.setMeshClusterStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            condition.setMeshClusterStatusChangeListener(new NTMeshClusterCondition.NTOnMeshClusterStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean isClearing) {
                    if (isClearing) {
                        clearCache();
                    }
                    checkUsingLayer(condition.isUnderRoute());
                    invalidate();
                }
            });
            checkUsingLayer(condition.isUnderRoute());
        }
        mMetaResult = null;
        clearCache();
        invalidate();
    }

    @Override
    public synchronized void updateCamera(GraphicContext graphicContext, MapContext mapContext) {
        updateMeshCluster(mapContext);
    }

    public boolean isClickable() {
        return mClickable;
    }

    /**
     * Changes only the groups shown now, each under its own lock; groups added later take the flag
     * in updateSegment.
     */
    public synchronized void setClickable(boolean clickable) {
        if (mClickable == clickable) {
            return;
        }
        mClickable = clickable;

        for (ClusterGroup item : mShowMultiSegmentList) {
            synchronized (item) {
                item.visible = clickable;
            }
        }
    }

    /**
     * Set a listener for mesh cluster click.
     *
     * @param listener listener of type {@link MapViewFacade.MeshClusterClickListener}.
     */
    public synchronized void setOnMeshClusterClickListener(final MapViewFacade.MeshClusterClickListener listener) {
        // Registering a listener always turns clicks on, even when the listener is null.
        setClickable(true);
        mOnMeshClusterClickListener = listener;
    }

    /**
     * Get mesh loading progress on a scale from 0 to 1.
     * <p>
     * This value is 1 when the loading of mesh data is completed.
     *
     * @return mesh loading progress.
     */
    public float getProgress() {
        return mProgress;
    }

    @Override
    public void onClickMeshCluster(NTMeshClusterData data, NTGeoLocation location) {

        // With no registered listener a click is ignored; otherwise the listener's callback runs
        // without arguments.
        if (mOnMeshClusterClickListener != null) {
            data.getPropertiesObject();
            mOnMeshClusterClickListener.onCallbackAction();
        }
    }

    @Override
    public void onChangeStatus() {
        // Any line info status change only triggers a redraw; the painter map is copied to the
        // layer on the next updateSegment.
        invalidate();
    }

    /**
     * Maps the camera mesh scale to the scale used for truncating mesh codes: 5 or 2 gives 2, 1 or
     * 0 gives 0, and negatives such as -3 pass through unchanged.
     */
    private int convertRequestScale(int scale) {
        if (scale >= DEFAULT_CACHE_JUMP_UP_SCALE) {
            return DEFAULT_CACHE_JUMP_UP_SCALE;
        } else if (scale >= 0) {
            return 0;
        } else {
            return scale;
        }
    }

    /**
     * Exactly one of the two layers is enabled afterwards, and mMeshClusterLayer points at it.
     */
    private synchronized void checkUsingLayer(boolean isUnderRoute) {
        if (isUnderRoute) {
            mMeshClusterLayer = mUnderRouteMeshClusterLayer;
            mMeshClusterLayer.setEnabled(true);
            mOverRouteMeshClusterLayer.setEnabled(false);
        } else {
            mMeshClusterLayer = mOverRouteMeshClusterLayer;
            mUnderRouteMeshClusterLayer.setEnabled(false);
            mOverRouteMeshClusterLayer.setEnabled(true);
        }
    }

    /**
     * The request id is reset first, so a build still running sees the mismatch when it finishes
     * and destroys its item instead of caching it. Cached items are destroyed here before clear()
     * empties the cache.
     */
    private synchronized void clearCache() {
        mRequestId = NO_REQUEST_ID;
        mCreateTaskList.clear();
        clearShowItems();
        for (NTMeshClusterItem item : mMultiSegmentCache.values()) {
            item.destroy();
        }
        mMultiSegmentCache.clear();
    }

    /**
     * Each group is removed from both layers because the active layer may have switched since the
     * group was added; both painter maps are then emptied under each layer's lock.
     */
    private synchronized void clearShowItems() {
        if (!mShowMultiSegmentList.isEmpty()) {
            for (ClusterGroup item : mShowMultiSegmentList) {
                mOverRouteMeshClusterLayer.removeGroup(item);
                mUnderRouteMeshClusterLayer.removeGroup(item);
            }
            mShowMultiSegmentList.clear();
        }
        synchronized (mOverRouteMeshClusterLayer) {
            mOverRouteMeshClusterLayer.clusterMap.clear();
        }
        synchronized (mUnderRouteMeshClusterLayer) {
            mUnderRouteMeshClusterLayer.clusterMap.clear();
        }
    }

    /**
     * Clusters are shown only with a visible condition at a valid tile zoom; in every other case
     * the groups are taken down and the progress drops to 0.
     */
    private void updateMeshCluster(MapContext mapContext) {
        if (mCondition != null && mCondition.isVisible() && mCondition.isValidZoom(((MapRenderer) mapContext).camera.getTileZoomLevel())) {
            // A new generation starts only after a clear; it then stays the same until the next
            // clearCache.
            if (mRequestId == NO_REQUEST_ID) {
                mRequestId = System.nanoTime();
            }

            // Can call clearCache, which resets mRequestId, hence the check after the progress
            // update.
            fetchMetaRequestIfNeeded();
            updateMeshCamera(((MapRenderer) mapContext).camera);
            List<String> dataList;
            // In standard local mode the names come from the renderer's cached mesh codes cut to
            // the request scale, not from the mesh camera.
            if (mMeshClusterLoader.isStandardLocalMeshMode()) {
                final MapRenderer renderer = (MapRenderer) mapContext;
                final int scale = convertRequestScale(renderer.camera.getMeshScale());
                final List<String> meshCodes = CommonUtils.truncateDates(renderer.getMeshCodesCached(), scale);
                dataList = new ArrayList<String>();
                for (final String meshCode : meshCodes) {
                    // The first six digits are read as two three-digit numbers, offset and
                    // range-checked, and rewritten as two two-digit fields before the rest of the
                    // code. For example, "175130" plus a suffix gives x=40 and y=30, hence "4030"
                    // plus the suffix; codes outside the range are dropped.
                    final String xStr = meshCode.substring(0, 3);
                    final String yStr = meshCode.substring(3, 6);
                    try {
                        final Integer x = Integer.parseInt(xStr) - 135;
                        final Integer y = Integer.parseInt(yStr) - 100;
                        if ((22 <= y && y <= 53) && (30 <= x && x <= 68)) {
                            dataList.add(String.format("%2d%2d", x, y) + meshCode.substring(6));
                        }
                    } catch (NumberFormatException e) {
                        // これを飛ばして次のmeshCodeに進む
                        continue;
                    }
                }
            } else {
                // mMeshCamera holds the camera of this update, set by updateMeshCamera above.
                dataList = Arrays.asList(mMeshCamera.calcDrawRectMeshArray());
            }

            // Runs before the generation check, so progress is still updated on the pass where a
            // meta refresh has just cleared the cache.
            updateProgress(dataList);

            if (mRequestId == NO_REQUEST_ID) {
                return;
            }

            // Sizes the cache to twice the visible mesh count, e.g. 9 meshes give 18, so the cache
            // can hold every visible mesh's item at once.
            mMultiSegmentCache.jumpUpCapacity(dataList.size() * DEFAULT_CACHE_JUMP_UP_SCALE);

            // Already cached meshes are shown first, then the missing ones are requested, then a
            // build is started for queued results.
            updateSegment(dataList);

            fetchMainRequestIfNeeded(mRequestId, dataList);

            tryCreateMeshCluster(mRequestId);

        } else {
            clearShowItems();
            updateProgress(null);
        }

    }

    /**
     * A refetch runs when no meta is held or the loader reports a newer serial. A cached result
     * that differs in key or serial is adopted and everything built so far is cleared. When the
     * loader has nothing cached, the request is queued and retried on later updates.
     */
    private void fetchMetaRequestIfNeeded() {
        // メタ情報の取得
        final NTMeshClusterKey key = mCondition.getMeshClusterKey();
        if (mMetaResult == null || !mMeshClusterLoader.isLatestMeta(mCondition.getMeshClusterKey(), mMetaResult.getMetaInfo().getSerial())) {
            final NTMeshClusterMetaRequestParam param = (mMetaResult == null) ? new NTMeshClusterMetaRequestParam(key)
                    : new NTMeshClusterMetaRequestParam(key, mMetaResult.getMetaInfo().getSerial());
            final NTMeshClusterMetaRequestResult result = mMeshClusterLoader.getMetaCacheData(param);
            if (result != null) {
                if (mMetaResult == null || !mMetaResult.getRequestParam().getKey().equals(result.getRequestParam().getKey()) || !mMetaResult.getMetaInfo().getSerial().equals(result.getMetaInfo().getSerial())) {
                    mMetaResult = result;
                    // The condition hears about the new metadata on the main thread; the runnable
                    // reads mCondition under the lock when it runs, so a condition removed in
                    // between gets no call.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (NTMeshClusterManager.this) {
                                if (mCondition == null) {
                                    return;
                                }
                                mCondition.onUpdateMetadata(result.getMetaInfo().getMetaJson());
                            }
                        }
                    });
                    clearCache();
                    invalidate();
                }
            } else {
                mMeshClusterLoader.addMetaRequestQueue(param);
            }
        }
    }

    private void fetchMainRequestIfNeeded(long requestId, List<String> dataList) {
        // Main data is fetched only when the key has a data id and meta is loaded.
        if (mCondition.getMeshClusterKey().hasDataId() && mMetaResult != null) {
            for (final String name : dataList) {

                final NTMeshClusterMainRequestParam param = new NTMeshClusterMainRequestParam(name, mCondition.getMeshClusterKey());
                // Meshes already queued or already built are skipped. A cached result becomes a
                // build task, while a cache miss goes to the loader's queue and is looked up again
                // on later updates.
                if (!hasMesh(name) && !mMultiSegmentCache.containsKey(name)) {
                    final NTMeshClusterMainRequestResult result = mMeshClusterLoader.getMainCacheData(param);
                    if (result != null) {
                        mCreateTaskList.add(new NTMeshClusterMainLoadTask(requestId, result));
                    } else {
                        mMeshClusterLoader.addMainRequestQueue(param);
                    }
                }
            }
        }
    }

    private boolean hasMesh(String name) {
        for (NTMeshClusterMainLoadTask task : mCreateTaskList) {
            if (TextUtils.equals(name, task.getMeshName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The busy flag is set on the calling thread before the task is submitted, so updates arriving
     * meanwhile do not start a second build. It is cleared in finally, so an exception cannot
     * block later builds. Each run builds one task; the invalidate leads to another update, which
     * starts the next build.
     */
    private void tryCreateMeshCluster(final long requestId) {
        if (mIsCreateBusy || mCreateTaskList.isEmpty() || mCreateExecutor.isShutdown()) {
            return;
        }
        mIsCreateBusy = true;
        mCreateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    createMeshClusterMultiSegment(requestId);
                } finally {
                    synchronized (NTMeshClusterManager.this) {
                        mIsCreateBusy = false;
                    }
                }
                invalidate();
            }
        });
    }

    private void createMeshClusterMultiSegment(long requestId) {
        // The condition is read once, so the whole build uses one condition even if setCondition
        // runs meanwhile.
        final NTMeshClusterCondition condition = mCondition;
        synchronized (this) {
            if (condition == null || mRequestId != requestId) {
                return;
            }

            if (mCreateTaskList.isEmpty()) {
                return;
            }

            // The head is read but not removed, so hasMesh still sees the mesh while it is being
            // built.
            mCreatingTask = mCreateTaskList.getFirst();
        }
        // A task from an older generation is dropped without building.
        if (mCreatingTask == null || requestId != mCreatingTask.getRequestId()) {
            mCreateTaskList.remove(mCreatingTask);
            return;
        }

        // A line feature becomes one segment, and a multi-line feature becomes one segment per
        // part, all sharing one data object. Features without line info are skipped, and other
        // feature types are ignored.
        final ClusterGroup groups = new ClusterGroup();
        for (NTAbstractGeoJsonFeature feature : mCreatingTask.getMainInfo().getGeoJsonRoot().getGeoJsonFeatureList()) {
            if (feature instanceof NTGeoJsonLineFeature) {
                final NTGeoJsonLineFeature meshClusterFeature = (NTGeoJsonLineFeature) feature;
                NTMeshClusterLineInfo lineInfo = condition.loadLineInfo(meshClusterFeature.getProperties());
                if (lineInfo == null) {
                    continue;
                }

                // Registering the line info with the painter holder puts its painters into the map
                // that updateSegment copies to the layer.
                lineInfo.setOnMarkerStatusListener(NTMeshClusterManager.this);
                mPainterHolder.addLineInfo(lineInfo);

                final NTMeshClusterData item = new NTMeshClusterData(meshClusterFeature.getProperties(), lineInfo);
                final ClusterSegment cluster = new ClusterSegment(item);
                cluster.setLocationList(meshClusterFeature.getLineStringGeometry().getLocationList());
                groups.addSegment(lineInfo, cluster);
                groups.listener = this;
            } else if (feature instanceof NTGeoJsonMultiLineFeature) {
                final NTGeoJsonMultiLineFeature meshClusterFeature = (NTGeoJsonMultiLineFeature) feature;
                NTMeshClusterLineInfo lineInfo = condition.loadLineInfo(meshClusterFeature.getProperties());
                if (lineInfo == null) {
                    continue;
                }

                lineInfo.setOnMarkerStatusListener(NTMeshClusterManager.this);
                mPainterHolder.addLineInfo(lineInfo);

                final NTMeshClusterData item = new NTMeshClusterData(meshClusterFeature.getProperties(), lineInfo);
                for (List<NTGeoLocation> locationList : meshClusterFeature.getMultiLineStringGeometry().getLocationsList()) {
                    ClusterSegment cluster = new ClusterSegment(item);
                    cluster.setLocationList(locationList);
                    groups.addSegment(lineInfo, cluster);
                }
                groups.listener = this;
            }
        }

        final NTMeshClusterItem item = new NTMeshClusterItem();
        item.setMeshClusterMultiSegment(groups);

        // The generation is checked again because clearCache may have run during the build; a
        // stale item is destroyed, not cached, and the task is removed either way.
        synchronized (this) {
            if (mRequestId != requestId) {
                item.destroy();
            } else {
                mMultiSegmentCache.put(mCreatingTask.getMeshName(), item);
            }
            mCreateTaskList.remove(mCreatingTask);
            mCreatingTask = null;
        }
    }

    /**
     * A null list gives 0; otherwise the cached count is divided by the list size, e.g. 3 of 4
     * cached gives 0.75.
     */
    private void updateProgress(final List<String> dataList) {
        if (dataList == null) {
            mProgress = 0;
        } else {
            int count = 0;
            for (final String name : dataList) {
                if (mMultiSegmentCache.containsKey(name)) {
                    count++;
                }
            }
            mProgress = (float) count / dataList.size();
        }
    }

    /**
     * Groups to remove are the shown ones no longer wanted, and groups to add are the wanted ones
     * not yet shown. For example, shown {A,B} with cached visible {B,C} removes A, adds C and
     * leaves {B,C} shown. Removal here uses only the active layer.
     */
    private void updateSegment(List<String> meshArray) {
        mRemoveMultiSegmentSet.clear();
        mRemoveMultiSegmentSet.addAll(mShowMultiSegmentList);
        mAddMultiSegmentSet.clear();
        for (String name : meshArray) {
            final NTMeshClusterItem item = mMultiSegmentCache.get(name);
            if (item != null) {
                mAddMultiSegmentSet.add(item.getMeshClusterMultiSegment());
            }
        }
        mRemoveMultiSegmentSet.removeAll(mAddMultiSegmentSet);
        mAddMultiSegmentSet.removeAll(mShowMultiSegmentList);
        for (ClusterGroup item : mRemoveMultiSegmentSet) {
            mMeshClusterLayer.removeGroup(item);
        }
        // New groups take the current click flag, and the layer's group list is changed under the
        // layer's lock, as in clearShowItems.
        for (ClusterGroup item : mAddMultiSegmentSet) {
            synchronized (item) {
                item.visible = mClickable;
            }
            synchronized (mMeshClusterLayer) {
                mMeshClusterLayer.groups.add(item);
            }
        }
        mShowMultiSegmentList.removeAll(mRemoveMultiSegmentSet);
        mShowMultiSegmentList.addAll(mAddMultiSegmentSet);

        // The layer's painter map is replaced wholesale by the holder's map, so entries for line
        // infos no longer in the holder disappear.
        Map<NTMeshClusterLineInfo, List<INTNvGLStrokePainter>> painterList = mPainterHolder.getPainterMap();
        Map<NTMeshClusterLineInfo, List<INTNvGLStrokePainter>> layerPainterList = mMeshClusterLayer.clusterMap;
        synchronized (mMeshClusterLayer) {
            layerPainterList.clear();
            layerPainterList.putAll(painterList);
        }

        // A redraw is asked for only when groups were added; removals alone do not invalidate
        // here.
        if (mAddMultiSegmentSet.size() != 0) {
            invalidate();
        }
    }

    /**
     * The max scale is raised to at least -3 before use. The copied camera is only lowered, never
     * raised: with a max of -5 the limit becomes -3, and a camera mesh scale of 0 is then reset to
     * -3 at the same tile zoom.
     */
    private void updateMeshCamera(NTNvProjectionCamera camera) {
        mMeshCamera.set(camera);

        int maxScale = mCondition.getMaxScale();
        if (maxScale < -3) {
            maxScale = -3;
        }
        if (mMeshCamera.getMeshScale() > maxScale) {
            mMeshCamera.setScaleInfoByTileZoomLevel(mMeshCamera.getTileZoomLevel(), maxScale);
        }
    }
}
