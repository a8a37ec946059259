/*
 * Draws road regulation icons and line segments on the map, one mesh at a time. On each camera
 * update it checks the display condition, zoom and filter, finds the visible meshes that have no
 * data yet, and asks the loader for meta data and per-mesh main data, queuing cached results as
 * load tasks. One single-thread executor turns one queued task at a time into labels and a segment
 * group, which it caches in an LRU cache keyed by mesh name. A second single-thread executor
 * clusters nearby filtered labels into grouping labels, also cached per mesh. Each update then
 * compares the wanted labels, grouping labels and segment groups with the shown sets and adds or
 * removes only the differences on the label and segment layers. A request id taken from
 * System.nanoTime marks the current data generation, and clearCache resets it so that results
 * built for an older generation are destroyed instead of cached.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import android.graphics.PointF;
import android.text.TextUtils;

import app.common.CallbackHub;
import app.common.TimerAction;

import app.map.label.GroupingLabel;
import app.map.label.RoadRegulationLabel;
import app.map.label.RoadRegulationLayer;

import app.cache.LruCache2;

import app.brasatec.MapViewFacade;

import app.map.constant.RestrictionType;

import app.map3.LabelPair;
import app.map3.TagPair;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.util3.AppUtils;

import render.gl.GraphicContext;

import route.regulation.RoadRegulationGroup;
import route.regulation.RoadRegulationSegment;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.options.access.loader.INTRoadRegulationLoader;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.NTRoadRegulationKey;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.NTRoadRegulationMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse.NTRoadRegulationMultiLineFeature;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse.NTRoadRegulationMultiPointFeature;
import com.sysazo.components.map3.render.manager.roadregulation.type.NTRoadRegulationProperty;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTRegulationRange;
import com.sysazo.components.map3.render.manager.roadregulation.grouping.NTRoadRegulationGroupingData;
import com.sysazo.components.map3.render.manager.roadregulation.tool.NTRoadRegulationItem;
import com.sysazo.components.map3.render.manager.roadregulation.tool.NTRoadRegulationPainterHolder;
import com.sysazo.components.map3.render.manager.roadregulation.type.NTRoadRegulationLoadTask;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as listener for both the label layer and the segment layer, so all click callbacks arrive
 * here and are passed to mOnRoadRegulationClickListener.
 */
public class NTRoadRegulationManager extends NTAbstractGLManager implements RoadRegulationLayer.RoadRegulationListener, route.regulation.RoadRegulationLayer.RoadRegulationClickListener {

    /**
     * Tile zoom threshold checked with >= in isValidZoom, so zoom 15.0 can show regulations and
     * 14.9 never does, whatever the condition allows.
     */
    private static final float SHOW_MIN_ZOOM_LEVEL = 15;
    /**
     * Minimum camera mesh scale for building grouping labels; below it checkCreateGroupingDrawItem
     * returns false and no grouping pass starts.
     */
    private static final float SHOW_LABEL_MIN_ZOOM_SCALE = 4f;

    // 初期状態の場合に利用する.
    private static final int NO_REQUEST_ID = -1;

    /**
     * Starting capacity of all three LRU caches; each valid camera update calls jumpUpCapacity
     * with the number of visible meshes.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;

    // 通行規制のラベルレイヤ
    private RoadRegulationLayer mRoadRegulationLabelLayer;
    // 通行規制のセグメントレイヤ
    private route.regulation.RoadRegulationLayer mRoadRegulationSegmentLayer;
    /**
     * Receives the click events; every click callback checks it for null before notifying.
     */
    private MapViewFacade.OnRoadRegulationClickListener mOnRoadRegulationClickListener;

    /**
     * Source of cached meta and main results; it also takes request queue entries for data it does
     * not have yet.
     */
    private final INTRoadRegulationLoader mRoadRegulationLoader;
    /**
     * Stays null until fetchMetaRequestIfNeeded obtains a result, and fetchRoadRegulationIfNeeded
     * requests no mesh data while it is null.
     */
    private NTRoadRegulationMetaInfo mMetaInfo;
    private LruCache2<String, NTRoadRegulationItem> mRoadRegulationItemCache; // Meshキーの通行規制情報が格納されたMap
    private LruCache2<String, List<RoadRegulationLabel>> mRoadRegulationFilteredLabelMap; // Meshキーのビューワ用の通行規制情報が格納されたMap
    private LruCache2<String, List<GroupingLabel>> mGroupingItemCache; // Meshキーのグルーピングアイコンが格納されたMap
    /**
     * Load tasks waiting for the creator thread, which always takes the head entry;
     * checkCreateList drops tasks for meshes that have left the view.
     */
    private LinkedList<NTRoadRegulationLoadTask> mCreateTask;
    /**
     * Task that the creator thread is building; it is cleared under the manager lock by
     * createRoadRegulationItem and again in the finally block of tryCreateItem.
     */
    private NTRoadRegulationLoadTask mCreatingTask;
    private NTRoadRegulationPainterHolder mPainterHolder;
    /**
     * Set by both startRoadRegulation overloads and cleared by stopRoadRegulation; while false,
     * every camera update only clears the shown items.
     */
    private boolean mIsRunning;
    private NTRoadRegulationCondition mRoadRegulationCondition;
    /**
     * Data generation id; NO_REQUEST_ID means the next valid camera update picks a new one from
     * System.nanoTime.
     */
    private long mRequestId;
    /**
     * True only while mDateChangedReceiver is registered with the map context.
     */
    private boolean mIsUpdating;
    private Timer mDateUpdateTimer;
    /**
     * Both busy flags are written by worker threads and read on the camera path, hence volatile.
     */
    private volatile boolean mIsCreatorBusy;
    private volatile boolean mIsGroupingBusy;
    private boolean mClickable;
    /**
     * Filter the grouping cache was built for; it is compared by reference, so a different filter
     * object clears the grouping cache even if it holds the same types.
     */
    private NTRoadRegulationDrawFilter mDrawFilter;

    // 描画中項目
    private Set<RoadRegulationLabel> mShowLabelList;
    /**
     * Together with mShowLabelList, these record exactly what is on the layers now, so each update
     * can add and remove only the differences.
     */
    private Set<GroupingLabel> mShowGroupingLabelList;
    private Set<RoadRegulationGroup> mShowMultiSegmentList;

    // 以下 updateLabelList / updateMultiSegmentList 用の変数群
    private Set<RoadRegulationLabel> mRemoveLabelList = new HashSet<>();
    /**
     * Scratch sets reused by every update instead of new sets per frame; they hold valid content
     * only during updateLabelList and updateMultiSegmentList.
     */
    private Set<RoadRegulationLabel> mAddLabelList = new HashSet<>();
    private Set<GroupingLabel> mRemoveGroupingLabelList = new HashSet<>();
    private Set<GroupingLabel> mAddGroupingLabelList = new HashSet<>();
    private Set<RoadRegulationGroup> mRemoveMultiSegmentList = new HashSet<>();
    private Set<RoadRegulationGroup> mAddMultiSegmentList = new HashSet<>();

    /**
     * A single worker thread means that at most one item build runs at a time; the same holds for
     * grouping passes on mGroupingExecutor.
     */
    private final ExecutorService mCreatorExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService mGroupingExecutor = Executors.newSingleThreadExecutor();

    /**
     * Set by clearCache from any thread; the painters are disposed on the next
     * updateRoadRegulation, which has the GraphicContext that dispose needs there.
     */
    private boolean isRemovePainters = false;
    /**
     * Integer zoom level; it decides when the grouping cache is cleared and sets the ground
     * resolution used by calcPixelDistance.
     */
    private int mCurrentZoomLevel = 0;

    /**
     * Date placed in every main request key; null unless a fixed date was given or live updating
     * stamped the current time on a new request id.
     */
    private Date mRequestDate;

