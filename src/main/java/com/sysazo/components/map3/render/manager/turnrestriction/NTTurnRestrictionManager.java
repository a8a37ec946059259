/*
 * Shows turn-restriction icon labels on the map, grouped by 10-character mesh codes taken from the
 * renderer. On each camera update it diffs the labels to show against those already in the label
 * layer, using labels from an LRU cache keyed by mesh code. Meshes with neither a cached item nor
 * a pending task get their main data from the loader's cache, or are queued as loader requests.
 * Cached results become load tasks, which a single-thread executor turns into labels one task at a
 * time, after filtering by the condition's vehicle parameters. A request id marks the current
 * generation: clearCache resets it, and items built for an older id are discarded.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import android.graphics.PointF;
import android.text.TextUtils;

import app.map.label.LabelLayer;
import app.map.label.TurnRestrictionLabel;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTTurnRestrictionLoader;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.NTTurnRestrictionMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionInLinkFeatureCollection;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionInLinkProperty;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkFeature;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkLimitedCar;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkRestriction;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionParseMainData;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionParseNode;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionInLinkData;
import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionOutLinkData;
import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionOutLinkRestrictionData;
import com.sysazo.components.map3.render.manager.turnrestriction.type.NTTurnRestrictionItem;
import com.sysazo.components.map3.render.manager.turnrestriction.type.NTTurnRestrictionLoadTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.LruCache2;
import app.brasatec.MapViewFacade;
import app.map.constant.TurnRestrictionType;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import render.gl.GraphicContext;

/**
 * Also acts as the click listener that createTurnRestrictionItem assigns to every label it
 * creates.
 */
public class NTTurnRestrictionManager extends NTAbstractGLManager implements TurnRestrictionLabel.TurnRestrictionLabelListener {

    /**
     * Bit flags inside a restriction's type value, so one value can carry several flags;
     * NO_RESTRICTED is 0, so it can only be tested by equality, and the bit test is always false
     * for it.
     */
    public enum NTTurnRestrictionRestrictType {
        IS_RESTRICTED(0x01),
        IS_LIMITED_TIME(0x02),
        IS_LIMITED_CAR(0x04),
        IS_INTO_MINOR_ROAD(0x20),
        IS_INTO_NO_ENTRY_ROAD(0x40),
        RESERVED_2(0x80),
        NO_RESTRICTED(0);

        public int value;

        private NTTurnRestrictionRestrictType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Bit test: for a value of 0x05, IS_RESTRICTED (0x01) and IS_LIMITED_CAR (0x04) return
         * true, and IS_LIMITED_TIME (0x02) returns false.
         */
        public boolean isRestrictionTypeIncludedInValue(int value) {
            return (value & getValue()) != 0;
        }
    }

    /**
     * Below this tile zoom level, updateTurnRestriction removes every shown label and stops,
     * without requesting or building anything.
     */
    private static final float SHOW_MIN_ZOOM_LEVEL = 4.0f;

    /**
     * Starting capacity only; each update grows it to at least the number of visible meshes
     * through jumpUpCapacity.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;

    /**
     * Sentinel for "no generation"; clearCache sets it, and the next update starts a new
     * generation from System.nanoTime.
     */
    private static final int NO_REQUEST_ID = -1;

    /**
     * The task the executor thread is building; it is read and cleared under the lock on this, and
     * it is null between builds.
     */
    public NTTurnRestrictionLoadTask mCreatingTask;

    private final INTTurnRestrictionLoader mTurnRestrictionLoader;

    private final LruCache2<String, NTTurnRestrictionItem> mTurnRestrictionItemCache;
    /**
     * Scratch sets reused on each update to hold the diff between shown labels and wanted labels.
     */
    private final Set<TurnRestrictionLabel> mRemoveLabelList = new HashSet<>();
    private final Set<TurnRestrictionLabel> mAddLabelList = new HashSet<>();

    /**
     * Pending build tasks in arrival order; the render thread appends to it and prunes it, and the
     * executor always takes the first entry.
     */
    private final LinkedList<NTTurnRestrictionLoadTask> mCreateTask;
    private final ExecutorService mCreatorExecutor = Executors.newSingleThreadExecutor();
    private boolean mIsRunning;
    private NTTurnRestrictionCondition mCondition;
    /**
     * Volatile because the executor thread clears it and the render thread reads it; it keeps at
     * most one build job queued or running at a time.
     */
    private volatile boolean mIsCreatorBusy;
    private long mRequestId;
    private boolean mClickable;

