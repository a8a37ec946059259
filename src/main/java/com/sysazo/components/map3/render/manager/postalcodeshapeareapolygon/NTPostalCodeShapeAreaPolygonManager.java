/*
 * Keeps the map's postal-code polygon layer in step with a requested set of postal codes. On each
 * updateCamera call it first disposes cached items that were evicted, then, if a condition is set,
 * visible and the tile zoom is at least 12, checks the metadata serial, looks up polygon data for
 * codes that are not yet built, queues creation tasks, and syncs the layer with the cache. A
 * single background thread turns queued tasks into items in batches of up to 50 and puts them into
 * an LRU cache. The task list, cache and shown list are guarded by the manager's monitor, and
 * layer items by the layer's monitor. A condition change or a new metadata serial clears the cache
 * so that items are rebuilt.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeAreaPolygonLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufPolygonGeometry;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonFeature;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonProperty;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request.NTPostalCodeShapeAreaPolygonMetaRequestResult;
import com.sysazo.components.map3.render.layer.postalcodeareapolygon.PostalCodeAreaPolygonLayer;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.tool.NTPostalCodeShapeItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.LruCache2;

import app.map.constant.ScreenAnchorCode;

import com.google.gson.Gson;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import map.typhoon.TextMarker;

import render.gl.GraphicContext;

/**
 * 郵便番号ポリゴンを管理するクラス
 */
public class NTPostalCodeShapeAreaPolygonManager extends NTAbstractGLManager {

    /** ポリゴンの表示の最低ズームレベル */
    private static final float SHOW_MIN_ZOOM_LEVEL = 12.0f;
    /** 郵便番号取得できない領域の郵便番号コード */
    private static final String UNKNOW_POSTALCODE = "13421ZZZ0001";
    /** 一度に作成するポリゴン情報の数 */
    private static final int DRAWCOUNT = 50;
    /** 郵便番号ポリゴンとラインの条件を管理するクラス */
    private NTPostalCodeShapeAreaPolygonCondition mCondition;
    /** 郵便番号ポリゴンのローダー */
    private final INTPostalCodeShapeAreaPolygonLoader mPostalCodeShapeAreaPolygonLoader;
    /** ポリゴンデータのリクエストMap */
    private final Map<String, NTPostalCodeShapeAreaPolygonPaintData> mPolygonRequestMap = new ConcurrentHashMap<>();
    /** メタリクエストの結果 */
    private NTPostalCodeShapeAreaPolygonMetaRequestResult mMetaResult;
    /** 作成されたポリゴン情報のキャッシュ */
    private final LruCache2<String, NTPostalCodeShapeItem> mDrawDataCache = new LruCache2<>(1);
    /** 削除されたポリゴンのリスト */
    private final List<NTPostalCodeShapeItem> mRemovedItem = new ArrayList<>();
    /** ポリゴンアイテムのタスクリスト */
    private final LinkedList<CreateItemTask> mCreateTaskList = new LinkedList<>();
    /** 作成したポリゴンアイテムリスト */
    private final List<NTPostalCodeShapeItem> mShowItemList = new ArrayList<>();
    /** シリアルExecutor */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /** JSON変換 */
    private Gson mGson = new Gson();
    /** 処理中フラッグ */
    private volatile boolean mIsBusy = false;

    /**
     * マネージャークラス初期化
     *
     * @param mapContext 地図コンポーネント
     * @param loader     郵便番号ポリゴンのローダー
     */
    public NTPostalCodeShapeAreaPolygonManager(final MapComponent mapContext, INTPostalCodeShapeAreaPolygonLoader loader) {
        super(mapContext);
        mPostalCodeShapeAreaPolygonLoader = loader;
        // Evicted items are not disposed here, since no GraphicContext is available; they are
        // queued and disposed at the start of the next updateCamera call.
        mDrawDataCache.setListener(
                new LruCache2.EvictionListener<String, NTPostalCodeShapeItem>() {
                    @Override
                    public void onLeavedEntry(Map.Entry<String, NTPostalCodeShapeItem> entry) {
                        mRemovedItem.add(entry.getValue());
                    }
                });
    }

    @Override
    public void init() {
    }

