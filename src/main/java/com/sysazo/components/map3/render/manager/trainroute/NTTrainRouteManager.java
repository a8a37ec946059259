/*
 * Draws train route lines on a GL layer, one cached item per visible map mesh. Each updateCamera
 * pass runs updateTrainRoute, which checks the condition and zoom, refreshes metadata, and diffs
 * the cached items against the lines already shown. Loader results for meshes not yet cached or
 * queued become tasks, and a single background thread builds one task per run, storing its lines
 * in an LRU cache keyed by mesh name. A request id marks the current generation. clearCache resets
 * that id, so a build still running is thrown away. Shared state is guarded by the manager's
 * monitor, and the builder calls invalidate when it finishes.
 */
package com.sysazo.components.map3.render.manager.trainroute;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTTrainRouteLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufLineGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.NTTrainRouteProperty;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.trainroute.type.NTTrainRouteItem;
import com.sysazo.components.map3.render.manager.trainroute.type.NTTrainRouteMainLoadTask;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.cache.LruCache2;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.brasatec.MapViewFacade;
import render.gl.GraphicContext;
import app.maplayer.trainroute.MapLayerTrainRouteCardInfo;
import app.map.bridge.MapViewCoreMultiListener;
import trainroute.TrainRouteLayer;
import trainroute.TrainRouteLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NTTrainRouteManager extends NTAbstractGLManager implements
        TrainRouteLine.TrainRouteClickListener,
        NTTrainRouteLineInfo.NTTrainRouteLineInfoChangeStatusListener {

    /**
     * Passed to jumpUpCapacity as a multiple of the visible mesh count; for example 12 meshes give
     * (int)(12 * 1.5) = 18 entries.
     */
    private static final float DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f;
    /**
     * Initial cache capacity, used only until the first camera update sets a real size.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;
    /**
     * Marks that there is no active generation. clearCache sets it, and updateTrainRoute replaces
     * it with System.nanoTime().
     */
    private static final int NO_REQUEST_ID = -1;

    private boolean mClickable;

    /**
     * Maps a mesh name to its built lines. Evicted values are destroyed by the listener;
     * clearCache destroys every value itself.
     */
    private final LruCache2<String, NTTrainRouteItem> mCache;

    /**
     * Scratch sets that updateSegment clears and refills on every pass.
     */
    private final Set<List<TrainRouteLine>> mRemoveList;
    private final Set<List<TrainRouteLine>> mAddList;
    private final ExecutorService mCreateExecutor;
    /**
     * Volatile because the render path sets it and the executor thread clears it; it keeps at most
     * one build scheduled at a time.
     */
    private volatile boolean mIsCreatorBusy;
    /**
     * Pending tasks in arrival order. The head is the one being built, and it is removed only
     * after its build ends, so hasMesh still sees that mesh while it is being built.
     */
    private LinkedList<NTTrainRouteMainLoadTask> mCreateTaskList;
    private INTTrainRouteLoader mTrainRouteLoader;
    private NTTrainRouteMainLoadTask mCreatingTask;
    private TrainRouteLayer mTrainRouteLayer;
    private NTTrainRouteCondition mCondition;
    private long mRequestId;
    private NTTrainRouteMetaRequestResult mMetaResult;
    private TrainRouteCallback mCallback;
    /**
     * Line lists that are currently on the layer. Each list comes from a cache item and is added
     * or removed as a whole.
     */
    private Set<List<TrainRouteLine>> mShowList;
    private MapViewFacade.ClickListener mOnTrainRouteClickListener;

    public NTTrainRouteManager(MapComponent aComponent, INTTrainRouteLoader aloader) {
        super(aComponent);
        mTrainRouteLoader = aloader;
        mCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        mCache.setListener(new LruCache2.EvictionListener<String, NTTrainRouteItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTTrainRouteItem> leavedEntry) {
                // Frees the item's resources when the LRU drops it, so the cache never holds a
                // destroyed item.
                leavedEntry.getValue().destroy();
            }
        });
        mRemoveList = new HashSet<>();
        mAddList = new HashSet<>();
        mCreateExecutor = Executors.newSingleThreadExecutor();
        mCreateTaskList = new LinkedList<>();
        mCondition = NTTrainRouteCondition.createNullCondition();
        mRequestId = -1;
        mShowList = new HashSet<>();
        mOnTrainRouteClickListener = null;
    }

    /**
     * Returns true only when the condition is visible and the zoom level passes the condition's
     * zoom check.
     */
    private boolean isValidCondition(float aZoomLevel) {
        if (!mCondition.isVisible()) {
            return false;
        }
        if (!mCondition.isValidZoom(aZoomLevel)) {
            return false;
        }
        return true;
    }

    /**
     * Takes every shown list off the layer but leaves the cache intact, so the lines can return
     * without being rebuilt.
     */
    private synchronized void clearShowItems() {
        if (mShowList.isEmpty()) {
            return;
        }
        for (List<TrainRouteLine> segmentList : mShowList) {
            mTrainRouteLayer.removeLines(segmentList);
        }
        mShowList.clear();
    }

    private synchronized void clearCache() {
        // The id is reset first, so the builder's final generation check destroys its item instead
        // of caching it.
        mRequestId = NO_REQUEST_ID;
        mCreateTaskList.clear();
        clearShowItems();
        for (NTTrainRouteItem item : mCache.values()) {
            item.destroy();
        }
        mCache.clear();
    }

    private void fetchMetaRequestIfNeeded() {
        // A request is made only when no metadata is held or its serial is no longer the latest. A
        // cache hit updates the field at once; a miss is queued and checked again on a later
        // camera update.
        if (mMetaResult == null || !mTrainRouteLoader.isLatestMeta(mMetaResult.getMetaInfo().getSerial())) {
            NTTrainRouteMetaRequestParam queryMetaParam;
            if (mMetaResult == null) {
                queryMetaParam = new NTTrainRouteMetaRequestParam();
            } else {
                queryMetaParam = new NTTrainRouteMetaRequestParam(mMetaResult.getMetaInfo().getSerial());
            }
            NTTrainRouteMetaRequestResult metaResult = mTrainRouteLoader.getMetaCacheData(queryMetaParam);
            if (metaResult != null) {
                mMetaResult = metaResult;
            } else {
                mTrainRouteLoader.addMetaRequestQueue(queryMetaParam);
            }
        }
    }

    private void updateTrainRoute(MapContext aContext) {
        MapRenderer renderer = (MapRenderer) aContext;
        float zoomLevel = renderer.camera.getTileZoomLevel();

        if (!isValidCondition(zoomLevel)) {
            clearShowItems();
            return;
        }

        // A new generation starts only after clearCache; tasks queued earlier in the same
        // generation stay valid.
        if (mRequestId == NO_REQUEST_ID) {
            mRequestId = System.nanoTime();
        }
        fetchMetaRequestIfNeeded();

        String[] meshNames = renderer.getMeshCodes();
        List<String> meshList = Arrays.asList(meshNames);

        // Sizes the cache from the current mesh count before lookups, so items for visible meshes
        // are less likely to be evicted.
        mCache.jumpUpCapacity((int) (meshList.size() * DEFAULT_CACHE_JUMP_UP_SCALE));

        updateSegment(meshList);

        fetchMainRequestIfNeeded(mRequestId, meshList);

        tryCreateTrainRouteMultiSegment(mRequestId);
    }

    /**
     * Diffs the shown lists against the cached items for the visible meshes. For example, shown
     * {A,B} and visible cached {B,C} remove A, add C and leave {B,C} shown.
     */
    private void updateSegment(List<String> meshList) {
        mRemoveList.clear();
        mRemoveList.addAll(mShowList);
        mAddList.clear();
        for (String meshName : meshList) {
            NTTrainRouteItem itemWithMesh = mCache.get(meshName);
            if (null == itemWithMesh) {
                continue;
            }
            mAddList.add(itemWithMesh.getTrainRouteMultiSegmentList());
        }

        // Lists that are still visible stay on the layer, and lists already shown are not added
        // twice.
        mRemoveList.removeAll(mAddList);
        mAddList.removeAll(mShowList);

        for (List<TrainRouteLine> segment : mRemoveList) {
            mTrainRouteLayer.removeLines(segment);
        }
        for (List<TrainRouteLine> segment : mAddList) {
            TrainRouteLayer layer = mTrainRouteLayer;
            synchronized (layer) {
                // Lines are appended to layer.lines directly under the layer's lock, and
                // maxStrokeCount here only ever grows.
                layer.lines.addAll(segment);
                // keep track of the largest number of stroke styles among the shown lines
                for (TrainRouteLine line : segment) {
                    int size = line.lineInfo.getStrokeStyleList().size();
                    if (size > layer.maxStrokeCount) {
                        layer.maxStrokeCount = size;
                    }
                }
            }
        }

        mShowList.removeAll(mRemoveList);
        mShowList.addAll(mAddList);
    }

    /**
     * Skips meshes that are already queued or cached. A loader cache hit becomes a task for this
     * generation; a miss is queued with the loader, and the mesh is checked again on a later
     * camera update.
     */
    private void fetchMainRequestIfNeeded(long requestId, List<String> meshList) {
        for (String meshName : meshList) {
            NTTrainRouteMainRequestParam queryParam = new NTTrainRouteMainRequestParam(meshName);
            boolean hasMesh = (hasMesh(meshName) || mCache.containsKey(meshName));
            if (hasMesh) {
                continue;
            }

            NTTrainRouteMainRequestResult mainResult = mTrainRouteLoader.getMainCacheData(queryParam);
            if (mainResult != null) {
                NTTrainRouteMainLoadTask task = new NTTrainRouteMainLoadTask(requestId, mainResult);
                mCreateTaskList.add(task);
            } else {
                mTrainRouteLoader.addMainRequestQueue(queryParam);
            }
        }

    }

    private boolean hasMesh(String meshCode) {
        for (NTTrainRouteMainLoadTask task : mCreateTaskList) {
            if (TextUtils.equals(meshCode, task.getMeshName())) {
                return true;
            }
        }
        return false;
    }

    private void tryCreateTrainRouteMultiSegment(final long requestId) {
        // Returns when a build is running, nothing is pending, or onDestroy has shut the executor
        // down.
        if (mIsCreatorBusy || mCreateTaskList.isEmpty() || mCreateExecutor.isShutdown()) {
            return;
        }
        mIsCreatorBusy = true;
        mCreateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // After the build the flag is cleared and invalidate is called, so a later
                // updateCamera can show the new item and start the next task.
                NTTrainRouteManager.this.createTrainRouteMultiSegment(requestId);
                mIsCreatorBusy = false;
                invalidate();
            }
        });
    }

    /**
     * Takes the head task under the lock, builds its lines outside the lock, and then caches the
     * result under the lock again.
     */
    private void createTrainRouteMultiSegment(long requestId) {
        NTTrainRouteMainLoadTask task;
        synchronized (this) {
            if (mRequestId != requestId) {
                return;
            }
            if (mCreateTaskList.isEmpty()) {
                return;
            }
            task = mCreateTaskList.getFirst();
            mCreatingTask = task;
        }

        // With no callback the task stays at the head of the list, and it is tried again on a
        // later pass.
        if (null == mCallback) {
            return;
        }
        // A task from an earlier generation is dropped without building anything.
        if (task == null || requestId != task.getRequestId()) {
            synchronized (this) {
                mCreateTaskList.remove(mCreatingTask);
            }
            return;
        }
        List<TrainRouteLine> multiLineList = new ArrayList<>();
        // Builds one TrainRouteLine for each property that has a non-empty geometry list.
        for (Map.Entry<NTTrainRouteProperty, List<NTGeoBufRoot>> lineEntry : mCreatingTask.getMainInfo().getGeoBufMap().entrySet()) {
            List<NTGeoBufRoot> propertyList = lineEntry.getValue();
            if (propertyList == null || propertyList.isEmpty()) {
                continue;
            }

            NTTrainRouteProperty property = lineEntry.getKey();
            NTTrainRouteData data = NTTrainRouteData.builder().companyId(property.getCompanyId()).companyName(
                    property.getCompanyName()).rellineId(property.getRellineId()).rellineName(
                    property.getRellineName()).rellineColor(property.getRellineColor()).departureNodeId(
                    property.getDepatureNodeId()).torveRaId(property.getTorveRaId()).courseSeqNo(
                    property.getCourseSeqNo()).build();
            // the callback builds the line info for this line
            NTTrainRouteLineInfo lineInfo = mCallback.createLineInfo(data);
            // The callback can return null to leave that line out.
            if (lineInfo == null) {
                continue;
            }

            // When the line info reports a status change, onChangeStatus clears the cache so the
            // lines are rebuilt.
            lineInfo.setOnChangeStatusListener(this);

            TrainRouteLine multiSegmentRoute = new TrainRouteLine();
            for (NTGeoBufRoot root : propertyList) {
                // Only the first feature of each root is read, and roots without line geometry are
                // skipped.
                NTGeoBufLineGeometry lineGeometry =
                        root.getFeatures().get(0).getGeometry().asLineGeometry();
                if (lineGeometry == null) {
                    continue;
                }
                List<NTGeoLocation> locations = lineGeometry.getLocationList();
                synchronized (multiSegmentRoute) {
                    if (locations == null) {
                        continue;
                    }
                    NTNvLocationSegment segment = new NTNvLocationSegment();
                    segment.setLocationList(locations);
                    segment.setTolerance(0);

                    multiSegmentRoute.segmentMap.put(segment, locations);
                    multiSegmentRoute.multiSegment.addSegment(segment);
                }
            }
            multiSegmentRoute.routeData = data;
            // The clickable flag is fixed when the line is built, which is why setClickable clears
            // the cache.
            boolean clickable = mClickable;
            synchronized (multiSegmentRoute) {
                multiSegmentRoute.enabled = clickable;
            }
            multiSegmentRoute.clickListener = this;
            synchronized (multiSegmentRoute) {
                multiSegmentRoute.lineInfo = lineInfo;
            }

            multiLineList.add(multiSegmentRoute);
        }

        NTTrainRouteItem item = new NTTrainRouteItem();
        item.setTrainRouteMultiSegmentList(multiLineList);
        // The item is cached only if no clearCache happened during the build; otherwise it is
        // destroyed.
        synchronized (this) {
            if (mRequestId == requestId) {
                mCache.put(mCreatingTask.getMeshName(), item);
            } else {
                item.destroy();
            }
            mCreateTaskList.remove(mCreatingTask);
            mCreatingTask = null;
        }
    }

    @Override
    public void init() {
        // The layer is set here, and updateSegment and clearShowItems use it as soon as they have
        // lines to add or remove.
        mTrainRouteLayer = getGLLayerHelper().map.glowLayer;
    }

    @Override
    public synchronized void onUnload() {
        super.onUnload();
    }

    @Override
    public synchronized void onDestroy() {
        clearCache();
        // Shut down after clearing, so tryCreateTrainRouteMultiSegment schedules nothing more.
        mCreateExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public synchronized void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void updateCamera(GraphicContext aGraphicContext, MapContext aContext) {
        // Skips all work, including clearing shown lines, when the condition is not valid.
        if (!mCondition.isValid()) {
            return;
        }
        updateTrainRoute(aContext);
    }

    /**
     * Moves the listener from the old condition to the new one. A null argument installs the null
     * condition, and every actual change clears the cache.
     */
    public synchronized void setCondition(NTTrainRouteCondition aCoast) {
        NTTrainRouteCondition condition = mCondition;
        if (condition == aCoast) {
            return;
        }
        condition.setOnTrainRouteChangeListener(null);
        if (aCoast != null) {
            // The cache is cleared only when the change is reported as real, but invalidate runs
            // in both cases.
            aCoast.setOnTrainRouteChangeListener(new NTTrainRouteCondition.NTOnTrainRouteStatusChangeListener() {
                @Override
                public void onChangeStatus(NTTrainRouteCondition aCondition, boolean isChanged) {
                    synchronized (NTTrainRouteManager.this) {
                        if (isChanged) {
                            clearCache();
                        }
                    }
                    invalidate();
                }
            });
            mCondition = aCoast;
        } else {
            mCondition = NTTrainRouteCondition.createNullCondition();
        }
        clearCache();
        invalidate();
    }

    public synchronized void clearCondition() {
        setCondition(null);
    }

    @Override
    public void onChangeStatus() {
        clearCache();
        invalidate();
    }

    /**
     * Clears the cache because lines are built with the line info from the callback.
     */
    public synchronized void setTrainRouteCallback(TrainRouteCallback aCallback) {
        if (mCallback == aCallback) {
            return;
        }
        mCallback = aCallback;
        clearCache();
        invalidate();
    }

    public synchronized boolean isClickable() {
        return mClickable;
    }

    /**
     * Already-built lines keep their old enabled flag, so the cache is cleared to rebuild them.
     */
    public synchronized void setClickable(boolean clickable) {
        if (mClickable == clickable) {
            return;
        }
        mClickable = clickable;
        clearCache();
    }

    @Override
    public void onClickTrainRoute(NTTrainRouteData data) {
        // Read into a local so the check and the use see the same listener.
        MapViewFacade.ClickListener listener = mOnTrainRouteClickListener;
        if (listener != null) {
            // The listener must be a MapViewCoreMultiListener, otherwise this cast throws.
            MapViewCore mapViewCore = ((MapViewCoreMultiListener) listener).mapViewCore;
            if (data != null) {
                // publish the clicked line as card info
                String rellineId = data.getRellineId();
                String rellineName = data.getRellineName();
                String companyName = data.getCompanyName();
                // The supported flag comes from the priority-line check on the line id.
                boolean supported = app.map.overlay2.TrainRouteLayer.Companion.isPriorityLine(data.getRellineId());
                String rellineColor = data.getRellineColor();
                MapLayerTrainRouteCardInfo cardInfo = new MapLayerTrainRouteCardInfo(rellineId, rellineName,
                        companyName, supported, rellineColor);
                mapViewCore.mapEventRepository.trainRouteClickEvent.tryEmit(cardInfo);
            }
        }
    }

    /**
     * Setting a listener always makes lines clickable; passing null does not turn clicking off.
     */
    public synchronized void setOnTrainRouteClickListener(MapViewFacade.ClickListener listener) {
        setClickable(true);

        mOnTrainRouteClickListener = listener;
    }

    /**
     * Builds the stroke styles of one train route line.
     */
    public interface TrainRouteCallback {
        NTTrainRouteLineInfo createLineInfo(NTTrainRouteData data);
    }
}
