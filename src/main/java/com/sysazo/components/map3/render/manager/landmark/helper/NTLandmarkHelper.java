/*
 * Loads landmark metadata and models through INTLandmarkLoader and turns them into NTLandmarkItem
 * objects for the manager. Each update call, which carries a GL context, refreshes metadata,
 * disposes items that left the cache, finds the placements that intersect the camera, queues
 * missing models for loading or parsing, collects a finished parse and starts the next one.
 * Parsing runs one task at a time on a single background thread, and its result passes back
 * through mParseDataMap under this object's lock for a later update to collect. Items that leave
 * the cache wait in mRemovedDrawData so that GL disposal happens only inside update.
 */
package com.sysazo.components.map3.render.manager.landmark.helper;

import android.graphics.Rect;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.INTLandmarkLoader;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkKey;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.parse.NTLandmarkPlacementParseData;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMetaRequestResult;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkManagerListener;
import com.sysazo.components.map3.render.manager.landmark.type.NTLandmarkItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.LruCache2;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public class NTLandmarkHelper {

    /**
     * The cache starts at one entry and is resized through jumpUpCapacity on each update.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;
    private static final float DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f;

    private final MapComponent mMapGLContext;
    private final NTLandmarkManagerListener mManagerListener;
    private final LruCache2<String, NTLandmarkItem> mDrawDataCache;
    private final List<NTLandmarkItem> mRemovedDrawData;
    private final INTLandmarkLoader mLoader;
    private final ExecutorService mParseExecutor;
    private final NTDatum mBaseDatum;

    private NTLandmarkMetaInfo mMetaInfo;

    /**
     * True from the moment a parse is handed to the executor until checkCreatedItem collects its
     * result, so at most one parse is outstanding.
     */
    private boolean mIsParseBusy;

    public List<String> mPlacementListInView;
    private final Set<String> mRequestNameSet;
    private final LinkedList<NTLandmarkParseTask> mParseTaskList;
    /**
     * Written by the parse thread and read by update; keys match by identity, since
     * NTLandmarkParseTask does not override equals.
     */
    private final Map<NTLandmarkParseTask, NTLandmarkItem> mParseDataMap;

    public NTLandmarkHelper(MapComponent context, NTLandmarkManagerListener managerListener, INTLandmarkLoader loader) {
        mParseExecutor = Executors.newSingleThreadExecutor();
        mMapGLContext = context;
        mManagerListener = managerListener;
        mLoader = loader;
        mDrawDataCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        mDrawDataCache.setListener(createOnLeavedCacheListener());
        mRemovedDrawData = new ArrayList<>();
        mPlacementListInView = new ArrayList<>();
        mRequestNameSet = new HashSet<>();
        mParseTaskList = new LinkedList<>();
        mParseDataMap = new HashMap<>();
        // The datum is read once here and sent with every metadata request.
        mBaseDatum = ((MapRenderer)mMapGLContext.callback).datumSettings.datum;
    }

    private List<String> calcPlacementListInView(final NTNvProjectionCamera camera){
        List<String> landmarkNameList = new ArrayList<>();
        NTGeoRect cameraRect = camera.getBoundingRect();
        for(Map.Entry<String, NTLandmarkPlacementParseData> placementData : mMetaInfo.getPlacements().entrySet()){
            if(cameraRect.intersects(placementData.getValue().getLocationRect())){
                landmarkNameList.add(placementData.getKey());
            }
        }
        return landmarkNameList;
    }

    private void checkCreateList(final long requestId, final List<String> landmarkList){
        if(mParseTaskList.isEmpty()){
            return;
        }

        Iterator<NTLandmarkParseTask> parseDataIt = mParseTaskList.iterator();
        while(parseDataIt.hasNext()){
            NTLandmarkParseTask data = parseDataIt.next();
            // Drops tasks queued under an older request id or for placements no longer in view, so
            // only current work reaches the parser.
            if(requestId != data.getRequestId() || !landmarkList.contains(data.getLandmarkName())){
                parseDataIt.remove();
            }
        }
    }


    private void checkCreatedItem(final long requestId){
        if(!mIsParseBusy){
            return;
        }

        // An empty map while busy means the parse is still running.
        if (mParseDataMap.isEmpty()) {
            return;
        }

        for (Map.Entry<NTLandmarkParseTask, NTLandmarkItem> entry : mParseDataMap.entrySet()) {
            NTLandmarkParseTask parseTask = entry.getKey();
            NTLandmarkItem item = entry.getValue();
            // A result is stale if the request id has changed or if clearCache or checkCreateList
            // removed its task in the meantime; stale items go to disposal instead of the cache.
            if (parseTask.getRequestId() != requestId || !mParseTaskList.contains(parseTask)) {
                if (item != null) {
                    mRemovedDrawData.add(item);
                }
            }
            else {
                if (item != null) {
                    mDrawDataCache.put(parseTask.getLandmarkName(), item);
                }
            }
            // Removing the task in both cases means a name whose parse gave null is neither cached
            // nor queued, so fetchDataIfNeeded requests it again.
            mParseTaskList.remove(parseTask);
        }
        mParseDataMap.clear();
        mIsParseBusy = false;
    }

    public synchronized void clearCache(){
        mParseTaskList.clear();
        // Cached items are not disposed here, since disposal needs a GL context; they wait in
        // mRemovedDrawData for the next update, unload or destroy.
        mRemovedDrawData.addAll(mDrawDataCache.values());
        mDrawDataCache.clear();
        mPlacementListInView.clear();
    }

    public synchronized void destroy() {
        clearCacheImmediate();
        // tryCreateItem checks isShutdown, so no parse starts after this.
        mParseExecutor.shutdown();
    }

    public synchronized Rect[] getPlacementRects(){
        if(mMetaInfo == null){
            return null;
        }
        int i=0;
        // The rectangles follow the map's iteration order.
        Rect[] drawRects = new Rect[mMetaInfo.getPlacements().size()];
        for(Map.Entry<String, NTLandmarkPlacementParseData> placementData : mMetaInfo.getPlacements().entrySet()){
            drawRects[i] = placementData.getValue().getRect();
            i++;
        }
        return drawRects;
    }

    public synchronized void unload(){
        clearCache();
        // Without a GL context, items are unloaded and destroyed instead of disposed.
        for(NTLandmarkItem removeData : mRemovedDrawData){
            removeData.unload();
            removeData.destroy();
        }
        mRemovedDrawData.clear();
    }

    public synchronized void update(final GraphicContext gl, final long requestId, final NTNvProjectionCamera camera){
        if(mLoader == null){
            return;
        }

        // Metadata is refreshed first, so a new serial clears the cache before this frame's
        // lookups.
        fetchMetaRequestIfNeeded();
        if (!mRemovedDrawData.isEmpty()) {
            // Disposal happens here because update is the only path that receives a GL context.
            for (NTLandmarkItem item : mRemovedDrawData) {
                item.dispose(gl);
                item.destroy();
            }
            mRemovedDrawData.clear();
        }

        if (mMetaInfo == null) {
            return;
        }

        mPlacementListInView = calcPlacementListInView(camera);

        // Example: 7 placements in view give (int)(7 × 1.5) = 10 as the capacity passed on; with
        // none in view it is 0.
        int maxCacheSize = (int)(mPlacementListInView.size() * DEFAULT_CACHE_JUMP_UP_SCALE);
        mDrawDataCache.jumpUpCapacity(maxCacheSize);

        fetchDataIfNeeded(requestId, mPlacementListInView);

        // Collecting before starting keeps the one-at-a-time rule, since tryCreateItem returns at
        // once while a parse is busy.
        checkCreatedItem(requestId);
        tryCreateItem(requestId, mPlacementListInView);
    }

    private LruCache2.EvictionListener<String, NTLandmarkItem> createOnLeavedCacheListener()
    {
        return new LruCache2.EvictionListener<String, NTLandmarkItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTLandmarkItem> entry) {
                NTLandmarkItem item = entry.getValue();
                // Evicted items join the disposal queue that update drains.
                mRemovedDrawData.add(item);
            }
        };
    }

    /**
     * Runs on the parse thread. The item is built outside the lock and only published under it.
     * A null item is published if the metadata is missing or invalid, or if the placement is gone.
     */
    private void createDrawData(final NTLandmarkParseTask parseTask)
    {
        // Stays null unless construction succeeds, so an exception from the NTLandmarkItem
        // constructor still publishes null.
        NTLandmarkItem item = null;
        try {
            final NTLandmarkMetaInfo metaInfo;
            synchronized (this) {
                metaInfo = mMetaInfo;
            }
            if (metaInfo == null || !metaInfo.isValid()) {
                return;
            }

            NTLandmarkPlacementParseData updateData = metaInfo.getPlacements().get(parseTask.getLandmarkName());
            if(updateData == null){
                return;
            }

            item = new NTLandmarkItem(parseTask.getLandmarkName(), updateData, parseTask.getFileBuffer());
        } finally {
            // Publishing in finally guarantees a map entry, so checkCreatedItem always finds a
            // result and clears mIsParseBusy.
            synchronized (this) {
                mParseDataMap.put(parseTask, item);
            }
        }
    }

    public synchronized NTLandmarkItem getCacheData(final String name){
        return mDrawDataCache.get(name);
    }

    private void invalidate() {
        mManagerListener.notifyStatusUpdate();
    }

    public synchronized List<String> getPlacementListInView() {
        // Returns the live list, which update replaces and clearCache empties.
        return mPlacementListInView;
    }

    private void clearCacheImmediate() {
        clearCache();
        for (NTLandmarkItem item : mRemovedDrawData) {
            // Only destroyed, since this path has no GL context.
            item.destroy();
        }
        mRemovedDrawData.clear();
    }

    private void fetchDataIfNeeded(final long requestId, final List<String> updateLandmarkNameList){
        if(mMetaInfo == null) {
            return;
        }

        mRequestNameSet.clear();
        for(String landmarkName : updateLandmarkNameList){
            // Names already cached or already queued for parsing are not requested again.
            if(!mDrawDataCache.containsKey(landmarkName)
                    && !hasCreateList(landmarkName)) {
                mRequestNameSet.add(landmarkName);
            }
        }

        if(mRequestNameSet.isEmpty()) {
            return;
        }

        for(String name : mRequestNameSet){
            // The serial of the latest version is looked up in the metadata, and the loader's
            // cache is checked before any request is queued.
            String latestVersion = mMetaInfo.getLandmarkLatestVersion(name);
            String serial = mMetaInfo.getLandmarkSerial(name, latestVersion);
            NTLandmarkKey landmarkKey = new NTLandmarkKey(latestVersion);
            NTLandmarkMainRequestParam param = new NTLandmarkMainRequestParam(name, landmarkKey, serial);

            NTLandmarkMainRequestResult result = mLoader.getMainCacheData(param);
            if(result != null) {
                NTLandmarkMainInfo mainInfo = result.getMainInfo();
                // A cached entry without a buffer clears the loader cache and queues the request
                // again; the name stays out of the parse list, so it is retried on later updates.
                if(mainInfo.getBuffer() != null){
                    mParseTaskList.add(new NTLandmarkParseTask(requestId, name, mainInfo.getBuffer()));
                }
                else {
                    mLoader.clearCache();
                    mLoader.addMainRequestQueue(param);
                }
            }
            else{
                // With nothing cached, the request is queued and the name is looked up again on
                // later updates until a buffer arrives.
                mLoader.addMainRequestQueue(param);
            }
        }
    }

    private void fetchMetaRequestIfNeeded() {
        final String serial = ((mMetaInfo != null) ? mMetaInfo.getSerial() : null);
        // Returns early while the loaded metadata matches the loader's latest serial; without
        // metadata it always asks.
        if(mMetaInfo != null && mLoader.isLatestMeta(serial)) {
            return;
        }

        NTLandmarkMetaRequestParam param;
        if(mMetaInfo == null)
        {
            param = new NTLandmarkMetaRequestParam(mBaseDatum);
        }
        else
        {
            param = new NTLandmarkMetaRequestParam(mMetaInfo.getSerial(), mBaseDatum);
        }

        NTLandmarkMetaRequestResult result = mLoader.getMetaCacheData(param);
        if(result != null){
            // A cached result with the same serial leaves the current metadata and cache
            // untouched.
            if(mMetaInfo != null && mMetaInfo.getSerial().equals(result.getMetaInfo().getSerial())){
                return;
            }

            mMetaInfo = result.getMetaInfo();
            // Notifies the manager first so the exclusion rectangles follow the new placements,
            // then drops the items built from the old metadata.
            mManagerListener.onMetaPlacememtsRectsUpdate();
            clearCache();

            invalidate();
        }
        else{
            // Until metadata exists, update returns right after this call and asks again on the
            // next one.
            mLoader.addMetaRequestQueue(param);
        }
    }

    private boolean hasCreateList(final String landmarkName) {
        if (mParseTaskList.isEmpty()) {
            return false;
        }

        Iterator<NTLandmarkParseTask> parseTaskIt = mParseTaskList.iterator();
        while (parseTaskIt.hasNext()) {
            NTLandmarkParseTask data = parseTaskIt.next();
            // TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(data.getLandmarkName(), landmarkName)) {
                return true;
            }
        }
        return false;
    }

    private void tryCreateItem(final long requestId, final List<String> landmarkList) {
        if (mIsParseBusy) {
            return;
        }

        checkCreateList(requestId, landmarkList);
        if (mParseTaskList.isEmpty()) {
            return;
        }

        // The task stays at the head of the list while parsing, so hasCreateList keeps blocking
        // duplicate requests and checkCreatedItem can tell whether it was removed in the meantime.
        final NTLandmarkParseTask creatingTask = mParseTaskList.getFirst();
        if (creatingTask != null && !mParseExecutor.isShutdown()) {
            mIsParseBusy = true;
            mParseExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    NTLandmarkHelper.this.createDrawData(creatingTask);
                    // The redraw request lets the next update collect the published result.
                    invalidate();
                }
            });
        }
    }
}