    /**
     * タスクに既に存在するかをチェック
     *
     * @param code 郵便番号
     * @return タスクに存在する場合はtrue
     */
    private boolean checkContainCreateTaskList(final String code) {
        // A linear scan over the pending tasks; TextUtils.equals also treats two null codes as
        // equal. Callers hold the manager lock, which the background thread also takes before
        // reading the list.
        for (final CreateItemTask task : mCreateTaskList) {
            if (TextUtils.equals(task.mCode, code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ポリゴンをクリアする。
     */
    private synchronized void clearCache() {
        clearShowItems();
        mDrawDataCache.clear();
    }

    /**
     * 表示中のポリゴンをクリアする。
     */
    private synchronized void clearShowItems() {
        for (NTPostalCodeShapeItem item : mShowItemList) {
            PostalCodeAreaPolygonLayer layer = getGLLayerHelper().map.postalCodeLayer;
            synchronized (layer) {
                // Only items the layer really held lead to a redraw request; items already gone
                // are skipped. The shown list is emptied either way.
                if (!layer.items.remove(item)) {
                    continue;
                }
            }
            layer.requestRedraw();
        }
        mShowItemList.clear();
    }

    /**
     * ポリゴンアイテムを作成
     *
     * @param task タスク
     */
    private void create(final CreateItemTask task) {
        // An empty or null result still removes the task, otherwise the batch loop would pick the
        // same first task again until its count of 50 ran out.
        final List<NTPostalCodeShapeAreaPolygonFigure> polygonList = createPolygonList(task.mCode, task.mMainInfo);
        if ((polygonList == null) || polygonList.isEmpty()) {
            synchronized (NTPostalCodeShapeAreaPolygonManager.this) {
                mCreateTaskList.remove(task);
            }
            return;
        }
        final NTPostalCodeShapeItem item = new NTPostalCodeShapeItem(mMapGLContext);
        // The label is placed at the first figure's location and shared by every figure of the
        // item; it is null for codes that createPostalCodeTag does not label.
        final TextMarker marker = createPostalCodeTag(task.mCode, polygonList.get(0).getLocation(), mCondition);
        for (final NTPostalCodeShapeAreaPolygonFigure polygon : polygonList) {
            if (polygon != null) {
                // New figures take the condition's current visibility, so items built while hidden
                // stay hidden until a condition change.
                polygon.setVisible(mCondition.isVisible());
                item.setTextLocationTag(marker);
                item.addPolygon(polygon);
            }
        }
        // The cache insert and the task removal happen together under the manager lock, so
        // createUnknownCodeList never sees the code as neither cached nor queued during this step.
        synchronized (NTPostalCodeShapeAreaPolygonManager.this) {
            mDrawDataCache.put(task.mCode, item);
            mCreateTaskList.remove(task);
        }
    }

    /**
     * ポリゴンアイテムを作成
     */
    private synchronized void createPolygonFigure() {
        // mIsBusy lets only one batch be queued at a time; later camera updates return here until
        // the running batch resets it.
        if (mIsBusy) {
            return;
        }
        if (mExecutor.isShutdown()) {
            return;
        }
        if (mCreateTaskList.isEmpty()) {
            return;
        }
        mIsBusy = true;
        // The batch runs on the single-thread executor. Each task is read under the lock, but
        // create runs outside it, so layout work does not block the render thread's synchronized
        // updateCamera.
        mExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        int taskCount = 0;
                        // At most 50 tasks are built per batch; the rest wait for the next
                        // updateCamera call to schedule another batch. With 120 tasks queued,
                        // three batches handle 50, 50 and 20.
                        while (taskCount < DRAWCOUNT) {
                            final CreateItemTask task;
                            synchronized (NTPostalCodeShapeAreaPolygonManager.this) {
                                if (mCreateTaskList.isEmpty()) {
                                    break;
                                }
                                // The task is only peeked at, not removed; create removes it,
                                // which is what moves the loop forward.
                                task = mCreateTaskList.getFirst();
                            }
                            create(task);
                            ++taskCount;
                        }
                        mIsBusy = false;
                    }
                });
    }

    /**
     * ポリゴンリストを作成
     *
     * @param code     郵便番号
     * @param mainInfo ポリゴン情報
     * @return 郵便番号ポリゴンのリスト
     */
    private List<NTPostalCodeShapeAreaPolygonFigure> createPolygonList(final String code, final NTPostalCodeShapeAreaPolygonMainInfo mainInfo) {
        if (mainInfo == null) {
            return null;
        }
        final List<NTPostalCodeShapeAreaPolygonFigure> polygonList = new ArrayList<>();
        // A location built with the no-argument constructor is used as the centre when the data
        // has no point feature.
        NTGeoLocation center = new NTGeoLocation();
        for (NTPostalCodeShapeAreaPolygonFeature res : mainInfo.getFeatureList()) {
            NTGeoBufGeometry geometry = res.getGeometry();
            // The first pass takes the location of the first point feature as the centre shared by
            // every polygon figure of this code.
            if (geometry.getGeometryType() == Geobuf.Data.Geometry.Type.POINT && geometry.asPointGeometry() != null) {
                center = geometry.asPointGeometry().getLocation();
                break;
            }
        }
        // The second pass builds one figure for each polygon feature, in feature order. Features
        // of other geometry types, polygon views that are null, or polygons with no coordinates
        // are skipped.
        for (NTPostalCodeShapeAreaPolygonFeature res : mainInfo.getFeatureList()) {
            NTPostalCodeShapeAreaPolygonProperty property = res.getProperty();
            NTGeoBufGeometry geometry = res.getGeometry();
            if (geometry.getGeometryType() == Geobuf.Data.Geometry.Type.POLYGON) {

                NTGeoBufPolygonGeometry polygonGeometry = geometry.asPolygonGeometry();
                if (polygonGeometry == null) {
                    continue;
                }

                List<NTGeoLocation> locList = polygonGeometry.getLocationList();
                if (locList == null || locList.isEmpty()) {
                    continue;
                }
                // The property carries the polygon's index list as a JSON string, which
                // parseIndexArray turns into an int array for the figure.
                String indices = property.getIndices();
                int[] indexArray = parseIndexArray(indices);
                NTPostalCodeShapeAreaPolygonFigure figure = new NTPostalCodeShapeAreaPolygonFigure(mMapGLContext, code, indexArray, locList, center, mCondition);
                polygonList.add(figure);
            }
        }
        return polygonList;
    }

    /**
     * 郵便番号テキストを作成する。
     *
     * @param code      郵便番号
     * @param location  テキストの表示位置
     * @param condition 表示条件
     * @return 郵便番号テキスト
     */
    private TextMarker createPostalCodeTag(final String code, final NTGeoLocation location, final NTPostalCodeShapeAreaPolygonCondition condition) {
        // Codes shorter than 3 characters get no label, because the dash below is inserted at
        // position 3.
        if (code.length() < 3) {
            return null;
        }
        // Any code containing "Z" also gets no label and its polygons are drawn without text.
        if (code.contains("Z")) {
            return null;
        }
        StringBuilder sb = new StringBuilder(code);
        // A dash goes after the third character: "1234567" becomes "123-4567".
        sb.insert(3, "-");
        final TextMarker label = new TextMarker(mMapGLContext, location, sb.toString());
        label.setColors(condition.getTextColor(), condition.getTextOutlineColor());
        label.setAnchor(ScreenAnchorCode.CENTER);
        final float textSize = condition.getTextSize();
        // The fill and the outline paint get the same size so that the outline lines up with the
        // text.
        label.textPaint.setTextSize(textSize);
        label.strokePaint.setTextSize(textSize);
        label.dirty = true;
        label.bold = condition.getIsBold();
        label.dirty = true;
        return label;
    }

    /**
     * 見つけられなかった郵便番号リストを作成
     *
     * @return 未取得しているの郵便番号のリスト
     */
    private List<String> createUnknownCodeList() {
        // Lists requested codes that are neither built in the cache nor waiting as a task; only
        // the keys of the request map are read. Codes still loading stay in this list on every
        // call until the loader's cache can answer them.
        final List<String> unknownList = new ArrayList<>();
        for (final String code : mPolygonRequestMap.keySet()) {
            if (mDrawDataCache.containsKey(code)) {
                continue;
            }
            if (checkContainCreateTaskList(code)) {
                continue;
            }
            unknownList.add(code);
        }
        return unknownList;
    }

    /**
     * 本体リクエスト
     *
     * @param unknownCodeList 未取得の郵便番号のリスト
     */
    private void fetchMainRequestIfNeeded(List<String> unknownCodeList) {
        for (final String code : unknownCodeList) {
            final NTPostalCodeShapeAreaPolygonMainRequestParam param = new NTPostalCodeShapeAreaPolygonMainRequestParam(code);

            final NTPostalCodeShapeAreaPolygonMainRequestResult result = mPostalCodeShapeAreaPolygonLoader.getMainCacheData(param);
            if (result != null) {
                // A cache hit becomes a creation task keyed by the code echoed in the result. This
                // runs under the manager lock, since updateCamera is synchronized.
                mCreateTaskList.add(new CreateItemTask(result.getRequestParam().getCode(), result.getMainInfo()));
            } else {
                // On a miss the loader is asked to fetch the data; the next updateCamera call will
                // find the code still unknown and ask the loader's cache again.
                mPostalCodeShapeAreaPolygonLoader.addMainRequestQueue(param);
            }
        }
    }

    /**
     * メタリクエスト
     */
    private void fetchMetaRequestIfNeeded() {
        // When the loader reports the held serial as the latest, no metadata lookup is made.
        if (mMetaResult != null && mPostalCodeShapeAreaPolygonLoader.isLatestMeta(mMetaResult.getMetaInfo().getSerial())) {
            return;
        }

        final NTPostalCodeShapeAreaPolygonMetaRequestParam param;
        // The first request carries no serial; later ones pass the serial held now.
        if (mMetaResult == null) {
            param = new NTPostalCodeShapeAreaPolygonMetaRequestParam();
        } else {
            param = new NTPostalCodeShapeAreaPolygonMetaRequestParam(mMetaResult.getMetaInfo().getSerial());
        }
        final NTPostalCodeShapeAreaPolygonMetaRequestResult result = mPostalCodeShapeAreaPolygonLoader.getMetaCacheData(param);
        if (result != null) {
            // キャッシュにヒットしたが、以前とは異なるserialの場合はキャッシュクリア
            if (mMetaResult != null && mMetaResult.getMetaInfo().getSerial().equals(result.getMetaInfo().getSerial())) {
                return;
            }

            // A new serial replaces the held metadata and drops every built and shown item, so all
            // polygons are loaded and built again.
            mMetaResult = result;
            clearCache();
            invalidate();
        } else {
            mPostalCodeShapeAreaPolygonLoader.addMetaRequestQueue(param);
        }
    }

    /**
     * ポリゴンの Condition の更新を行う。
     */
    private synchronized void refreshCondition() {
        // Called for every condition change: built items keep the style they were created with, so
        // they are dropped and rebuilt with the new settings on later camera updates.
        clearCache();
        invalidate();
    }

    /**
     * キャッシュ中のポリゴンの表示状態を設定する。
     *
     * @param isVisible ポリゴンの表示状態
     */
    private synchronized void setPolygonFigureVisible(final boolean isVisible) {
        // Only cached items are changed; tasks still waiting pick up the visibility in create.
        for (NTPostalCodeShapeItem item : mDrawDataCache.values()) {
            for (NTPostalCodeShapeAreaPolygonFigure polygon : item.getPolygonList()) {
                polygon.setVisible(isVisible);
            }
        }
    }

    /**
     * 郵便番号ポリゴンの表示を更新する。
     *
     * @param mapContext 地図の状態
     */
    private void updateAreaPolygon(MapContext mapContext) {
        // The cast assumes the MapContext passed in is a MapRenderer.
        float zoomLevel = ((MapRenderer) mapContext).camera.getTileZoomLevel();
        // With no condition, a hidden condition, or a zoom below 12 (for example 11.5), shown
        // items are taken off the layer; the cache is kept for later.
        if (mCondition == null || !mCondition.isVisible() || zoomLevel < SHOW_MIN_ZOOM_LEVEL) {
            clearShowItems();
            return;
        }

        // メタリクエスト
        fetchMetaRequestIfNeeded();

        // メインリクエスト
        final List<String> unknownCodeList = createUnknownCodeList();
        fetchMainRequestIfNeeded(unknownCodeList);

        // ポリゴン作成
        createPolygonFigure();

        // beforeList is the same list object as mShowItemList, not a copy, so the next line also
        // changes mShowItemList.
        final List<NTPostalCodeShapeItem> beforeList = mShowItemList;
        final List<NTPostalCodeShapeItem> deltaList = new ArrayList<>(mDrawDataCache.values());
        // After this, the shown list holds only items that are shown but no longer cached; these
        // are removed from the layer below.
        beforeList.removeAll(deltaList);
        deltaList.removeAll(mShowItemList);

        for (NTPostalCodeShapeItem item : beforeList) {
            PostalCodeAreaPolygonLayer layer = getGLLayerHelper().map.postalCodeLayer;
            synchronized (layer) {
                if (!layer.items.remove(item)) {
                    continue;
                }
            }
            layer.requestRedraw();
        }

        // Every cached item not already in the layer is added; items already present are skipped
        // to avoid drawing them twice.
        for (NTPostalCodeShapeItem item : deltaList) {
            PostalCodeAreaPolygonLayer layer = getGLLayerHelper().map.postalCodeLayer;
            if (item == null || layer.items.contains(item)) {
                continue;
            }
            synchronized (layer) {
                layer.items.add(item);
            }
            layer.requestRedraw();
        }

        // Because beforeList is this same list, this empties it, and the next line leaves it
        // holding exactly the cache's current values.
        mShowItemList.removeAll(beforeList);
        mShowItemList.addAll(deltaList);
    }

    /**
     * 郵便番号ポリゴンを更新します.
     *
     * @param postalCodeSet 郵便番号セット
     */
    public synchronized void addPostalCodeShapeAreaPolygonSet(final Set<String> postalCodeSet) {
        // The cache capacity is set from the size of the new set times 1.5, truncated: 40 codes
        // give 60, and an empty set gives 0.
        mDrawDataCache.jumpUpCapacity((int) (postalCodeSet.size() * 1.5));

        // One paint-data snapshot of the current condition is shared by every requested code.
        // mCondition is read here, so a condition must be set before this method is called.
        NTPostalCodeShapeAreaPolygonPaintData paintData = new NTPostalCodeShapeAreaPolygonPaintData(
                mCondition.getPolygonColor(), mCondition.getPolylineColor(), mCondition.getLineWidth(),
                mCondition.getTextColor(), mCondition.getTextOutlineColor(), mCondition.getTextSize(),
                mCondition.getIsBold(), mCondition.getZoomRange());

        // The new set replaces the previous request set rather than adding to it; already built
        // items stay in the cache until evicted.
        clearPolygonRequestMap();
        for (final String code : postalCodeSet) {
            mPolygonRequestMap.put(code, paintData);
        }
    }

    /**
     * 終了時の処理.
     */
    @Override
    public synchronized void onDestroy() {
        // After shutdown, createPolygonFigure returns early, while a batch already queued may
        // still finish.
        mExecutor.shutdown();
        mIsBusy = false;
        clearPolygonRequestMap();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Built and shown items are dropped on stop, but the request set is kept, so the polygons
        // are rebuilt on the next camera update.
        clearCache();
        super.onStop();
    }

    /**
     * ポリゴンリストをクリアします.
     */
    private void clearPolygonRequestMap() {
        mPolygonRequestMap.clear();
    }

    /**
     * インデクスを整形します.
     *
     * @param indices インデクスの文字列
     * @return インデクスの整数配列
     */
    private int[] parseIndexArray(final String indices) {
        // Gson reads a JSON array such as "[0,1,2]" into the int array {0, 1, 2}.
        return mGson.fromJson(indices, int[].class);
    }

    /**
     * ポリゴンアイテムのタスク実行管理リスト
     */
    public static class CreateItemTask {
        /** 郵便番号 */
        public String mCode;
        /** ポリゴング情報 */
        public NTPostalCodeShapeAreaPolygonMainInfo mMainInfo;

        /**
         * コンストラクタ
         *
         * @param code 郵便番号
         * @param info ポリゴン情報
         */
        public CreateItemTask(String code, NTPostalCodeShapeAreaPolygonMainInfo info) {
            // The task holds the code and the loaded data until create builds an item from them.
            mCode = code;
            mMainInfo = info;
        }
    }

    /**
     * 郵便番号ポリゴンの表示条件を設定します.
     *
     * @param condition 表示条件
     */
    public void setPostalCodeShapeAreaPolygonCondition(final NTPostalCodeShapeAreaPolygonCondition condition) {
        if (condition == null) {
            return;
        }
        // The old condition's listener is removed so that its later changes no longer clear this
        // manager's cache.
        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        mCondition.setStatusChangeListener(
                new NTPostalCodeShapeAreaPolygonCondition.NTOnAreaPolygonStatusChangeListener() {
                    @Override
                    public void onChangeStatus(final boolean isManagerCall) {
                        // Every Condition setter passes true, so the cached figures always take
                        // the condition's visibility before the cache is cleared.
                        if (isManagerCall) {
                            setPolygonFigureVisible(mCondition.isVisible());
                        }
                        refreshCondition();
                    }
                });
        // Setting a condition clears and invalidates at once, so existing items are rebuilt with
        // the new settings.
        refreshCondition();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext mapContext) {
        // Evicted items are disposed here first, while the GraphicContext is at hand, before the
        // layer is updated.
        for (NTPostalCodeShapeItem item : mRemovedItem) {
            item.dispose(gl);
        }
        mRemovedItem.clear();
        updateAreaPolygon(mapContext);
    }
}