    private MapViewFacade.TurnRestrictionClickListener mOnTurnRestrictionClickListener;

    /**
     * Labels that are in the label layer right now; it is the baseline each update diffs against.
     */
    private final Set<TurnRestrictionLabel> mShowTurnRestrictionLabelList;
    private LabelLayer mImageLabelLayer;
    /**
     * Meshes found this update with no cached item and no pending task; updateTurnRestriction
     * fills it and fetchTurnRestrictionIfNeeded reads it.
     */
    private final Set<String> mTurnRestrictionRequestMeshSet;

    /**
     * Null until meta data is found in the loader's cache, and reset to null whenever the
     * condition changes, which forces a new meta fetch.
     */
    private NTTurnRestrictionMetaInfo mMetaInfo;

    public NTTurnRestrictionManager(MapComponent mapComponent, INTTurnRestrictionLoader turnRestrictionLoader) {
        super(mapComponent);

        mTurnRestrictionLoader = turnRestrictionLoader;
        mTurnRestrictionItemCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        // When an item is evicted from the cache, its labels are taken off the label layer so no
        // icon stays visible without a cache entry.
        mTurnRestrictionItemCache.setListener(createOnLeavedTurnRestrictionCacheListener());
        mCreateTask = new LinkedList<>();
        mIsRunning = false;
        mRequestId = NO_REQUEST_ID;
        mClickable = false;
        mShowTurnRestrictionLabelList = new HashSet<>();
        mTurnRestrictionRequestMeshSet = new HashSet<>();
    }

    @Override
    public void init() {
        // Must run before any update, because every add or remove of a label goes through this
        // layer.
        mImageLabelLayer = getGLLayerHelper().map.markerLayer;
    }

    @Override
    public synchronized void onDestroy() {
        clearCache();
        // clearCache runs first so labels leave the layer; after shutdown, tryCreateItem sees
        // isShutdown and submits nothing more.
        mCreatorExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onUnload() {
        super.onUnload();
    }

    @Override
    public void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mapContext) {
        // Synchronized so the whole update runs under the same lock the executor takes around task
        // and cache access.
        updateTurnRestriction(mapContext);
    }

    @Override
    public void onTurnRestrictionLabelClick(TurnRestrictionLabel turnRestrictionLabel) {
        // The listener call passes no data, and invalidate runs whether or not a listener is set.
        if (mOnTurnRestrictionClickListener != null) {
            NTTurnRestrictionInLinkData inLinkData = turnRestrictionLabel.turnRestrictionData;
            mOnTurnRestrictionClickListener.onCallbackAction();
        }

        invalidate();
    }

    /**
     * Returns early when no condition is set; otherwise it builds the mesh list, diffs the labels,
     * checks meta, and then requests main data for the meshes that updateTurnRestriction marked as
     * missing.
     */
    private void updateTurnRestriction(final MapContext mapContext) {
        if (mCondition == null) {
            return;
        }
        final NTNvProjectionCamera camera = ((MapRenderer) mapContext).camera;
        final float currentZoomLevel = camera.getTileZoomLevel();
        // Only the shown labels are removed; cached items stay, so returning to a valid zoom can
        // show them again without reloading.
        if (currentZoomLevel < SHOW_MIN_ZOOM_LEVEL || !mIsRunning) {
            clearShowItems();
            return;
        }
        // Starts a new generation only when none is active, so repeated updates keep tagging tasks
        // with the same id until clearCache resets it.
        if (mRequestId == NO_REQUEST_ID) {
            mRequestId = System.nanoTime();
        }

        // Cleared before the mesh check, so an empty mesh list leaves nothing to request and the
        // update returns without fetching.
        mTurnRestrictionRequestMeshSet.clear();
        // This list is the key set for the cache, the pending tasks and the loader requests.
        final List<String> meshList = getScale3MeshIds(mapContext);
        if (meshList == null || meshList.size() == 0) {
            return;
        }
        // 表示範囲に合わせてキャッシュの容量を増やす
        mTurnRestrictionItemCache.jumpUpCapacity(meshList.size());
        // ターンレストリクション表示処理
        updateTurnRestriction(camera, meshList);
        // メタリクエスト判定
        fetchMetaRequestIfNeeded();
        // ターンレストリクションリクエスト判定
        fetchTurnRestrictionIfNeeded(mRequestId);
    }