    /**
     * Meshes found missing during the current update; cleared and rebuilt on each valid camera
     * update, then consumed by fetchRoadRegulationIfNeeded.
     */
    private Set<String> mRoadRegulationRequestMeshSet;

    public NTRoadRegulationManager(MapComponent context,
                                   INTRoadRegulationLoader roadRegulationLoader) {
        super(context);
        mRoadRegulationLoader = roadRegulationLoader;

        // 通行規制情報のキャッシュをセット.
        mRoadRegulationItemCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        // When an item is evicted, its labels and segment group are taken off the layers and the
        // item is destroyed.
        mRoadRegulationItemCache.setListener(createOnLeavedRegulationCacheListener());

        // 通行規制情報のキャッシュをセット.
        mRoadRegulationFilteredLabelMap = new LruCache2<>(DEFAULT_CACHE_SIZE);
        // Evicted filtered lists need no cleanup, so this listener does nothing.
        mRoadRegulationFilteredLabelMap.setListener(createOnLeavedRegulationFilteredCacheListener());

        mGroupingItemCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        // When a grouping entry is evicted, its grouping labels are hidden on the label layer.
        mGroupingItemCache.setListener(createOnLeavedGroupingCacheListener());

        // タスク配列を生成.
        mCreateTask = new LinkedList<>();
        // 着色用のオブジェクトを生成.
        mPainterHolder = new NTRoadRegulationPainterHolder(context);
        // 実行フラグをオフ.
        mIsRunning = false;
        // リクエストIDを初期化.
        mRequestId = NO_REQUEST_ID;
        mIsUpdating = false;
        mClickable = false;

        mShowLabelList = new HashSet<>();
        mShowGroupingLabelList = new HashSet<>();
        mShowMultiSegmentList = new HashSet<>();

        mRequestDate = null;

        mRoadRegulationRequestMeshSet = new HashSet<>();
    }

    // region init ///////////////////////////////////////////////////////////////////////

    @Override
    public void init() {
        // Layers are bound here, not in the constructor; until init runs, setClickable only
        // records the flag.
        mRoadRegulationLabelLayer = getGLLayerHelper().map.landmarkLayer;
        mRoadRegulationSegmentLayer = getGLLayerHelper().map.vehicleLayer;
        // Applies a clickability that was requested before the layers existed.
        if (mClickable) {
            mRoadRegulationLabelLayer.setListener(this);
            mRoadRegulationSegmentLayer.clickListener = this;
        }
    }

    // endregion

    // region onLifecycle ////////////////////////////////////////////////////////////////

    @Override
    public synchronized void onDestroy() {
        // Unregisters the date receiver first so that no refresh is scheduled while the caches are
        // torn down.
        stopUpdate();
        // 決定された全てのキャッシュを破棄. (データ保持も一応破棄.)
        clearCache();
        // 着色表示削除.
        mPainterHolder.dispose(null);
        // After shutdown, tryCreateItem and tryCreateGroupingItem return early because they check
        // isShutdown.
        mCreatorExecutor.shutdown();
        mGroupingExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Cache全破棄
        clearCache();
        super.onStop();
    }

    @Override
    public void onUnload() {
        // Resource解放
        mPainterHolder.onUnload();
        super.onUnload();
    }

    // endregion

    // region Camera ////////////////////////////////////////////////////////////////////////

    @Override
    public synchronized void updateCamera(GraphicContext graphicContext, MapContext mapContext) {
        // Synchronized, so the whole update is excluded from the setters and from the locked
        // sections of the worker threads.
        updateRoadRegulation(graphicContext, mapContext);
    }

    // endregion

    // region Clickable ////////////////////////////////////////////////////////////////////

    public synchronized void setClickable(boolean enable) {
        // Returns when the state is unchanged; if init has not run yet, the flag is only stored
        // and init attaches the listeners later.
        if (mClickable == enable) {
            return;
        }
        mClickable = enable;
        if (mRoadRegulationLabelLayer == null) {
            return;
        }
        if (enable) {
            mRoadRegulationLabelLayer.setListener(this);
            mRoadRegulationSegmentLayer.clickListener = this;
        } else {
            mRoadRegulationLabelLayer.setListener(null);
            mRoadRegulationSegmentLayer.clickListener = null;
        }
    }

    public synchronized void setOnRoadRegulationClickListener(MapViewFacade.OnRoadRegulationClickListener listener) {
        // A non-null listener turns clicks on; null turns them off so the layers stop calling back
        // into this class.
        if (listener != null) {
            setClickable(true);
        } else {
            setClickable(false);
        }
        mOnRoadRegulationClickListener = listener;
    }

    // endregion

    // region RoadRegulationListener ///////////////////////////////////////////////////////

    @Override
    public void onClickRoadRegulationLabel(RoadRegulationLabel label) {
        // The listener is notified only when one has been set.
        if (mOnRoadRegulationClickListener != null) {
            NTRoadRegulationData data = label.regulation;
            mOnRoadRegulationClickListener.onLabelClick();
        }
    }

    @Override
    public void onClickRoadRegulationLabelList(List<RoadRegulationLabel> labels) {
        // Collects the regulation data of each clicked label; the listener is notified only when
        // at least one label was clicked, but the map is redrawn in every case.
        List<NTRoadRegulationData> dataList = new LinkedList<>();
        for (RoadRegulationLabel label : labels) {
            dataList.add(label.regulation);
        }
        if (mOnRoadRegulationClickListener != null && !dataList.isEmpty()) {
            mOnRoadRegulationClickListener.onLabelListClick();
        }
        invalidate();
    }

    @Override
    public void onClickRoadRegulationGroupingLabel(List<RoadRegulationLabel> labels) {
        // Same handling as the label-list click, but it reports a click on a grouping label.
        List<NTRoadRegulationData> dataList = new LinkedList<>();
        for (RoadRegulationLabel label : labels) {
            dataList.add(label.regulation);
        }
        if (mOnRoadRegulationClickListener != null && !dataList.isEmpty()) {
            mOnRoadRegulationClickListener.onGroupingLabelClick();
        }
        invalidate();
    }

    @Override
    public void onClickRoadRegulationSegment(List<RoadRegulationSegment> segments) {
        // Collects regulationData from each clicked segment; an empty list notifies nothing but
        // still triggers a redraw.
        List<NTRoadRegulationData> dataList = new LinkedList<>();
        for (RoadRegulationSegment segment : segments) {
            dataList.add(segment.regulationData);
        }
        if (mOnRoadRegulationClickListener != null && !dataList.isEmpty()) {
            mOnRoadRegulationClickListener.onSegmentClick();
        }
        invalidate();
    }

    // endregion

    // region Road Regulation //////////////////////////////////////////////////////////////

    /**
     * 通行規制の表示条件を設定します。
     */
    public synchronized void setRoadRegulationCondition(NTRoadRegulationCondition condition) {
        // A null condition is ignored and the previous one stays in effect.
        if (condition == null) {
            return;
        }
        // Detaches the old condition's listener so that only the current condition can trigger
        // refreshes.
        if (mRoadRegulationCondition != null) {
            mRoadRegulationCondition.setOnRoadRegulationsStatusChangeListener(null);
        }
        mRoadRegulationCondition = condition;
        mRoadRegulationCondition.setOnRoadRegulationsStatusChangeListener(new NTRoadRegulationCondition.NTOnRoadRegulationStatusChangeListener() {

            @Override
            public void onChangeStatus(boolean isChanged) {
                // A true status triggers a full refresh that drops all cached data; false keeps
                // the data and only reapplies the icon scale and rebuilds the grouping labels.
                if (isChanged) {
                    refreshRoadRegulation();
                } else {
                    applyIconScale(mRoadRegulationCondition.getIconScale());
                    clearGroupingCache();
                    invalidate();
                }
            }
        });
        // Starts live date updating only while running, not already updating, and with no fixed
        // date; a date set by startRoadRegulation(Date) keeps fixed-date mode.
        if (mIsRunning && !mIsUpdating && mRequestDate == null) {
            startUpdate();
        }
        // 一度全データ削除.
        refreshRoadRegulation();
    }


