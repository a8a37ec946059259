/*
 * Loads GeoJSON strings into map figures in the background and keeps two map layers in step with
 * them. addGeoJsonFigure queues a load task and returns a condition that serves as the caller's
 * handle. Each updateCamera pass moves finished items into the cache, drops items whose condition
 * was removed, syncs the eligible items into the normal or overlay layer by visibility and zoom,
 * and starts the next queued task on a single worker thread. The shared collections are guarded by
 * this object's monitor, and invalidate() is how every change asks for another pass.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonLineFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonMultiLineFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTLineStringGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;
import com.sysazo.components.map3.render.manager.geojsonfigure.type.NTGeoJsonFigureItem;
import com.sysazo.components.map3.render.manager.geojsonfigure.type.NTGeoJsonFigureLoadTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.brasatec.MapViewFacade;

import app.geojson.LineFigure;
import app.geojson.PolygonFigure;
import app.geojson.GeoJsonFigureLayer;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import render.gl.GraphicContext;

public class NTGeoJsonFigureManager extends NTAbstractGLManager implements
        LineFigure.OnSegmentClickListener,
        NTGeoJsonFigureLineInfo.NTOnGeoJsonFigureLineInfoChangeStatusListener,
        PolygonFigure.OnPolygonClickListener,
        NTGeoJsonFigurePolygonInfo.NTOnGeoJsonFigurePolygonInfoChangeStatusListener {

    /**
     * Global clickability; updateLayerItem reapplies it to each eligible item on every pass.
     */
    private boolean mClickable;
    /**
     * True while a load task runs on mCreateExecutor, which keeps at most one task in flight; the
     * worker clears it under the monitor.
     */
    private boolean mIsCreateBusy;
    /**
     * A single thread, so load tasks run one after another in queue order.
     */
    private final ExecutorService mCreateExecutor = Executors.newSingleThreadExecutor();

    private GeoJsonFigureLayer mGeoJsonFigureLayer, mOverlayGeoJsonFigureLayer;
    /**
     * Pending loads in arrival order; the running task stays at the head until its worker
     * finishes, which lets createGeoJsonFigureItem tell whether it was removed meanwhile.
     */
    private LinkedList<NTGeoJsonFigureLoadTask> mCreateTaskList = new LinkedList<>();

    /**
     * Items currently added to a layer, compared each pass against the eligible items to work out
     * what to add and remove.
     */
    private Set<NTGeoJsonFigureItem> mShowLayerItemList = new HashSet<>();
    /**
     * Loaded items held by the manager, whether shown or not.
     */
    private final List<NTGeoJsonFigureItem> mItemCacheList = new ArrayList<>();
    /**
     * Conditions removed by the caller, drained by updateCacheItem on the next pass.
     */
    private final Set<NTGeoJsonFigureCondition> mRemoveCacheConditionSet = new HashSet<>();
    /**
     * Items finished by the worker but not yet moved into mItemCacheList.
     */
    private final Set<NTGeoJsonFigureItem> mAddCacheItemSet = new HashSet<>();

    private MapViewFacade.Callback mOnClickListener = null;
    /**
     * Scratch sets reused by updateLayerItem for its diff; both are empty between passes.
     */
    private final Set<NTGeoJsonFigureItem> mRemoveLayerItemSet = new HashSet<>();
    private final Set<NTGeoJsonFigureItem> mAddLayerItemSet = new HashSet<>();
    private MapViewFacade.GeoJsonFigureListener mCallback;

    public NTGeoJsonFigureManager(final MapComponent mapComponent) {
        super(mapComponent);
    }

    @Override
    public void init() {
        // Non-overlay figures go to tileLayerA and overlay figures to tileLayerB; both must be set
        // before the first updateCamera.
        mGeoJsonFigureLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.tileLayerA;
        mOverlayGeoJsonFigureLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.tileLayerB;
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        // With the queue cleared and the executor shut down, tryCreateGeoJsonFigure returns early;
        // a task already running still finishes, and since it is no longer queued it destroys its
        // own item.
        mCreateTaskList.clear();
        mCreateExecutor.shutdown();
        // Shown items are only detached from their layers here; after each pass they also sit in
        // mItemCacheList, where the loop below destroys them.
        for (NTGeoJsonFigureItem item : mShowLayerItemList) {
            if (item.getCondition().isOverlay()) {
                mOverlayGeoJsonFigureLayer.removeItem(item);
            } else {
                mGeoJsonFigureLayer.removeItem(item);
            }
        }
        mShowLayerItemList.clear();
        for (NTGeoJsonFigureItem item : mItemCacheList) {
            item.destroy();
        }
        mItemCacheList.clear();
        for (NTGeoJsonFigureItem item : mAddCacheItemSet) {
            item.destroy();
        }
        mAddCacheItemSet.clear();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void onUnload() {
        super.onUnload();
        // Only cached items are unloaded; items still waiting in mAddCacheItemSet are left as they
        // are.
        for (NTGeoJsonFigureItem item : mItemCacheList) {
            item.unload();
        }
    }

    @Override
    public synchronized void updateCamera(final GraphicContext gc, final MapContext mapContext) {
        updateGeoJsonFigure(gc, mapContext);
    }

    public synchronized NTGeoJsonFigureCondition addGeoJsonFigure(final String geoJsonStr, boolean isOverlay) {
        NTGeoJsonFigureCondition condition = new NTGeoJsonFigureCondition(isOverlay);
        // A clickability change re-applies the manager's flag to shown items under the monitor,
        // because the listener runs on whichever thread called the condition's setter; every
        // change then requests a redraw.
        condition.setStatusChangeListener(new NTGeoJsonFigureCondition.NTOnGeoJsonFigureStatusChangeListener() {
            @Override
            public void onChangeStatus(boolean isClickableUpdated) {
                if (isClickableUpdated) {
                    synchronized (NTGeoJsonFigureManager.this) {
                        updateClickable();
                    }
                }
                invalidate();
            }
        });
        // Only queued here; parsing starts later when tryCreateGeoJsonFigure runs during an
        // updateCamera pass.
        mCreateTaskList.add(new NTGeoJsonFigureLoadTask(condition, geoJsonStr));
        invalidate();
        return condition;
    }

    @Override
    public void onChangeStatus() {
        invalidate();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public synchronized void removeGeoJsonFigure(final NTGeoJsonFigureCondition condition) {
        if (condition == null) {
            return;
        }
        // Removing and then breaking at once keeps the loop from continuing over a modified list;
        // only the first task with this condition is dropped, and if it was the running one the
        // worker destroys its item.
        for (NTGeoJsonFigureLoadTask task : mCreateTaskList) {
            if (task.getCondition().equals(condition)) {
                mCreateTaskList.remove(task);
                break;
            }
        }
        // Detaching the listener stops further redraw requests; the item itself is disposed on the
        // next updateCamera, the only place this class receives the GraphicContext that dispose
        // needs.
        condition.setStatusChangeListener(null);
        mRemoveCacheConditionSet.add(condition);
        invalidate();
    }

    public synchronized void setGeoJsonFigureCallback(MapViewFacade.GeoJsonFigureListener callback) {
        mCallback = callback;
    }

    public synchronized boolean hitTestGeoJsonFigure(NTGeoJsonFigureCondition condition, NTGeoLocation location, MapViewFacade.Callback callback) {
        if (condition == null) {
            return false;
        }
        NTGeoJsonFigureItem item = null;
        // Pending items are searched first and cached items second, so a cached match wins if both
        // exist.
        for (NTGeoJsonFigureItem temp : mAddCacheItemSet) {
            if (temp.getCondition() == condition) {
                item = temp;
                break;
            }
        }
        for (NTGeoJsonFigureItem temp : mItemCacheList) {
            if (temp.getCondition() == condition) {
                item = temp;
                break;
            }
        }
        if (item == null) {
            return false;
        }
        boolean isHit = false;
        // Only polygons are tested, so line figures never count as a hit; the callback fires once
        // per hit polygon, so a point inside two overlapping polygons calls it twice.
        for (NTGeoJsonFigurePolygonInfo polygonInfo : item.getPolygonInfoList()) {
            for (PolygonFigure polygon : item.getPolygonList(polygonInfo)) {
                if (polygon.hitTest(location)) {
                    isHit = true;
                    if (callback != null) {
                        callback.onCallback();
                    }
                }
            }
        }
        return isHit;
    }

    private void createGeoJsonFigureItem(final NTGeoJsonFigureLoadTask creatingTask) {
        // Without a callback nothing is parsed; the worker still removes the task from the queue,
        // so no item is ever created for it.
        if (mCallback == null) {
            return;
        }
        NTAbstractGeoJsonRoot geoJsonRoot = null;
        if (creatingTask == null) {
            return;
        }
        // 無効な文字列を設定されたときへの対処
        if (TextUtils.isEmpty(creatingTask.getGeoJson())) {
            mCallback.onFigureError(creatingTask.getCondition(), NTGeoJsonFigureErrorType.EMPTY_DATA);
            return;
        }
        try {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(NTAbstractGeoJsonFeature.class, new NTGeoJsonTypeAdapter());
            Gson gson = builder.create();

            // Feature subtypes are resolved by NTGeoJsonTypeAdapter; a null result is reported as
            // UNKNOWN and then returns below.
            geoJsonRoot = gson.fromJson(creatingTask.getGeoJson(), NTAbstractGeoJsonRoot.class);
            if (geoJsonRoot == null) {
                mCallback.onFigureError(creatingTask.getCondition(), NTGeoJsonFigureErrorType.UNKNOWN);
            }
        } catch (JsonSyntaxException e) {
            // 無効なJsonシンタックスを設定されたときへの対処
            mCallback.onFigureError(creatingTask.getCondition(), NTGeoJsonFigureErrorType.INVALID_SYNTAX);
        } catch (Exception e) {
            mCallback.onFigureError(creatingTask.getCondition(), NTGeoJsonFigureErrorType.UNKNOWN);
        }
        // Every failure above has already reported its own error type.
        if (geoJsonRoot == null) {
            return;
        }

        // GeoJSONにダミーGeoJSONを設定されたときへの対処
        if (geoJsonRoot.getGeoJsonFeatureList() == null) {
            mCallback.onFigureError(creatingTask.getCondition(), NTGeoJsonFigureErrorType.MISSING_FEATURES_KEY);
            return;
        }
        if (geoJsonRoot.getGeoJsonFeatureList().isEmpty()) {
            mCallback.onFigureError(creatingTask.getCondition(), NTGeoJsonFigureErrorType.NO_FEATURES);
            return;
        }

        // The bounding box is reported before any figure is built, so the caller gets it ahead of
        // onFigureCreated.
        NTGeoRect boundingBox = geoJsonRoot.getBoundingBox();
        geoJsonRoot.getProperties();
        mCallback.onLoadBoundingBox(
                creatingTask.getCondition(),
                boundingBox);

        NTGeoJsonFigureItem item = new NTGeoJsonFigureItem(creatingTask.getCondition());
        // Only line features become figures on this item; multi-line and polygon features are
        // handed to the callback, and any other feature type is skipped.
        for (NTAbstractGeoJsonFeature feature : geoJsonRoot.getGeoJsonFeatureList()) {
            if (feature instanceof NTGeoJsonLineFeature) {
                createGeoJsonFigureLineFeature((NTGeoJsonLineFeature) feature, item);
            } else if (feature instanceof NTGeoJsonMultiLineFeature) {
                createGeoJsonFigureMultiLineFeature((NTGeoJsonMultiLineFeature) feature, item);
            } else if (feature instanceof NTGeoJsonPolygonFeature) {
                createGeoJsonFigurePolygonFeature((NTGeoJsonPolygonFeature) feature, item);
            }
        }
        synchronized (NTGeoJsonFigureManager.this) {
            // If removeGeoJsonFigure dropped the task while it was parsing, the item is destroyed
            // instead of cached; onFigureCreated is reported either way.
            if (mCreateTaskList.contains(creatingTask)) {
                mAddCacheItemSet.add(item);
            } else {
                // 作成途中でタスクが削除された場合は解放する
                item.destroy();
            }
        }
        mCallback.onFigureCreated(creatingTask.getCondition());
    }

    private void createGeoJsonFigureLineFeature(NTGeoJsonLineFeature feature, NTGeoJsonFigureItem item) {
        NTLineStringGeometry geometry = feature.getLineStringGeometry();
        if (geometry == null) {
            return;
        }
        List<NTGeoLocation> posList = geometry.getLocationList();
        // Empty geometries are skipped without an error, as are features for which the callback
        // returns no line info.
        if (posList.isEmpty()) {
            return;
        }
        JsonObject figureAttr = feature.getProperties();
        if (figureAttr == null) {
            figureAttr = new JsonObject();
        }
        List<NTGeoJsonFigureLineInfo> figureInfoList = mCallback.createLineInfoList(item.getCondition(), posList, figureAttr);
        if (figureInfoList == null || figureInfoList.isEmpty()) {
            return;
        }
        // One LineFigure is shared by all of its line infos; the manager listens both to the
        // figure's segment clicks and to each info's changes, which trigger a redraw.
        LineFigure line = new LineFigure(item.getCondition(), figureAttr, figureInfoList);
        line.setLocationList(posList);
        line.listener = this;
        for (NTGeoJsonFigureLineInfo figureInfo : figureInfoList) {
            figureInfo.setOnChangeStatusListener(this);
            item.addSegment(figureInfo, line);
        }
    }

    private void createGeoJsonFigureMultiLineFeature(NTGeoJsonMultiLineFeature feature, NTGeoJsonFigureItem item) {
        NTMultiLineStringGeometry geometry = feature.getMultiLineStringGeometry();
        if (geometry == null) {
            return;
        }
        List<List<NTGeoLocation>> posLists = geometry.getLocationsList();
        if (posLists.isEmpty()) {
            return;
        }
        JsonObject figureAttr = feature.getProperties();
        if (figureAttr == null) {
            figureAttr = new JsonObject();
        }
        NTGeoJsonFigureCondition condition = item.getCondition();
        mCallback.onCreateMultiLine(condition, posLists, figureAttr);
    }

    private void createGeoJsonFigurePolygonFeature(NTGeoJsonPolygonFeature feature, NTGeoJsonFigureItem item) {
        NTGeoJsonPolygonGeometry geometry = feature.getPolygonGeometry();
        if (geometry == null) {
            return;
        }
        List<NTGeoLocation> posList = geometry.getLocationList();
        if (posList.isEmpty()) {
            return;
        }
        JsonObject figureAttr = feature.getProperties();
        if (figureAttr == null) {
            figureAttr = new JsonObject();
        }
        NTGeoJsonFigureCondition condition = item.getCondition();
        mCallback.onCreatePolygon(condition, posList, figureAttr);
    }

    /**
     * Starts at most one task, and does nothing while a task runs, when the queue is empty or
     * after shutdown. The task is read but not removed, so it stays at the head while it runs.
     */
    private void tryCreateGeoJsonFigure() {
        if (mIsCreateBusy) {
            return;
        }
        if (mCreateTaskList.isEmpty()) {
            return;
        }
        if (mCreateExecutor.isShutdown()) {
            return;
        }
        mIsCreateBusy = true;
        final NTGeoJsonFigureLoadTask creatingTask = mCreateTaskList.getFirst();
        mCreateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Parsing runs outside the monitor; only the queue removal and busy flag are
                // synchronized, and invalidate then asks for a pass that picks up the result and
                // starts the next task.
                NTGeoJsonFigureManager.this.createGeoJsonFigureItem(creatingTask);
                synchronized (NTGeoJsonFigureManager.this) {
                    mCreateTaskList.remove(creatingTask);
                    mIsCreateBusy = false;
                }
                NTGeoJsonFigureManager.this.invalidate();
            }
        });
    }

    private void updateGeoJsonFigure(final GraphicContext gc, final MapContext mapContext) {
        // Order matters: finished and removed items settle in the cache before the layers are
        // synced, and only then is the next load started.
        updateCacheItem(gc);
        updateLayerItem(mapContext);
        tryCreateGeoJsonFigure();
    }

    private void updateCacheItem(final GraphicContext gc) {
        // 描画待ちアイテムのキャッシュを更新
        if (!mAddCacheItemSet.isEmpty()) {
            // An item whose condition was removed while it was loading is disposed here and never
            // reaches the cache.
            for (NTGeoJsonFigureItem item : mAddCacheItemSet) {
                if (mRemoveCacheConditionSet.contains(item.getCondition())) {
                    item.dispose(gc);
                    item.destroy();
                } else {
                    mItemCacheList.add(item);
                }
            }
            mAddCacheItemSet.clear();
        }
        // 削除されるアイテムのキャッシュを更新
        if (!mRemoveCacheConditionSet.isEmpty()) {
            // Cached items for removed conditions are dropped; updateLayerItem runs right after
            // and detaches any of them still on a layer, since they are no longer in
            // mItemCacheList.
            Iterator<NTGeoJsonFigureItem> iterator = mItemCacheList.iterator();
            while (iterator.hasNext()) {
                NTGeoJsonFigureItem item = iterator.next();
                if (mRemoveCacheConditionSet.contains(item.getCondition())) {
                    item.dispose(gc);
                    item.destroy();
                    iterator.remove();
                }
            }
            mRemoveCacheConditionSet.clear();
        }
    }

    private void updateLayerItem(final MapContext mapContext) {
        // Zoom eligibility is checked against the camera's tile zoom level.
        final float zoomLevel = ((MapRenderer) mapContext).camera.getTileZoomLevel();

        // Diff of shown against eligible: with shown {A,B} and eligible {B,C}, the remove set
        // becomes {A}, the add set {C}, and the shown set ends as {B,C}, leaving B on its layer
        // untouched.
        mRemoveLayerItemSet.clear();
        mRemoveLayerItemSet.addAll(mShowLayerItemList);

        mAddLayerItemSet.clear();
        for (NTGeoJsonFigureItem item : mItemCacheList) {
            // Hidden or out-of-zoom items fall out of the eligible set and are detached below.
            if (item.getCondition().isVisible() && item.getCondition().isValidZoom(zoomLevel)) {
                item.setClickable(mClickable);
                mAddLayerItemSet.add(item);
            }
        }
        mRemoveLayerItemSet.removeAll(mAddLayerItemSet);
        mAddLayerItemSet.removeAll(mShowLayerItemList);

        for (NTGeoJsonFigureItem item : mRemoveLayerItemSet) {
            if (item.getCondition().isOverlay()) {
                mOverlayGeoJsonFigureLayer.removeItem(item);
            } else {
                mGeoJsonFigureLayer.removeItem(item);
            }
        }
        for (NTGeoJsonFigureItem item : mAddLayerItemSet) {
            if (item.getCondition().isOverlay()) {
                mOverlayGeoJsonFigureLayer.addItem(item);
            } else {
                mGeoJsonFigureLayer.addItem(item);
            }
        }

        mShowLayerItemList.removeAll(mRemoveLayerItemSet);
        mShowLayerItemList.addAll(mAddLayerItemSet);

        mRemoveLayerItemSet.clear();
        mAddLayerItemSet.clear();
    }

    private void updateClickable() {
        // Only shown items are updated here; others pick up the flag when updateLayerItem makes
        // them eligible.
        for (NTGeoJsonFigureItem item : mShowLayerItemList) {
            item.setClickable(mClickable);
        }
    }

    public boolean isGeoJsonFigureClickable() {
        return mClickable;
    }

    public synchronized void setGeoJsonFigureClickable(boolean bol) {
        // An unchanged value returns early, skipping the pass over shown items.
        if (mClickable == bol) {
            return;
        }
        mClickable = bol;
        updateClickable();
    }

    public synchronized void setGeoJsonFigureClickListener(MapViewFacade.Callback listener) {
        mOnClickListener = listener;
        // Registering a listener also turns clickability on, and it stays on even when the
        // listener is null.
        setGeoJsonFigureClickable(true);
    }

    //////////////////////////////////////////////////////////////////// LineFigureのIF

    /**
     * 線のセグメントがクリックされた時のコールバック
     */
    @Override
    public void onClickGeoJsonFigureSegment(LineFigure figure, NTGeoLocation geo) {
        // The callback takes no arguments, so the clicked figure and location are not passed on.
        if (mOnClickListener != null) {
            final NTGeoJsonFigureCondition condition = figure.condition;
            mOnClickListener.onCallback();
        }
    }

    //////////////////////////////////////////////////////////////////// ここからPolygonFigureのIF

    /**
     * ポリゴンがクリックされた時のコールバック
     */
    @Override
    public void onClickGeoJsonFigurePolygon(PolygonFigure figure, NTGeoLocation geo) {
        // As with segments, only the registered callback is invoked, with no arguments.
        if (mOnClickListener != null) {
            final NTGeoJsonFigureCondition condition = figure.condition;
            mOnClickListener.onCallback();
        }
    }
}