    /**
     * ターンレストリクションのアイコンを表示処理
     * @param meshList スケール3メッシュリスト
     */
    private void updateTurnRestriction(NTNvProjectionCamera camera, List<String> meshList) {
        // 作成中データの内、不要なメッシュコードを削除します。
        checkCreateList(meshList);
        // 現在表示されているラベルを一時的に削除候補にする。
        mRemoveLabelList.clear();
        // Every shown label starts as a removal candidate; the wanted ones are dropped from the
        // candidates later. Example: shown {A,B}, wanted {B,C} gives remove {A}, add {C}, and
        // shown becomes {B,C}.
        mRemoveLabelList.addAll(mShowTurnRestrictionLabelList);
        // 追加するラベルを保持するリストのクリア
        mAddLabelList.clear();
        // When this is false the add set stays empty, so every shown label is removed, yet pending
        // tasks are still handed to tryCreateItem.
        final boolean isValidZoom = mCondition.isVisible() && mCondition.isValidZoom(camera.getTileZoomLevel());
        if (isValidZoom) {
            // 表示範囲内のターンレストリクションアイテムから表示対象のラベルを選出
            for (final String meshName : meshList) {
                NTTurnRestrictionItem turnRestrictionItem = mTurnRestrictionItemCache.get(meshName);
                if (turnRestrictionItem == null) {
                    // A mesh that already has a pending task is not requested again; the set also
                    // drops duplicates.
                    if (!hasCreateMeshData(meshName)) {
                        mTurnRestrictionRequestMeshSet.add(meshName);
                    }
                    continue;
                }
                mAddLabelList.addAll(turnRestrictionItem.getTurnRestrictionLabelList());
            }
        }
        // ターンレストリクションアイテムの作成
        tryCreateItem(mRequestId);
        // 表示対象から削除されるラベルを選出
        mRemoveLabelList.removeAll(mAddLabelList);
        // 既に表示されているラベルと表示対象ラベルの重複判定
        mAddLabelList.removeAll(mShowTurnRestrictionLabelList);
        // ラベルの削除
        for (final TurnRestrictionLabel turnRestrictionLabel : mRemoveLabelList) {
            // Only labels no longer wanted are removed, so labels that stay visible are left in
            // the layer.
            mImageLabelLayer.removeLabel(turnRestrictionLabel);
        }
        // ラベルの追加
        for (final TurnRestrictionLabel turnRestrictionLabel : mAddLabelList) {
            // New labels take their visibility from mClickable, so they stay hidden while no click
            // listener is set.
            turnRestrictionLabel.setVisible(mClickable);
            mImageLabelLayer.addLabel(turnRestrictionLabel);
        }
        // 表示ラベル更新
        mShowTurnRestrictionLabelList.removeAll(mRemoveLabelList);
        // Ends with the shown set equal to this update's wanted labels.
        mShowTurnRestrictionLabelList.addAll(mAddLabelList);
    }

    /**
     * Meta is needed when there is none yet or the loader says the held serial is not the latest;
     * the request param carries the current serial when one is held.
     */
    private void fetchMetaRequestIfNeeded() {
        if (mMetaInfo == null || !mTurnRestrictionLoader.isLatestMeta(mMetaInfo.getSerial())) {
            final NTTurnRestrictionMetaRequestParam param;
            if (mMetaInfo == null) {
                param = new NTTurnRestrictionMetaRequestParam();
            } else {
                param = new NTTurnRestrictionMetaRequestParam(mMetaInfo.getSerial());
            }
            // メタ情報キャッシュの取得
            final NTTurnRestrictionMetaRequestResult metaResult = mTurnRestrictionLoader.getMetaCacheData(param);
            // A cache hit with a new serial replaces the meta and clears every item built under
            // the old one; a miss queues a loader request, and a later update finds the result in
            // the cache.
            if (metaResult != null) {
                // キャッシュにあるメタ情報が変更されている場合は反映する。
                if (mMetaInfo == null || !mMetaInfo.getSerial().equals(metaResult.getMetaInfo().getSerial())) {
                    // メタの更新
                    mMetaInfo = metaResult.getMetaInfo();
                    // キャッシュデータを全削除
                    clearCache();
                    // 再描画リクエスト
                    invalidate();
                }
            } else {
                // メタ情報のリクエスト
                mTurnRestrictionLoader.addMetaRequestQueue(param);
            }
        }
    }