    /**
     * 通行規制表示を開始します。
     */
    public synchronized void startRoadRegulation() {
        // Calling stopRoadRegulation first resets mRequestDate and clears everything, so a
        // repeated start never stacks receivers or old data.
        stopRoadRegulation();
        mIsRunning = true;
        startUpdate();
        refreshRoadRegulation();
    }

    /**
     * 通行規制表示を開始します。
     */
    public synchronized void startRoadRegulation(Date date) {
        // 念のため、2重リクエスト対応.
        stopRoadRegulation();
        mIsRunning = true;
        // Stores its own Date built from the caller's time value; a null date throws here.
        mRequestDate = new Date(date.getTime());
        // Keeps the date-change receiver off so a fixed-date view is never refreshed by date
        // ticks.
        stopUpdate();
        refreshRoadRegulation();
    }

    /**
     * 通行規制表示を停止します。
     */
    public synchronized void stopRoadRegulation() {
        // Clearing mRequestDate here returns the manager to live mode for the next start.
        mIsRunning = false;
        mRequestDate = null;
        stopUpdate();
        refreshRoadRegulation();
    }

    /**
     * Drops every cache and the request id, then redraws; the following camera update starts a new
     * data generation.
     */
    public synchronized void refreshRoadRegulation() {
        clearCache();
        invalidate();
    }

    private void updateRoadRegulation(GraphicContext context,
                                      MapContext projection) {
        // Painter disposal waits for this method because only this path has the GraphicContext.
        if (isRemovePainters) {
            // 着色の解放処理.
            mPainterHolder.dispose(context);
            isRemovePainters = false;
        }
        MapRenderer mapRenderer = (MapRenderer) projection;
        NTNvProjectionCamera camera = mapRenderer.camera;
        float zoomLevel = camera.getTileZoomLevel();
        NTRoadRegulationCondition condition = mRoadRegulationCondition;
        // All four checks must pass; otherwise the else branch removes everything shown but leaves
        // the caches intact.
        if (isValidCondition(condition)
                && isValidZoom(zoomLevel, condition)
                && mIsRunning
                && isDrawableWithFilter(condition.getDrawFilter())) {
            // データを取得しに行く必要があるので、リクエストIDを設定, リスト初期化.
            if (mRequestId == NO_REQUEST_ID) {
                mRequestId = System.nanoTime();
                if (mIsUpdating) {
                    mRequestDate = Calendar.getInstance().getTime();
                }
            }
            // mesh 情報初期化
            mRoadRegulationRequestMeshSet.clear();

            List<INTNvGLStrokePainter> painterList = mPainterHolder.getPainterList();
            // Painters are rebuilt after disposal, and the segment layer receives its own list
            // copy of them.
            if (painterList == null || painterList.isEmpty()) {
                mPainterHolder.createPainter(condition.getLineStyle());
                mRoadRegulationSegmentLayer.painters = new ArrayList<>(mPainterHolder.getPainterList());
            }

            // 表示範囲を出す.
            String meshCodes[] = mapRenderer.getMeshCodes();
            // With no mesh codes this update ends early, so nothing is diffed or requested.
            if (meshCodes == null || meshCodes.length == 0) {
                return;
            }
            List<String> meshList = Arrays.asList(meshCodes);

            // Lets each cache hold at least one entry per visible mesh, so visible meshes do not
            // evict each other.
            mRoadRegulationItemCache.jumpUpCapacity(meshList.size());
            mRoadRegulationFilteredLabelMap.jumpUpCapacity(meshList.size());
            mGroupingItemCache.jumpUpCapacity(meshList.size());

            // Truncates the zoom, e.g. 15.7 becomes 15; pixel distances depend on it, so an
            // integer change or a new filter object clears the grouping cache.
            int nowZoomLevel = (int) zoomLevel;
            if (mCurrentZoomLevel != nowZoomLevel || mDrawFilter != condition.getDrawFilter()) {
                clearGroupingCache();
                mCurrentZoomLevel = nowZoomLevel;
                mDrawFilter = condition.getDrawFilter();
            }
            // Updates the display from the data built so far, then finds missing meshes, so a mesh
            // with a queued task is not requested twice.
            updateRoadRegulation(camera, meshList, condition);
            checkItemCache(meshList);

            // Meta data comes first because fetchRoadRegulationIfNeeded does nothing while
            // mMetaInfo is null.
            fetchMetaRequestIfNeeded();
            fetchRoadRegulationIfNeeded(mRequestId);
        } else {
            clearShowItems();
        }
    }

    /**
     * A null filter means every type is drawable; a filter with an empty type set blocks drawing
     * and loading entirely.
     */
    private boolean isDrawableWithFilter(NTRoadRegulationDrawFilter filter) {
        if (filter == null) {
            return true;
        }
        return !filter.getRegulationTypes().isEmpty();
    }

    /**
     * Valid only when the condition is visible and has both a vehicle parameter and a line style,
     * since requests and painters need them.
     */
    private boolean isValidCondition(NTRoadRegulationCondition condition) {
        if (condition == null) {
            return false;
        }
        if (condition.isVisible() && condition.getVehicleParam() != null && condition.getLineStyle() != null) {
            return true;
        }
        return false;
    }

    /**
     * Both the fixed minimum and the condition's own zoom rule must accept the level.
     */
    private boolean isValidZoom(float zoomLevel, NTRoadRegulationCondition condition) {
        if (zoomLevel >= SHOW_MIN_ZOOM_LEVEL && condition.isValidZoom(zoomLevel)) {
            return true;
        }
        return false;
    }

    /**
     * Removes queued tasks whose mesh is no longer visible; a task that is already being built is
     * not affected and may still be cached.
     */
    private void checkCreateList(List<String> meshList) {
        Iterator<NTRoadRegulationLoadTask> i = mCreateTask.iterator();
        while (i.hasNext()) {
            if (!meshList.contains(i.next().getMeshName())) {
                i.remove();
            }
        }
    }

    /**
     * Order matters: stale tasks are pruned before a build starts, and grouping uses the filtered
     * map that updateLabelList refreshes on each update.
     */
    private void updateRoadRegulation(NTNvProjectionCamera camera, List<String> meshList, NTRoadRegulationCondition condition) {
        // 新規区画の受信リストを更新.
        checkCreateList(meshList);
        // 描画処理の直前にデータなければキューからエントリ作成.
        tryCreateItem(mRequestId);
        tryCreateGroupingItem(camera, meshList, condition);
        updateLabelList(meshList, condition);
        updateMultiSegmentList(meshList, condition);
    }

    /**
     * A mesh is requested only when it has neither a cached item nor a queued task.
     */
    private void checkItemCache(List<String> meshList) {
        for (String meshName : meshList) {
            if (mRoadRegulationItemCache.get(meshName) == null && !hasCreateMeshData(meshName)) {
                mRoadRegulationRequestMeshSet.add(meshName);
            }
        }
    }

    /**
     * Linear scan of the task queue; TextUtils.equals also accepts null names.
     */
    private boolean hasCreateMeshData(String meshName) {
        Iterator<NTRoadRegulationLoadTask> i = mCreateTask.iterator();
        while (i.hasNext()) {
            if (TextUtils.equals(i.next().getMeshName(), meshName)) {
                return true;
            }
        }
        return false;
    }

    private void fetchMetaRequestIfNeeded() {
        // ローカルデータの更新が適用されている場合は通信をしない
        if (mMetaInfo != null && mRoadRegulationLoader.isLatestMeta(mMetaInfo.getSerial())) {
            return;
        }
        NTRoadRegulationMetaInfo metaInfo = mMetaInfo;
        NTRoadRegulationMetaRequestParam metaParam;
        // Without earlier meta info the request carries no serial; otherwise it carries the
        // current serial.
        if (metaInfo == null) {
            metaParam = new NTRoadRegulationMetaRequestParam();
        } else {
            metaParam = new NTRoadRegulationMetaRequestParam(metaInfo.getSerial());
        }
        NTRoadRegulationMetaRequestResult metaResult = mRoadRegulationLoader.getMetaCacheData(metaParam);
        // Local meta info is used at once, and a request is still queued so that fresh meta info
        // can replace it.
        if (metaResult != null && metaResult.getMetaInfo().isLocalMetaInfo()) {
            mMetaInfo = metaResult.getMetaInfo();
            // メタ情報のリクエストをキューに追加
            mRoadRegulationLoader.addMetaRequestQueue(metaParam);
        } else if (metaResult != null) {
            // Adopts a different serial and clears all caches, because items built under the old
            // meta info are now outdated.
            if (mMetaInfo == null || !mMetaInfo.getSerial().equals(metaResult.getMetaInfo().getSerial())) {
                mMetaInfo = metaResult.getMetaInfo();
                // キャッシュをクリア
                clearCache();
                invalidate();
            }
        } else {
            // Nothing is cached yet, so a request is queued and a later update picks up the
            // result.
            mRoadRegulationLoader.addMetaRequestQueue(metaParam);
        }
    }

    /**
     * For each missing mesh, a key is built from the vehicle parameter and mRequestDate; a cached
     * result becomes a task tagged with the request id, otherwise the request is queued for a
     * later update.
     */
    private void fetchRoadRegulationIfNeeded(long requestId) {
        if (mMetaInfo != null && mRoadRegulationRequestMeshSet.size() > 0) {
            for (String meshId : mRoadRegulationRequestMeshSet) {
                NTRoadRegulationKey key = new NTRoadRegulationKey(mRoadRegulationCondition.getVehicleParam(), mRequestDate);
                NTRoadRegulationMainRequestParam mainParam = new NTRoadRegulationMainRequestParam(meshId, key);
                NTRoadRegulationMainRequestResult mainResult = mRoadRegulationLoader.getMainCacheData(mainParam);
                if (mainResult != null) {
                    mCreateTask.add(new NTRoadRegulationLoadTask(requestId, mainResult));
                } else {
                    mRoadRegulationLoader.addMainRequestQueue(mainParam);
                }
            }
        }
    }