    /**
     * For each missing mesh, a cached main result becomes a build task tagged with this
     * generation's id; otherwise a loader request is queued, and later updates check the cache
     * again.
     */
    private void fetchTurnRestrictionIfNeeded(long requestId) {
        // With meta present and no missing meshes, the loop just runs over an empty set.
        if (mTurnRestrictionRequestMeshSet.size() > 0 || mMetaInfo != null) {
            // リクエストキューの格納
            for (final String meshCode : mTurnRestrictionRequestMeshSet) {
                final NTTurnRestrictionMainRequestParam param = new NTTurnRestrictionMainRequestParam(meshCode);
                // リクエストキャッシュの取得
                final NTTurnRestrictionMainRequestResult turnRestrictionResult = mTurnRestrictionLoader.getMainCacheData(param);
                if (turnRestrictionResult != null) {
                    mCreateTask.add(new NTTurnRestrictionLoadTask(requestId, turnRestrictionResult));
                } else {
                    mTurnRestrictionLoader.addMainRequestQueue(param);
                }
            }
        }
    }

    /**
     * Keeps the first 10 characters of each renderer mesh code, drops shorter codes and removes
     * duplicates, so codes that share a 10-character prefix give one entry. The order of the list
     * is not defined.
     */
    private List<String> getScale3MeshIds(MapContext mapContext) {
        final Set<String> meshSet = new HashSet<>();
        for (final String meshName : ((MapRenderer) mapContext).getMeshCodes()) {
            if (meshName.length() >= 10) {
                meshSet.add(meshName.substring(0, 10));
            }
        }
        return new ArrayList<>(meshSet);
    }

    /**
     * 作成待ちリストを指定するメッシュリストから更新します。
     */
    private void checkCreateList(List<String> meshNameList) {
        // Removes pending tasks for meshes that have left the view, so the executor does not build
        // items that would not be shown.
        final Iterator<NTTurnRestrictionLoadTask> iterator = mCreateTask.iterator();
        while (iterator.hasNext()) {
            if (!meshNameList.contains(iterator.next().getMeshName())) {
                iterator.remove();
            }
        }
    }