    /**
     * The busy flag is set on the calling thread before the task is submitted, so an update that
     * comes before the worker starts cannot submit a second build.
     */
    private void tryCreateItem(final long requestId) {
        // 処理実行中ならなにもせずに終了.
        if (mIsCreatorBusy || mCreateTask.isEmpty() || mCreatorExecutor.isShutdown()) {
            return;
        }
        // 実行開始
        mIsCreatorBusy = true;
        mCreatorExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The finally block removes the task and clears the flag even if a build
                    // throws, so one failing task cannot stall the queue.
                    createRoadRegulationItem(requestId);
                } finally {
                    synchronized (NTRoadRegulationManager.this) {
                        if (mCreatingTask != null) {
                            mCreateTask.remove(mCreatingTask);
                            mCreatingTask = null;
                        }
                    }
                    // invalidate leads to another camera update, which starts the next queued
                    // task; each task therefore needs one more frame.
                    mIsCreatorBusy = false;
                    // 表示を最新にしたいので、マップのinvalidateを呼び出す.
                    invalidate();
                }
            }
        });
    }

    /**
     * True only if grouping is on, an image is set, the mesh scale is at least 4, and some visible
     * mesh has more than one filtered label but no grouping entry; an empty entry counts as
     * present.
     */
    private boolean checkCreateGroupingDrawItem(NTNvProjectionCamera camera, List<String> meshList, NTRoadRegulationCondition condition) {
        if (!condition.isGroupingEnable()) {
            return false;
        }
        if (condition.getGroupingLabelImage() == null) {
            return false;
        }
        if (camera.getMeshScale() < SHOW_LABEL_MIN_ZOOM_SCALE) {
            return false;
        }
        for (String meshName : meshList) {
            List<RoadRegulationLabel> labelList = mRoadRegulationFilteredLabelMap.get(meshName);
            if (labelList != null && labelList.size() > 1) {
                if (mGroupingItemCache.get(meshName) == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Skipped while a pass runs or after shutdown; the condition is captured so the worker uses
     * the same one this check used.
     */
    private void tryCreateGroupingItem(NTNvProjectionCamera camera, List<String> meshList, final NTRoadRegulationCondition condition) {
        // 処理実行中ならなにもせずに終了.
        if (mIsGroupingBusy || mGroupingExecutor.isShutdown()) {
            return;
        }
        if (!checkCreateGroupingDrawItem(camera, meshList, condition)) {
            return;
        }
        // 実行開始
        mIsGroupingBusy = true;
        mGroupingExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The whole grouping pass runs on the worker; afterwards the flag is cleared and a
                // redraw lets updateLabelList show the new groups.
                createDrawGroupingItem(condition);
                mIsGroupingBusy = false;
                // 表示を最新にしたいので、マップのinvalidateを呼び出す.
                invalidate();
            }
        });
    }

    /**
     * Holds the manager lock for the whole pass. Phase one greedily groups ungrouped labels with
     * their neighbours inside the pixel distance; phase two merges groups whose centres lie within
     * that distance.
     */
    private synchronized void createDrawGroupingItem(NTRoadRegulationCondition condition) {
        float groupingDistance = condition.getGroupingDistance();

        for (Map.Entry<String, List<RoadRegulationLabel>> entry : mRoadRegulationFilteredLabelMap.entrySet()) {
            List<RoadRegulationLabel> labelList = entry.getValue();
            String meshName = entry.getKey();
            // Meshes that already have an entry, even an empty one, and meshes with at most one
            // label are skipped.
            if (mGroupingItemCache.get(meshName) != null) {
                continue;
            }
            if (labelList.size() <= 1) {
                continue;
            }
            NTRoadRegulationGroupingData groupingData = new NTRoadRegulationGroupingData(labelList);
            // Works on a list copy of the labels the grouping data reports as not yet grouped.
            List<RoadRegulationLabel> labelNotGroupingList = new ArrayList<>(groupingData.getRemainElementSet());

            int labelNotGroupingListSize = labelNotGroupingList.size();
            // The bound shrinks as labels join groups, and i-- makes the loop look at the same
            // index again after removal; e.g. [A,B,C,D] where A groups with C leaves [B,D] and B
            // is checked next at index 0.
            for (int i = 0; i < labelNotGroupingListSize; i++) {
                // At least two ungrouped labels are needed to form a group.
                if (labelNotGroupingListSize >= 2) {
                    RoadRegulationLabel label = labelNotGroupingList.get(i);
                    // Disabled labels never seed a group or join one.
                    if (!label.rendererable.enabled) {
                        continue;
                    }
                    Set<RoadRegulationLabel> groupingSet = new HashSet<>();
                    // Candidates are taken from index 1 onward, and the equals check skips the
                    // seed label itself.
                    for (int j = 1; j < labelNotGroupingListSize; j++) {
                        RoadRegulationLabel secondlabel = labelNotGroupingList.get(j);
                        if (!secondlabel.rendererable.enabled) {
                            continue;
                        }
                        if (!label.equals(secondlabel) && isGroupingWithDistance(label.getLocation(), secondlabel.getLocation(), groupingDistance)) {
                            groupingSet.add(secondlabel);
                        }
                    }
                    if (!groupingSet.isEmpty()) {
                        groupingSet.add(label);
                        // The group holds the seed plus its neighbours, is placed at their mean
                        // position and uses the condition's icon scale as its offset.
                        GroupingLabel groupingLabel = new GroupingLabel(condition.getGroupingLabelImage());
                        groupingLabel.labels.addAll(groupingSet);
                        groupingLabel.location = createCenterLocation(groupingSet);
                        groupingLabel.setOffset(new PointF(condition.getIconScale(), condition.getIconScale()));
                        groupingData.addGroupLabel(groupingLabel);
                        //Map data to cache.
                        putGroupingDrawDataCache(meshName, groupingLabel);

                        // Both the loop bound and the list lose the grouped labels, so they cannot
                        // seed or join another group.
                        labelNotGroupingListSize -= groupingSet.size();
                        labelNotGroupingList.removeAll(groupingSet);
                        i--;
                    } else {
                        //Cache null data
                        putGroupingEmptyDataCache(meshName);
                    }
                }
            }

            // Merging needs at least two groups; with fewer, this mesh is done.
            List<GroupingLabel> mergeableGroupingList = new ArrayList<>(groupingData.getGroupingLabelSet());
            if (mergeableGroupingList.size() < 2) {
                continue;
            }
            int mergeableListSize = mergeableGroupingList.size();
            for (int i = 0; i < mergeableListSize - 1; i++) {
                GroupingLabel groupingLabel = mergeableGroupingList.get(i);
                if (groupingLabel == null) {
                    continue;
                }
                // Groups with fewer than two labels are dropped from the grouping data and take no
                // part in merging.
                if (groupingLabel.labels.size() < 2) {
                    groupingData.removeGroupLabel(groupingLabel);
                    continue;
                }
                for (int j = i + 1; j < mergeableListSize; j++) {
                    GroupingLabel secondGroupingLabel = mergeableGroupingList.get(j);
                    if (secondGroupingLabel == null) {
                        continue;
                    }
                    if (secondGroupingLabel.labels.size() < 2) {
                        groupingData.removeGroupLabel(secondGroupingLabel);
                        continue;
                    }
                    if (isGroupingWithDistance(groupingLabel.location, secondGroupingLabel.location, groupingDistance)) {
                        // Removes both groups from every mesh's cached list; the merged first
                        // group is then put back for this mesh only.
                        for (List<GroupingLabel> labelListTmp : mGroupingItemCache.values()) {
                            if (labelListTmp.contains(groupingLabel)) {
                                labelListTmp.remove(groupingLabel);
                            }
                            if (labelListTmp.contains(secondGroupingLabel)) {
                                labelListTmp.remove(secondGroupingLabel);
                            }
                        }

                        // The new centre is the mean over the union of both groups' labels, and
                        // the first group absorbs the second.
                        Set<RoadRegulationLabel> realList = new HashSet<>(groupingLabel.labels);
                        HashSet<RoadRegulationLabel> secondSet = new HashSet<>(secondGroupingLabel.labels);
                        realList.addAll(secondSet);

                        groupingData.removeGroupLabel(groupingLabel);
                        groupingData.removeGroupLabel(secondGroupingLabel);

                        groupingLabel.location = createCenterLocation(realList);
                        groupingLabel.labels.addAll(secondSet);
                        groupingLabel.setOffset(new PointF(condition.getIconScale(), condition.getIconScale()));
                        groupingData.addGroupLabel(groupingLabel);
                        //Map data to cache.
                        putGroupingDrawDataCache(meshName, groupingLabel);
                        // A null slot marks the second group as merged, so later iterations skip
                        // it.
                        mergeableGroupingList.set(j, null);
                    }
                }
            }
        }
    }

    /**
     * Check the distance between target of marker grouping
     */
    private boolean isGroupingWithDistance(NTGeoLocation firstLocation, NTGeoLocation secondLocation, float groupingDistance) {
        // Inclusive test: a grouping distance of 40 groups labels exactly 40 pixels apart; missing
        // locations give Integer.MAX_VALUE, which lies beyond any realistic distance.
        int pixelDistance = calcPixelDistance(firstLocation, secondLocation);
        if (pixelDistance <= groupingDistance) {
            return true;
        }
        return false;
    }

    private NTGeoLocation createCenterLocation(Set<RoadRegulationLabel> labelSet) {
        // Arithmetic mean of latitudes and longitudes; e.g. (35.0,139.0) and (35.2,139.4) give
        // (35.1,139.2); callers pass sets with at least two labels, so the division is never by
        // zero.
        double latitude = 0;
        double longitude = 0;
        for (RoadRegulationLabel label : labelSet) {
            latitude += label.getLocation().getLatitude();
            longitude += label.getLocation().getLongitude();
        }
        latitude /= labelSet.size();
        longitude /= labelSet.size();
        return new NTGeoLocation(latitude, longitude);
    }

    private int calcPixelDistance(NTGeoLocation location1, NTGeoLocation location2) {
        // A null location or one without a value counts as infinitely far away.
        if (location1 == null || location2 == null || !location1.existValue() || !location2.existValue()) {
            return Integer.MAX_VALUE;
        }
        MapComponent context = mMapGLContext;
        float density = context.getResources().getDisplayMetrics().density;
        // Ground resolution at the current integer zoom, with a tile size of 256 pixels scaled by
        // screen density.
        float resolution = AppUtils.getGroundResolution(location1, mCurrentZoomLevel, ((int) (256.0F * density)));
        // Converts the geographic distance to pixels and truncates; e.g. a distance of 100 with
        // density 2 and resolution 1.5 gives 133.
        return (int) (NTLocationUtil.getDistance(location1, location2) * density / resolution);
    }

    /**
     * Always returns a new list, so updateLabelList can remove entries without changing the item's
     * own label list.
     */
    private List<RoadRegulationLabel> createFilteredLabelList(List<RoadRegulationLabel> labelList, NTRoadRegulationDrawFilter filter) {
        if (filter == null) {
            return new ArrayList<>(labelList);
        }
        List<RoadRegulationLabel> filteredLabelList = new ArrayList<>();
        Set<RestrictionType> restrictionSet = filter.getRegulationTypes();
        // An empty type set yields no labels at all, unlike a null filter, which keeps every
        // label.
        if (restrictionSet.isEmpty()) {
            return filteredLabelList;
        }
        for (RoadRegulationLabel label : labelList) {
            RestrictionType restrictionType = label.regulation.getRoadRegulationType();
            if (restrictionSet.contains(restrictionType)) {
                filteredLabelList.add(label);
            }
        }
        return filteredLabelList;
    }

    private synchronized void applyIconScale(float iconScale) {
        // Each label's two offsets are set together under the label's own lock, as in
        // createLabelFromIconGroup.
        for (NTRoadRegulationItem item : mRoadRegulationItemCache.values()) {
            List<RoadRegulationLabel> labelList = item.getRoadRegulationLabelList();
            for (RoadRegulationLabel label : labelList) {
                PointF offset = new PointF(iconScale, iconScale);
                synchronized (label) {
                    label.setOffset(offset);
                    label.plainLabel.setOffset(offset);
                }
            }
        }
        // Grouping labels in the cache get the same scale as the plain labels.
        for (List<GroupingLabel> labelList : mGroupingItemCache.values()) {
            for (GroupingLabel label : labelList) {
                label.setOffset(new PointF(iconScale, iconScale));
            }
        }
    }

    private synchronized void clearCache() {
        // Resetting the request id makes any build still running destroy its result instead of
        // caching it.
        mRequestId = NO_REQUEST_ID;
        mCreateTask.clear();
        cancelDateUpdateTimer();
        clearShowItems();
        for (NTRoadRegulationItem value : mRoadRegulationItemCache.values()) {
            value.destroy();
        }
        mRoadRegulationItemCache.clear();

        for (List<RoadRegulationLabel> labelList : mRoadRegulationFilteredLabelMap.values()) {
            // Each list is emptied as well as the map, in addition to removing the entries.
            labelList.clear();
        }
        mRoadRegulationFilteredLabelMap.clear();

        clearGroupingCache();
        //Remove painter in OpenGL thread
        isRemovePainters = true;
    }

    /**
     * Returns a new flattened list of all cached grouping labels on each call.
     */
    public synchronized List<GroupingLabel> getGroupingCacheData() {
        List<GroupingLabel> totalList = new ArrayList<>();
        for (Map.Entry<String, List<GroupingLabel>> entry : mGroupingItemCache.entrySet()) {
            totalList.addAll(entry.getValue());
        }
        return totalList;
    }

    public boolean isClickable() {
        return mClickable;
    }

    public synchronized void clearGroupingCache() {
        // Each per-mesh list is emptied before the map is cleared.
        for (List<GroupingLabel> labelList : mGroupingItemCache.values()) {
            labelList.clear();
        }
        mGroupingItemCache.clear();
    }

    /**
     * Starts with remove = shown and add = wanted, then subtracts, e.g. shown {A,B} and wanted
     * {B,C} give remove {A}, add {C}, and shown becomes {B,C}.
     */
    private void updateLabelList(List<String> meshList, NTRoadRegulationCondition condition) {
        // 削除対象リスト
        mRemoveLabelList.clear();
        mRemoveLabelList.addAll(mShowLabelList);
        // 追加対象リスト
        mAddLabelList.clear();

        // 削除対象グルーピングラベルリスト
        mRemoveGroupingLabelList.clear();
        mRemoveGroupingLabelList.addAll(mShowGroupingLabelList);
        // 追加対象グルーピングラベルリスト
        mAddGroupingLabelList.clear();

        for (String meshName : meshList) {
            NTRoadRegulationItem regulationItem = mRoadRegulationItemCache.get(meshName);
            if (regulationItem == null) {
                continue;
            }
            List<RoadRegulationLabel> labelListTmp = regulationItem.getRoadRegulationLabelList();
            List<RoadRegulationLabel> filteredLabelList = createFilteredLabelList(labelListTmp, condition.getDrawFilter());
            // Locked because the grouping worker iterates this map under the same lock.
            synchronized (this) {
                mRoadRegulationFilteredLabelMap.put(meshName, filteredLabelList);
            }

            // Members of any cached grouping label are removed so they appear only through their
            // group; this is the list just stored in the map, so the map's entry shrinks too.
            if (condition.isGroupingEnable()) {
                Iterator<RoadRegulationLabel> labelIterator = filteredLabelList.iterator();
                while (labelIterator.hasNext()) {
                    RoadRegulationLabel label = labelIterator.next();
                    List<GroupingLabel> allGroupingLabelList = getGroupingCacheData();
                    for (GroupingLabel groupingLabel : allGroupingLabelList) {
                        if (groupingLabel == null) {
                            continue;
                        }
                        if (groupingLabel.labels.contains(label)) {
                            labelIterator.remove();
                            break;
                        }
                    }
                }
            }

            mAddLabelList.addAll(filteredLabelList);

            // Grouping labels of this mesh are shown next to its ungrouped labels.
            List<GroupingLabel> groupingLabelList = mGroupingItemCache.get(meshName);
            if (groupingLabelList != null && !groupingLabelList.isEmpty()) {
                mAddGroupingLabelList.addAll(groupingLabelList);
            }
        }
        // 削除対象リストから、残すものを削除
        mRemoveLabelList.removeAll(mAddLabelList);
        // 追加対象リストから、すでにあるものを削除
        mAddLabelList.removeAll(mShowLabelList);

        // 削除
        for (RoadRegulationLabel label : mRemoveLabelList) {
            mRoadRegulationLabelLayer.removeLabel(label);
        }
        // 新規追加
        for (RoadRegulationLabel label : mAddLabelList) {
            mRoadRegulationLabelLayer.addLabel(label);
        }

        // 削除対象リストから、残すもの削除
        mRemoveGroupingLabelList.removeAll(mAddGroupingLabelList);
        // 追加対象リストから、すでにあるものを削除
        mAddGroupingLabelList.removeAll(mShowGroupingLabelList);

        // 削除
        for (GroupingLabel label : mRemoveGroupingLabelList) {
            mRoadRegulationLabelLayer.hideGroupingLabel(label);
        }
        // 新規追加
        for (GroupingLabel label : mAddGroupingLabelList) {
            mRoadRegulationLabelLayer.showGroupingLabel(label);
        }

        // 表示リスト更新
        // 削除
        mShowLabelList.removeAll(mRemoveLabelList);
        // 追加
        mShowLabelList.addAll(mAddLabelList);

        // 表示リスト更新
        // 削除
        mShowGroupingLabelList.removeAll(mRemoveGroupingLabelList);
        // 追加
        mShowGroupingLabelList.addAll(mAddGroupingLabelList);
    }

    /**
     * Adds the group under the segment layer's lock, as the layer's removeSegmentGroup removes it.
     */
    private void addSegmentGroup(RoadRegulationGroup group) {
        mRoadRegulationSegmentLayer.lock.lock();
        try {
            mRoadRegulationSegmentLayer.segmentGroups.add(group);
        } finally {
            mRoadRegulationSegmentLayer.lock.unlock();
        }
    }

    /**
     * Same remove/add diff as for labels, applied to each mesh's segment group.
     */
    private void updateMultiSegmentList(List<String> meshList, NTRoadRegulationCondition condition) {
        // 削除対象リスト
        mRemoveMultiSegmentList.clear();
        mRemoveMultiSegmentList.addAll(mShowMultiSegmentList);
        // 追加対象リスト
        mAddMultiSegmentList.clear();
        for (String meshName : meshList) {
            NTRoadRegulationItem regulationItem = mRoadRegulationItemCache.get(meshName);
            if (regulationItem == null) {
                continue;
            }
            // ビューワ側で描画を切り替え
            applyFilterToMultiSegment(regulationItem.getRoadRegulationMultiSegment(), condition.getDrawFilter());
            mAddMultiSegmentList.add(regulationItem.getRoadRegulationMultiSegment());
        }
        // 削除対象リストから、残すものを削除
        mRemoveMultiSegmentList.removeAll(mAddMultiSegmentList);
        // 追加対象リストから、すでにあるものを削除
        mAddMultiSegmentList.removeAll(mShowMultiSegmentList);
        // 削除
        for (RoadRegulationGroup group : mRemoveMultiSegmentList) {
            mRoadRegulationSegmentLayer.removeSegmentGroup(group);
        }
        // 新規追加
        for (RoadRegulationGroup group : mAddMultiSegmentList) {
            addSegmentGroup(group);
        }
        // 表示リスト更新
        // 削除
        mShowMultiSegmentList.removeAll(mRemoveMultiSegmentList);
        // 追加
        mShowMultiSegmentList.addAll(mAddMultiSegmentList);
    }

    /**
     * Sets visibility per segment: a null filter shows all, an empty type set hides all, otherwise
     * only listed types are visible.
     */
    private void applyFilterToMultiSegment(RoadRegulationGroup multiSegment, NTRoadRegulationDrawFilter filter) {
        for (RoadRegulationSegment roadRegulationSegment : multiSegment.segments) {
            if (filter == null) {
                roadRegulationSegment.setVisible(true);
                continue;
            }
            Set<RestrictionType> restrictionSet = filter.getRegulationTypes();
            if (restrictionSet.isEmpty()) {
                roadRegulationSegment.setVisible(false);
                continue;
            }
            RestrictionType restrictionType = roadRegulationSegment.regulationData.getRoadRegulationType();
            boolean visible = restrictionSet.contains(restrictionType);
            roadRegulationSegment.setVisible(visible);
        }
    }

    /**
     * Takes everything off the layers but keeps the caches, so when conditions become valid again
     * the items are re-added without reloading.
     */
    private synchronized void clearShowItems() {
        if (!mShowLabelList.isEmpty()) {
            for (RoadRegulationLabel label : mShowLabelList) {
                mRoadRegulationLabelLayer.removeLabel(label);
            }
            mShowLabelList.clear();
        }

        if (!mShowMultiSegmentList.isEmpty()) {
            for (RoadRegulationGroup multiSegment : mShowMultiSegmentList) {
                mRoadRegulationSegmentLayer.removeSegmentGroup(multiSegment);
            }
            mShowMultiSegmentList.clear();
        }
        clearShowGroupingItems();
    }

    private void clearShowGroupingItems() {
        if (!mShowGroupingLabelList.isEmpty()) {
            for (GroupingLabel label : mShowGroupingLabelList) {
                mRoadRegulationLabelLayer.hideGroupingLabel(label);
            }
            mShowGroupingLabelList.clear();
        }
    }

    /**
     * Calls stopUpdate first so the receiver is never registered twice; nothing is registered
     * while no condition is set.
     */
    private synchronized void startUpdate() {
        stopUpdate();
        if (mRoadRegulationCondition == null) {
            return;
        }
        mMapGLContext.registerListener(mDateChangedReceiver, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_DATE);
        mIsUpdating = true;
    }

    /**
     * Unregisters only if registered, so repeated calls are harmless.
     */
    private synchronized void stopUpdate() {
        if (mIsUpdating) {
            mMapGLContext.unregisterListener(mDateChangedReceiver);
            mIsUpdating = false;
        }
    }

    /**
     * Cancels a pending randomized refresh and forgets the timer.
     */
    private void cancelDateUpdateTimer() {
        if (mDateUpdateTimer != null) {
            mDateUpdateTimer.cancel();
            mDateUpdateTimer = null;
        }
    }

    /**
     * Runs on the creator thread. The task is taken under the lock, the build runs without it, and
     * the result is stored only if the request id has not changed meanwhile.
     */
    private void createRoadRegulationItem(long requestId) {
        synchronized (this) {
            if (mCreateTask.isEmpty()) {
                return;
            }
            mCreatingTask = mCreateTask.getFirst();
        }
        // A null head entry is removed and nothing is built.
        if (mCreatingTask == null) {
            synchronized (this) {
                mCreateTask.remove(mCreatingTask);
            }
            return;
        }
        // Tasks queued for an older generation are discarded without building.
        if (requestId != mCreatingTask.getRequestId()) {
            synchronized (this) {
                mCreateTask.remove(mCreatingTask);
            }
            return;
        }
        NTRoadRegulationMainRequestResult requestResult = mCreatingTask.getMainInfo();
        NTAbstractGeoJsonRoot root = requestResult.getMainInfo().getGeoJsonRoot();
        List<NTAbstractGeoJsonFeature> featureList = root.getGeoJsonFeatureList();
        List<RoadRegulationLabel> roadRegulationLabelList = new ArrayList<>();
        RoadRegulationGroup multiSegment = new RoadRegulationGroup();
        for (NTAbstractGeoJsonFeature feature : featureList) {
            // Line features become segments added both to the group's segment list and to its
            // multiSegment; point features become labels through the condition's icon map.
            if (feature instanceof NTRoadRegulationMultiLineFeature) {
                NTRoadRegulationMultiLineFeature multiLineFeature = (NTRoadRegulationMultiLineFeature) feature;
                List<RoadRegulationSegment> segmentList = createMultiSegmentFromGeoJson(multiLineFeature);
                multiSegment.segments.addAll(segmentList);
                for (RoadRegulationSegment roadRegulationSegment : segmentList) {
                    multiSegment.multiSegment.addSegment(roadRegulationSegment);
                }
            } else if (feature instanceof NTRoadRegulationMultiPointFeature) {
                NTRoadRegulationMultiPointFeature multiPointFeature = (NTRoadRegulationMultiPointFeature) feature;
                NTRoadRegulationIconGroup iconMap = mRoadRegulationCondition.getRoadRegulationIconMap();
                List<RoadRegulationLabel> regulationLabelList = createLabelListFromGeoJson(multiPointFeature, iconMap);
                roadRegulationLabelList.addAll(regulationLabelList);
            }
        }
        NTRoadRegulationItem item = new NTRoadRegulationItem();
        item.addRoadRegulationLabelList(roadRegulationLabelList);
        item.setRoadRegulationMultiSegment(multiSegment);
        synchronized (this) {
            // A changed id means clearCache ran during the build, so the item is destroyed instead
            // of cached.
            if (mRequestId == requestId) {
                // 通行規制のセットアップ完了.
                mRoadRegulationItemCache.put(mCreatingTask.getMeshName(), item);
            } else {
                // 新しい情報が来たため、現在のリクエストIDが変更されている.
                // 利用されないリソース分なので破棄.
                item.destroy();
            }
            // 現在生成中のものを消す.
            mCreateTask.remove(mCreatingTask);
            mCreatingTask = null;
        }
    }

    /**
     * Returns null when the icon group cannot apply an image for this data; the caller then skips
     * the label.
     */
    private RoadRegulationLabel createLabelFromIconGroup(NTRoadRegulationData regulationData,
                                                         NTRoadRegulationIconGroup iconGroup) {
        mCreatingTask.getMeshName();
        RoadRegulationLabel label = new RoadRegulationLabel(mMapGLContext, regulationData);

        // The screen density dpi is passed so that the icon group can choose the label image for
        // this screen.
        int densityDpi = mMapGLContext.getResources().getDisplayMetrics().densityDpi;
        if (!iconGroup.applyToLabelImage(regulationData, label, densityDpi)) {
            return null;
        }

        // The icon scale is used for both offset axes, as in applyIconScale.
        float iconScale = mRoadRegulationCondition.getIconScale();
        float iconScaleY = mRoadRegulationCondition.getIconScale();
        PointF offset = new PointF(iconScale, iconScaleY);
        synchronized (label) {
            label.setOffset(offset);
            label.plainLabel.setOffset(offset);
        }
        return label;
    }

    /**
     * GeoJsonをセグメントに変換.
     */
    private List<RoadRegulationSegment> createMultiSegmentFromGeoJson(NTRoadRegulationMultiLineFeature multiLineFeature) {
        List<RoadRegulationSegment> roadRegulationSegmentList = new ArrayList<>();
        NTRoadRegulationProperty roadRegulationProperty = multiLineFeature.getRoadRegulationProperty();
        String regulationIdStr = roadRegulationProperty.getRegulationId();
        // Features with an empty regulation id produce no segments, which also keeps the number
        // parsing in convertPropertyData from seeing them.
        if (TextUtils.isEmpty(regulationIdStr)) {
            return roadRegulationSegmentList;
        }
        NTRoadRegulationData regulationData = convertPropertyData(multiLineFeature.getRoadRegulationProperty());
        List<List<NTGeoLocation>> locationsList = multiLineFeature.getMultiLineStringGeometry().getLocationsList();
        // One segment for each line string, all sharing the same regulation data object.
        for (List<NTGeoLocation> locationList : locationsList) {
            RoadRegulationSegment segment = new RoadRegulationSegment(regulationData);
            segment.setLocationList(locationList);
            roadRegulationSegmentList.add(segment);
        }
        return roadRegulationSegmentList;
    }

    private List<RoadRegulationLabel> createLabelListFromGeoJson(NTRoadRegulationMultiPointFeature feature, NTRoadRegulationIconGroup iconGroup) {
        List<RoadRegulationLabel> busStopLabelList = new ArrayList<>();
        // Without an icon group no labels are made, though the feature still yields no error.
        if (iconGroup == null) {
            return busStopLabelList;
        }
        List<NTRoadRegulationData> trafficIconDataList = convertRoadRegulationIconData(feature);
        for (NTRoadRegulationData iconData : trafficIconDataList) {
            RoadRegulationLabel label = createLabelFromIconGroup(iconData, iconGroup);
            if (label != null) {
                busStopLabelList.add(label);
            }
        }
        return busStopLabelList;
    }

    private List<NTRoadRegulationData> convertRoadRegulationIconData(final NTRoadRegulationMultiPointFeature multiPointFeature) {
        List<NTRoadRegulationData> dataList = new ArrayList<>();
        NTRoadRegulationProperty roadRegulationProperty = multiPointFeature.getRoadRegulationProperty();
        NTMultiPointmGeometry multiPointmGeometry = multiPointFeature.getMultiPointmGeometry();
        String regulationIdStr = roadRegulationProperty.getRegulationId();
        // 規制IDが空の場合は処理しない
        if (TextUtils.isEmpty(regulationIdStr)) {
            return dataList;
        }
        NTRoadRegulationData data = convertPropertyData(multiPointFeature.getRoadRegulationProperty());
        List<NTGeoLocation> locationList = multiPointmGeometry.getLocationList();
        // For each point, a new data object is built from the shared property data and given that
        // point's location.
        for (NTGeoLocation location : locationList) {
            NTRoadRegulationData regulationData = new NTRoadRegulationData(data);
            regulationData.setLocation(location);
            dataList.add(regulationData);
        }
        return dataList;
    }

    private NTRoadRegulationData convertPropertyData(NTRoadRegulationProperty junctionProperty) {
        // 値の取得.
        int regulationId = Integer.parseInt(junctionProperty.getRegulationId());
        RestrictionType restrictionType = null;
        for (RestrictionType type : RestrictionType.values()) {
            if (regulationId == type.code) {
                restrictionType = type;
                break;
            }
        }

        String regulationName = junctionProperty.getRegulationName();
        String carType = junctionProperty.getCarType();
        String height = junctionProperty.getHeignt();
        String width = junctionProperty.getWidth();
        String weight = junctionProperty.getWeight();
        String length = junctionProperty.getLength();
        String maxLoad = junctionProperty.getMaxLoad();

        // Date and time ranges stay null when the property has none; otherwise their start and end
        // become pairs.
        LabelPair dateRangePair = null;
        if (junctionProperty.getDateRange() != null) {
            NTRegulationRange range = junctionProperty.getDateRange();
            dateRangePair = new LabelPair(range.getStart(), range.getEnd());
        }

        List<String> dayOfWeekList = junctionProperty.getDayOfWeekList();

        TagPair tagPair = null;
        if(junctionProperty.getTimeRange() != null){
            NTRegulationRange timeRange = junctionProperty.getTimeRange();
            tagPair = new TagPair(timeRange.getStart(), timeRange.getEnd());
        }

        // 値の格納.
        NTRoadRegulationData regulationData = new NTRoadRegulationData();
        regulationData.setRoadRegulationType(restrictionType);
        regulationData.setRegulationName(regulationName);

        regulationData.setCarType(carType);
        regulationData.setHeight(height);
        regulationData.setWidth(width);
        regulationData.setWeight(weight);
        regulationData.setLength(length);
        regulationData.setMaxLoad(maxLoad);

        regulationData.setDateRange(dateRangePair);
        regulationData.setDayOfWeekList(dayOfWeekList);
        regulationData.setTimeRange(tagPair);
        return regulationData;
    }

    /**
     * Runs on the Timer thread; refreshRoadRegulation is synchronized, so it is ordered with
     * camera updates.
     */
    private TimerTask createDateUpdateTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                refreshRoadRegulation();
            }
        };
    }

    /**
     * On each date tick, replaces any pending timer with one refresh after a random delay of 0 to
     * max-1 milliseconds, e.g. max 60000 gives a delay up to 59999; the max interval must be
     * positive for nextInt.
     */
    private CallbackHub.Receiver mDateChangedReceiver = new CallbackHub.Receiver() {
        @Override
        public void onReceive() {
            if (mRoadRegulationCondition == null) {
                return;
            }
            cancelDateUpdateTimer();
            mDateUpdateTimer = new Timer();
            Random random = new Random();
            int updateIntervalTime = mRoadRegulationCondition.getUpdateMaxIntervalTime();
            int randomTime = random.nextInt(updateIntervalTime);
            mDateUpdateTimer.schedule(createDateUpdateTimerTask(), randomTime);
        }
    };

    /**
     * Removes an evicted mesh's labels and segment group from the layers and then destroys the
     * item.
     */
    private LruCache2.EvictionListener<String, NTRoadRegulationItem> createOnLeavedRegulationCacheListener() {
        return new LruCache2.EvictionListener<String, NTRoadRegulationItem>() {

            @Override
            public void onLeavedEntry(Map.Entry<String, NTRoadRegulationItem> entry) {
                NTRoadRegulationItem item = entry.getValue();
                List<RoadRegulationLabel> labels = item.getRoadRegulationLabelList();
                RoadRegulationGroup multiSegment = item.getRoadRegulationMultiSegment();
                for (RoadRegulationLabel label : labels) {
                    mRoadRegulationLabelLayer.removeLabel(label);
                }
                mRoadRegulationSegmentLayer.removeSegmentGroup(multiSegment);
                item.destroy();
            }
        };
    }

    private LruCache2.EvictionListener<String, List<RoadRegulationLabel>> createOnLeavedRegulationFilteredCacheListener() {
        return new LruCache2.EvictionListener<String, List<RoadRegulationLabel>>() {

            @Override
            public void onLeavedEntry(Map.Entry<String, List<RoadRegulationLabel>> entry) {

            }
        };
    }

    /**
     * Hides each grouping label of an evicted mesh; the labels are not otherwise released.
     */
    private LruCache2.EvictionListener<String, List<GroupingLabel>> createOnLeavedGroupingCacheListener() {
        return new LruCache2.EvictionListener<String, List<GroupingLabel>>() {

            @Override
            public void onLeavedEntry(Map.Entry<String, List<GroupingLabel>> entry) {
                List<GroupingLabel> labels = entry.getValue();
                for (GroupingLabel label : labels) {
                    mRoadRegulationLabelLayer.hideGroupingLabel(label);
                }
            }
        };
    }

    //Put data to medium groping cache.
    private synchronized void putGroupingDrawDataCache(String meshName, GroupingLabel groupingLabel) {
        List<GroupingLabel> groupingDataList = mGroupingItemCache.get(meshName);
        if (groupingDataList == null) {
            groupingDataList = new ArrayList<>();
            groupingDataList.add(groupingLabel);
            mGroupingItemCache.put(meshName, groupingDataList);
        } else {
            if (groupingDataList.contains(groupingLabel)) {
                groupingDataList.remove(groupingLabel);
            }
            groupingDataList.add(groupingLabel);
        }
    }

    //Put Empty do medium groping cache.
    private synchronized void putGroupingEmptyDataCache(String meshName) {
        List<GroupingLabel> groupingDataList = mGroupingItemCache.get(meshName);
        if (groupingDataList == null) {
            groupingDataList = new ArrayList<>();
            mGroupingItemCache.put(meshName, groupingDataList);
        }
    }

    // endregion

}