    /**
     * 作成待ちリスト内に存在するかチェックします。
     */
    private boolean hasCreateMeshData(String meshName) {
        // A linear scan over the pending tasks; TextUtils.equals also treats two nulls as equal.
        for (final NTTurnRestrictionLoadTask loadMainInfo : mCreateTask) {
            if (TextUtils.equals(loadMainInfo.getMeshName(), meshName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the condition into a local, so the build uses the same condition even if
     * setTurnRestrictionCondition swaps mCondition meanwhile.
     */
    private void tryCreateItem(long requestId) {
        final NTTurnRestrictionCondition condition = mCondition;
        if (condition == null) {
            return;
        }
        if (!mIsCreatorBusy) {
            // Each job builds one task at most; it then clears the busy flag and calls invalidate,
            // and the update that follows can schedule the next pending task.
            if (!mCreateTask.isEmpty() && !mCreatorExecutor.isShutdown()) {
                mIsCreatorBusy = true;
                mCreatorExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        createTurnRestrictionItem(requestId, condition);
                        mIsCreatorBusy = false;
                        invalidate();
                    }
                });
            }
        }
    }

    /**
     * Removes labels from the layer but leaves the cache and pending tasks untouched.
     */
    private synchronized void clearShowItems() {
        if (!mShowTurnRestrictionLabelList.isEmpty()) {
            for (final TurnRestrictionLabel turnRestrictionLabel : mShowTurnRestrictionLabelList) {
                mImageLabelLayer.removeLabel(turnRestrictionLabel);
            }
            mShowTurnRestrictionLabelList.clear();
        }
    }

    /**
     * Resetting the id makes any build still in flight fail the id check in
     * createTurnRestrictionItem, so its labels are dropped rather than cached.
     */
    private synchronized void clearCache() {
        mRequestId = NO_REQUEST_ID;
        mCreateTask.clear();
        clearShowItems();
        mTurnRestrictionItemCache.clear();
    }

    private LruCache2.EvictionListener<String, NTTurnRestrictionItem> createOnLeavedTurnRestrictionCacheListener() {
        return new LruCache2.EvictionListener<String, NTTurnRestrictionItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTTurnRestrictionItem> leavedEntry) {
                for (final TurnRestrictionLabel turnRestrictionLabel : leavedEntry.getValue().getTurnRestrictionLabelList()) {
                    mImageLabelLayer.removeLabel(turnRestrictionLabel);
                }
            }
        };
    }

    /**
     * Setting the same instance does nothing. The old condition's listener is detached, so only
     * the current condition can drive this manager. Meta and cache are reset so every item is
     * rebuilt with the new icons and vehicle filter.
     */
    public synchronized void setTurnRestrictionCondition(NTTurnRestrictionCondition condition) {
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            mCondition.setOnTurnRestrictionChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            mCondition.setOnTurnRestrictionChangeListener(new NTTurnRestrictionCondition.NTOnTurnRestrictionStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean visible) {
                    // Becoming visible clears the cache so items are rebuilt; in both cases the
                    // current icon scale is applied to the labels still cached.
                    if (visible) {
                        clearCache();
                    }
                    applyIconScale(mCondition.getIconScale());
                    invalidate();
                    mIsRunning = mCondition.isVisible();
                }
            });
            mIsRunning = mCondition.isVisible();
        }
        mMetaInfo = null;
        clearCache();
        invalidate();
    }

    /**
     * Clickability follows the listener: a non-null listener makes labels visible and clickable,
     * and null hides them.
     */
    public synchronized void setOnTurnRestrictionClickListener(MapViewFacade.TurnRestrictionClickListener listener) {
        if (listener != null) {
            setClickable(true);
        } else {
            setClickable(false);
        }
        mOnTurnRestrictionClickListener = listener;
    }

    public boolean isClickable() {
        return mClickable;
    }

    /**
     * Only labels shown now are updated here; labels added later get the flag in
     * updateTurnRestriction.
     */
    public synchronized void setClickable(boolean clickable) {
        if (mClickable == clickable) {
            return;
        }
        mClickable = clickable;
        for (TurnRestrictionLabel turnRestrictionLabel : mShowTurnRestrictionLabelList) {
            turnRestrictionLabel.setVisible(mClickable);
        }
    }

    /**
     * Runs on the executor thread. It takes the first task under the lock and builds labels
     * outside the lock, so the render thread is not blocked. A task whose id differs from the
     * captured request id is removed without being built.
     */
    private void createTurnRestrictionItem(long requestId, NTTurnRestrictionCondition condition) {
        synchronized (this) {
            if (mCreateTask.isEmpty()) {
                return;
            }
            mCreatingTask = mCreateTask.getFirst();
        }

        if (mCreatingTask == null || requestId != mCreatingTask.getRequestId()) {
            synchronized (this) {
                mCreateTask.remove(mCreatingTask);
            }
            return;
        }

        // Icon group and scale are read from the captured condition, so one build uses the same
        // settings for all its labels.
        final NTTurnRestrictionIconGroup iconGroup = condition.getIconGroup();
        final float scaleX =  condition.getIconScale();
        final float scaleY =  condition.getIconScale();
        PointF iconScale = new PointF(scaleX, scaleY);

        // ラベルの生成
        final NTTurnRestrictionParseMainData mainData = mCreatingTask.getMainInfo().getMainData();
        final List<TurnRestrictionLabel> turnRestrictionLabelList = new ArrayList<>();
        for (final NTTurnRestrictionParseNode node : mainData.getNodes()) {
            for (final NTTurnRestrictionInLinkFeatureCollection inLinkData : node.getInLinks()) {
                // アウトリンクをフィルタしてインリンク情報に変換
                final NTTurnRestrictionInLinkData inLink = convertTurnRestrictionData(inLinkData, condition);
                if (inLink == null) {
                    continue;
                }
                // ラベル情報の生成
                final TurnRestrictionLabel turnRestrictionLabel = new TurnRestrictionLabel(mMapGLContext, inLink);
                // Locks on the label, as applyIconScale does, so an offset write here cannot
                // interleave with a rescale from another thread.
                synchronized (turnRestrictionLabel) {
                    turnRestrictionLabel.setOffset(iconScale);
                }
                turnRestrictionLabel.setIconIndex(iconGroup.getImageResource(inLink));
                turnRestrictionLabel.turnRestrictionListener = this;
                turnRestrictionLabelList.add(turnRestrictionLabel);
            }
        }

        final NTTurnRestrictionItem turnRestrictionItem = new NTTurnRestrictionItem(turnRestrictionLabelList);

        // Task管理リストの更新とキャッシュ対象に格納
        synchronized (this) {
            // Caches the item only if no clearCache happened during the build. Example: a
            // clearCache mid-build resets mRequestId to -1, so a task tagged with a nanoTime id is
            // released here.
            if (mRequestId == requestId) {
                mTurnRestrictionItemCache.put(mCreatingTask.getMeshName(), turnRestrictionItem);
            } else {
                // 既にキャンセルされているタスクなのでバッファを解放
                turnRestrictionItem.clearLabelList();
            }
            // 作成タスクの完了
            mCreateTask.remove(mCreatingTask);
            mCreatingTask = null;
        }
    }

    /**
     * Only cached items are rescaled; labels built later take their scale from the condition in
     * createTurnRestrictionItem.
     */
    private synchronized void applyIconScale(float scale) {
        for (final NTTurnRestrictionItem item : mTurnRestrictionItemCache.values()) {
            for (final TurnRestrictionLabel labelItem : item.getTurnRestrictionLabelList()) {
                final PointF iconScale = new PointF(scale, scale);
                synchronized (labelItem) {
                    labelItem.setOffset(iconScale);
                }
            }
        }
    }

    /**
     * ターンレストリクションデータに変換
     */
    private NTTurnRestrictionInLinkData convertTurnRestrictionData(NTTurnRestrictionInLinkFeatureCollection inLinkData, NTTurnRestrictionCondition condition) {
        final List<NTTurnRestrictionOutLinkData> outLinkDataList = new ArrayList<>();
        for (final NTTurnRestrictionOutLinkFeature outLink : inLinkData.getFeatures()) {
            // アウトリンク情報からのフィルタリング処理
            final NTTurnRestrictionOutLinkData filteredOutLikData = filterOutLinkFeatureWithVehicleParam(outLink, condition);
            if (filteredOutLikData != null) {
                outLinkDataList.add(filteredOutLikData);
            }
        }
        if (outLinkDataList.isEmpty()) {
            return null;
        }
        // インリンク情報を生成
        final NTTurnRestrictionInLinkData turnRestrictionInlinkData = new NTTurnRestrictionInLinkData();
        // アウトリンク情報をセット
        turnRestrictionInlinkData.setOutLinkDataList(outLinkDataList);
        // インリンク情報の変換
        final NTTurnRestrictionInLinkProperty property = inLinkData.getProperties();
        turnRestrictionInlinkData.setIconAngle(property.getIconAngle());
        int iconType = property.getIconType();
        TurnRestrictionType turnRestrictionType = TurnRestrictionType.GENERAL;
        for (TurnRestrictionType type : TurnRestrictionType.values()) {
            if (iconType == type.code) {
                turnRestrictionType = type;
                break;
            }
        }
        turnRestrictionInlinkData.setIconType(turnRestrictionType);
        NTGeoLocation iconGeoLocaiton = new NTGeoLocation();
        iconGeoLocaiton.set(property.getIconCoord().get(1), property.getIconCoord().get(0));
        turnRestrictionInlinkData.setIconCoord(iconGeoLocaiton);
        turnRestrictionInlinkData.setInLinkId(property.getIdLinkIn());
        return turnRestrictionInlinkData;
    }

    /**
     * アウトリンク情報からのフィルタリング処理
     *
     * @param outLinkData 変換対象のアウトリンク情報
     * @param condition   ターンレストリクション検索条件
     * @return 条件一致のアウトリンク情報、ない場合は null
     */
    private NTTurnRestrictionOutLinkData filterOutLinkFeatureWithVehicleParam(NTTurnRestrictionOutLinkFeature outLinkData, NTTurnRestrictionCondition condition) {
        if (condition.getVehicleParam() == null) {
            return new NTTurnRestrictionOutLinkData(outLinkData);
        }
        final List<NTTurnRestrictionOutLinkRestrictionData> restrictionList = new ArrayList<>();
        final List<NTTurnRestrictionOutLinkRestriction> restrictions = outLinkData.getProperties().getRestrictions();
        // 車両条件でフィルタリング処理
        for (final NTTurnRestrictionOutLinkRestriction restriction : restrictions) {
            final int restrictionType = restriction.getRestrictionType();
            // 規制なしの場合は対象外
            if (restrictionType == NTTurnRestrictionRestrictType.NO_RESTRICTED.getValue()) {
                return null;
            }
            final NTTurnRestrictionOutLinkLimitedCar limitedCar = restriction.getLimitedCar();
            // Restrictions without the car-limited flag, or with no car details, are kept as they
            // are.
            if (!NTTurnRestrictionRestrictType.IS_LIMITED_CAR.isRestrictionTypeIncludedInValue(restrictionType) || limitedCar == null) {
                restrictionList.add(new NTTurnRestrictionOutLinkRestrictionData(restriction));
                continue;
            }
            // 車種の判定
            final int carType = limitedCar.getType() == null ? 0 : limitedCar.getType();
            // The vehicle class code selects bit (code - 1) of the restriction's car-type mask.
            // Example: code 3 tests bit 0x04, which a mask of 0x06 contains.
            final boolean isMatchCarType = ((carType & (1 << (condition.getVehicleParam().getCarType().code - 1))) != 0);
            // 全長と最大積載量の取得
            final int length = limitedCar.getLength() == null ? 0 : limitedCar.getLength();
            // A missing length or load counts as 0. A car-type match is kept when both are 0, or
            // when a nonzero limit is at most the vehicle's value. Example: limit 12 with vehicle
            // length 15 is kept, and with length 10 it is dropped unless the load limit matches.
            final int maxLoad = limitedCar.getMaxLoad() == null ? 0 : limitedCar.getMaxLoad();
            // どれも存在しない場合は車種条件単体による制限
            if (isMatchCarType && length == 0 && maxLoad == 0) {
                restrictionList.add(new NTTurnRestrictionOutLinkRestrictionData(restriction));
            } else if (isMatchCarType &&
                    length != 0 && length <= condition.getVehicleParam().getLength()) {
                // 車種 + 全長制限
                restrictionList.add(new NTTurnRestrictionOutLinkRestrictionData(restriction));
            } else if (isMatchCarType &&
                    maxLoad != 0 && maxLoad <= condition.getVehicleParam().getMaxLoad()) {
                // 車種 + 最大積載量制限
                restrictionList.add(new NTTurnRestrictionOutLinkRestrictionData(restriction));
            }
        }

        // 時間制限のない車両制限がある場合は車両制限以外を削除
        final List<NTTurnRestrictionOutLinkRestrictionData> clonedRestrictionList = new ArrayList<>(restrictionList);
        // Walks a copy so that restrictionList can shrink during the loop. The first car-limited
        // restriction without a time limit causes every restriction lacking the car flag to be
        // removed, and then the loop ends.
        for (final NTTurnRestrictionOutLinkRestrictionData restriction : clonedRestrictionList) {
            final int restrictionType = restriction.getRestrictionType();
            final boolean isCarLimited = NTTurnRestrictionRestrictType.IS_LIMITED_CAR.isRestrictionTypeIncludedInValue(restrictionType);
            final boolean isTimeLimited = NTTurnRestrictionRestrictType.IS_LIMITED_TIME.isRestrictionTypeIncludedInValue(restrictionType);
            if (isCarLimited && !isTimeLimited) {
                for (final NTTurnRestrictionOutLinkRestrictionData timeRestriction : clonedRestrictionList) {
                    final int timeRestrictionType = timeRestriction.getRestrictionType();
                    if (NTTurnRestrictionRestrictType.IS_LIMITED_CAR.isRestrictionTypeIncludedInValue(timeRestrictionType)) {
                        continue;
                    }
                    restrictionList.remove(timeRestriction);
                }
                break;
            }
        }

        // An out-link with no restriction left after filtering is dropped, as if it had none.
        if (restrictionList.isEmpty()) {
            return null;
        }

        // アウトリンクの終点座標を終端地点に設定する
        final List<NTGeoLocation> locationList = outLinkData.getLineStringGeometry().getLocationList();
        // Takes the last point of the out-link geometry as its end location, which needs a
        // non-empty location list.
        final NTGeoLocation linkEndLocation = locationList.get(locationList.size() - 1);
        return new NTTurnRestrictionOutLinkData(linkEndLocation, locationList, restrictionList);
    }

}
