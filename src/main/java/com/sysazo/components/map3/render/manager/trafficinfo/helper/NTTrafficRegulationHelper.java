/*
 * Turns per-mesh traffic regulation data into drawable items and keeps them in a size-bounded LRU
 * cache keyed by mesh code. Each update call widens the cache, asks the loader for meshes that are
 * neither cached nor queued, and turns data the loader already holds into parse tasks tagged with
 * the request id. Parse tasks run one at a time on a single worker thread, which builds road-type
 * segment groups and icon labels and leaves the result in a shared map. A later update call,
 * holding the same monitor, moves results for the current request id into the cache and destroys
 * stale ones. A busy flag keeps at most one task in flight between these two steps.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.helper;

import android.graphics.PointF;
import android.text.TextUtils;

import app.map.label.TrafficRegulationLabel;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.NTTrafficRegulationKey;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.NTTrafficRegulationMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.parse.NTTrafficRegulationMultiLineStringFeature;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.parse.NTTrafficRegulationMultiPointFeature;
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficRegulationProperty;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.request.NTTrafficRegulationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.request.NTTrafficRegulationMainRequestResult;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.common.type.NTMultiPointmGeometry;
import com.sysazo.components.map3.render.manager.trafficinfo.INTTrafficInfoManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficRegulationItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import route.overlay.SegmentHolder;
import route.overlay.TrafficRegulationSegment;
import route.overlay.SegmentMap;

import app.cache.LruCache2;

import app.map.constant.ClosureFilter;
import app.map.constant.RoadRegulationType;
import app.map.constant.RoadType2;
import app.map.constant.GuideDirection;

import app.map5.MapComponent;

/**
 * Also receives label clicks and passes them on to the traffic info manager.
 */
public class NTTrafficRegulationHelper implements TrafficRegulationLabel.RegulationLabelListener {

    /**
     * Starting capacity only; update raises it to fit the requested meshes.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;
    /**
     * Capacity factor over the requested mesh count, e.g. 10 meshes give a capacity of 15, leaving
     * room for 5 entries beyond those requested.
     */
    private static final float DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f;

    private final MapComponent mMapGLContext;
    private final INTTrafficInfoManager mTrafficInfoManager;

    private final INTTrafficRegulationLoader mLoader;

    /**
     * Single thread, so parse tasks run strictly one after another, and the date format below is
     * used only from this thread.
     */
    private final ExecutorService mCreateExecutor = Executors.newSingleThreadExecutor();
    /**
     * Parses start and end times written as year-month-day hour:minute:second.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Finished items per mesh code; items leaving through eviction are destroyed by the listener.
     */
    private LruCache2<String, NTTrafficRegulationItem> mDrawDataCache;
    /**
     * Scratch set rebuilt by every fetch; because it is a set, a mesh listed twice in the targets
     * is requested once.
     */
    private Set<String> mRequestMeshSet;
    /**
     * Parse tasks waiting or under construction; only the head is handed to the worker, and it
     * stays in the list until its result is collected.
     */
    private LinkedList<NTTrafficRegulationParseTask> mCreateTaskList;
    /**
     * Written by the worker thread and read by update, both while holding this object's monitor.
     */
    private Map<NTTrafficRegulationParseTask, NTTrafficRegulationItem> mCreatedDataMap;
    /**
     * True from submitting a task until its result is collected in checkCreatedItem; while true no
     * new task is submitted.
     */
    private boolean mIsCreateBusy;

    public NTTrafficRegulationHelper(MapComponent context, INTTrafficInfoManager trafficInfoManager, INTTrafficRegulationLoader loader) {
        mMapGLContext = context;
        mTrafficInfoManager = trafficInfoManager;
        mLoader = loader;
        mDrawDataCache = new LruCache2<>(DEFAULT_CACHE_SIZE);
        mDrawDataCache.setListener(createOnLeavedCacheListener());
        mRequestMeshSet = new HashSet<>();
        mCreateTaskList = new LinkedList<>();
        mCreatedDataMap = new HashMap<>();
    }

    /**
     * 作成中リストのチェック.
     *
     * @param requestId リクエストID
     * @param meshList  メッシュリスト
     */
    private void checkCreateList(long requestId, List<String> meshList) {
        if (mCreateTaskList.isEmpty()) {
            return;
        }
        Iterator<NTTrafficRegulationParseTask> iterator = mCreateTaskList.iterator();
        NTTrafficRegulationParseTask task;
        while (iterator.hasNext()) {
            task = iterator.next();
            // Keeps a task only when it belongs to the current request and its mesh is still
            // wanted; anything else is dropped, including a task for a still-wanted mesh from an
            // earlier request id, which a later fetch can queue again under the new id.
            if (requestId == task.getRequestId() && meshList.contains(task.getMesh())) {
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * 解析・生成したデータのチェック.
     *
     * @param requestId リクエストID
     */
    private void checkCreatedItem(long requestId) {

        // Nothing is in flight, so no result can be waiting.
        if (!mIsCreateBusy) {
            return;
        }

        // The worker has not finished yet; the busy flag stays set so no second task starts.
        if (mCreatedDataMap.isEmpty()) {
            return;
        }

        NTTrafficRegulationItem item;
        NTTrafficRegulationParseTask task;
        for (Map.Entry<NTTrafficRegulationParseTask, NTTrafficRegulationItem> entry : mCreatedDataMap.entrySet()) {
            task = entry.getKey();
            item = entry.getValue();
            // Results built for an older request id are destroyed instead of cached.
            if (task.getRequestId() == requestId) {
                if (item != null) {
                    mDrawDataCache.put(task.getMesh(), item);
                }
            } else {
                if (item != null) {
                    item.destroy();
                }
            }
            // Removal by identity, since the task class does not override equals, takes the
            // finished task off the pending list whatever its request id.
            mCreateTaskList.remove(task);
        }

        mCreatedDataMap.clear();

        // Only here is the busy flag cleared, which lets tryCreateItem submit the next task in the
        // same update.
        mIsCreateBusy = false;
    }

    /**
     * 路線規制の解析したデータを変換.
     *
     * @param property パース済みデータ
     * @return 路線規制データ
     */
    private NTTrafficRegulationData convertLinePropertyData(NTTrafficRegulationProperty property) {
        // Line data carries no location, direction or times; geometry is attached per segment
        // instead.
        NTTrafficRegulationData.Builder builder = NTTrafficRegulationData.builder();

        builder.priority(property.getPriority());
        builder.regulationType(RoadRegulationType.fromCode(property.getIconName()));
        // Only the road type code IC_CD_01 maps to express; any other value, including null,
        // becomes ordinary.
        builder.roadType("IC_CD_01".equals(property.getRoadType()) ? RoadType2.EXPRESS : RoadType2.ORDINARY);

        builder.roadName(property.getRoadName()).fromName(property.getFromName()).toName(property.getToName());

        builder.cause(property.getCause());

        builder.regulation(property.getRegulation());
        builder.length(property.getLength());

        builder.regulationId(property.getRegulationId());

        return builder.build();
    }

    /**
     * 規制アイコンの解析したデータを変換.
     *
     * @param pointFeature 規制地点features
     * @return 規制アイコンデータ
     */
    private List<NTTrafficRegulationData> convertPointPropertyData(NTTrafficRegulationMultiPointFeature pointFeature) {
        List<NTTrafficRegulationData> result = new ArrayList<>();

        NTTrafficRegulationProperty trafficRegulationProperty = pointFeature.getTrafficRegulationProperty();
        NTMultiPointmGeometry multiPointmGeometry = pointFeature.getMultiPointmGeometry();

        // アイコン表示のために必要な情報を取得.
        int priority = trafficRegulationProperty.getPriority();
        RoadRegulationType regulationType = RoadRegulationType.fromCode(trafficRegulationProperty.getIconName());
        String roadName = trafficRegulationProperty.getRoadName();
        String fromName = trafficRegulationProperty.getFromName();
        String toName = trafficRegulationProperty.getToName();
        String cause = trafficRegulationProperty.getCause();
        String regulation = trafficRegulationProperty.getRegulation();
        String length = trafficRegulationProperty.getLength();
        int regulationId = trafficRegulationProperty.getRegulationId();

        GuideDirection direction = GuideDirection.UNKNOWN;
        int dircetionCode = trafficRegulationProperty.getDirectionCode();
        // Linear search for the direction whose code matches; an unmatched code leaves UNKNOWN.
        for (GuideDirection targetDirection : GuideDirection.values()) {
            if (dircetionCode == targetDirection.code) {
                direction = targetDirection;
                break;
            }
        }

        // 開始日・終了日を変換
        Date startTime = convertStringDate(trafficRegulationProperty.getStartTime());
        Date endTime = convertStringDate(trafficRegulationProperty.getEndTime());

        // locationList単位にインスタンスを生成
        List<NTGeoLocation> geoLocationList = multiPointmGeometry.getLocationList();
        // One data object per point, all sharing the same properties; e.g. a feature with three
        // points yields three icons, and an empty point list yields an empty result.
        for (NTGeoLocation geoLocation : geoLocationList) {
            NTTrafficRegulationData.Builder builder = NTTrafficRegulationData.builder();
            builder.location(geoLocation);

            builder.priority(priority);
            builder.regulationType(regulationType);
            builder.roadType("IC_CD_01".equals(trafficRegulationProperty.getRoadType()) ? RoadType2.EXPRESS : RoadType2.ORDINARY);
            builder.roadName(roadName).fromName(fromName).toName(toName);
            builder.cause(cause);
            builder.regulation(regulation);
            builder.length(length);
            builder.regulationId(regulationId);
            builder.direction(direction);
            builder.startTime(startTime).endTime(endTime);

            result.add(builder.build());
        }
        return result;
    }

    /**
     * 作成した解析文字列から、描画データを生成.
     *
     * @param parseTask 作成したメッシュデータ
     */
    private void createDrawData(NTTrafficRegulationParseTask parseTask) {
        // Only regulation types present in this map get an icon; its values are the icon indices.
        Map<RoadRegulationType, Integer> iconIndexMap = mTrafficInfoManager.getRegulationIconMap();

        NTAbstractGeoJsonRoot geoJsonRoot = parseTask.getGeoJsonRoot();

        // 描画データ生成用のリスト
        List<TrafficRegulationLabel> regulationLabelList = new ArrayList<>();

        // Segmentは渡されるパラメータの条件毎に分けて、格納してくことにする
        SegmentMap segmentMap = new SegmentMap();

        // Parseリストから一つずつ取得
        TrafficRegulationSegment segment;
        // Runs on the worker thread; features of other geometry kinds are ignored.
        for (NTAbstractGeoJsonFeature geoJsonFeature : geoJsonRoot.getGeoJsonFeatureList()) {

            if (geoJsonFeature instanceof NTTrafficRegulationMultiLineStringFeature) {
                // 路線規制の場合

                NTTrafficRegulationMultiLineStringFeature lineStringFeature = (NTTrafficRegulationMultiLineStringFeature) geoJsonFeature;
                NTTrafficRegulationData lineData = convertLinePropertyData(lineStringFeature.getTrafficRegulationProperty());

                // Each line string of a multi-line becomes its own segment, all sharing one data
                // object.
                for (List<NTGeoLocation> geoLocationList : lineStringFeature.getMultiLineStringGeometry().getLocationsList()) {
                    // Segment単位
                    segment = new TrafficRegulationSegment(mMapGLContext, lineData);

                    // Segmentにローケーションリストを追加
                    segment.setLocationList(geoLocationList);

                    // SegmentMapに登録
                    if (segmentMap.segmentsByType.containsKey(segment.getRoadType())) {
                        SegmentHolder listHolder = segmentMap.segmentsByType.get(segment.getRoadType());
                        synchronized (listHolder) {
                            listHolder.segment.addSegment(segment);
                        }
                    } else {
                        SegmentHolder listHolder = new SegmentHolder();
                        synchronized (listHolder) {
                            listHolder.segment.addSegment(segment);
                        }
                        segmentMap.segmentsByType.put(segment.getRoadType(), listHolder);
                    }
                }
            } else if (geoJsonFeature instanceof NTTrafficRegulationMultiPointFeature) {
                // 規制アイコンの場合

                // 表示するアイコンが無い場合はBuildしない
                NTTrafficRegulationMultiPointFeature pointFeature = (NTTrafficRegulationMultiPointFeature) geoJsonFeature;
                List<NTTrafficRegulationData> pointDataList = convertPointPropertyData(pointFeature);

                for (NTTrafficRegulationData pointData : pointDataList) {

                    RoadRegulationType regulationType = pointData.getRegulationType();
                    // Points whose type has no icon are skipped, so an item may end up with no
                    // labels.
                    if (!iconIndexMap.containsKey(regulationType)) {
                        continue;
                    }

                    TrafficRegulationLabel regulationLabel = new TrafficRegulationLabel(mMapGLContext, pointData);

                    // フロアデータの設定
                    NTFloorData floorData = new NTFloorData();
                    synchronized (regulationLabel) {
                        regulationLabel.floorData = floorData;
                    }

                    regulationLabel.setIconIndex(iconIndexMap.get(regulationType));
                    regulationLabel.regulationListener = this;

                    // Offset equals the base scale, multiplied by the manager's along-route factor
                    // when route emphasis is on and a route is shown; e.g. a base of 1.0 and a
                    // factor of 1.5 give an offset of (1.5, 1.5).
                    float scale = mTrafficInfoManager.getRegulationIconBaseScale();
                    if (mTrafficInfoManager.isAlongRouteEmphasisEnable() && mTrafficInfoManager.hasRouteOnMap()) {
                        boolean isRouteEdge = mTrafficInfoManager.requestCheckAlongRoute(regulationLabel.getLocation());
                        scale *= mTrafficInfoManager.calculatedRegulationIconScale(isRouteEdge);
                        regulationLabel.setOffset(new PointF(scale, scale));
                    } else {
                        regulationLabel.setOffset(new PointF(scale, scale));
                    }

                    regulationLabelList.add(regulationLabel);
                }
            }
        }

        // Itemを生成
        NTTrafficRegulationItem item = new NTTrafficRegulationItem(regulationLabelList, segmentMap);

        // Taken under the same monitor as update, so checkCreatedItem never reads the map
        // mid-write.
        synchronized (this) {
            mCreatedDataMap.put(parseTask, item);
        }
    }

    /**
     * データをリクエスト.
     *
     * @param date         日付
     * @param closureType  通行情報
     * @param requestId    リクエストID
     * @param targetMeshes 要求メッシュリスト
     */
    private void fetchDataIfNeeded(long requestId, Date date, ClosureFilter closureType, List<String> targetMeshes) {

        // 要求メッシュのリスト作成
        mRequestMeshSet.clear();
        for (String mesh : targetMeshes) {
            if (!mDrawDataCache.containsKey(mesh) && !hasCreateList(mesh)) {
                mRequestMeshSet.add(mesh);
            }
        }

        if (mRequestMeshSet.isEmpty()) {
            return;
        }

        final NTTrafficRegulationKey requestKey = new NTTrafficRegulationKey(date, closureType);

        for (String mesh : mRequestMeshSet) {

            NTTrafficRegulationMainRequestParam requestParam = new NTTrafficRegulationMainRequestParam(mesh, requestKey);

            // Data the loader already holds becomes a parse task at once; otherwise the mesh is
            // queued with the loader and looked up again on a later update.
            NTTrafficRegulationMainRequestResult result = mLoader.getMainCacheData(requestParam);
            if (result != null) {
                mTrafficInfoManager.requestUpdateResultDate();

                NTTrafficRegulationMainInfo mainInfo = result.getMainInfo();
                // Tagged with this request id so a result for an outdated request can be told
                // apart when collected.
                mCreateTaskList.add(new NTTrafficRegulationParseTask(requestId, mesh, mainInfo.getGeoJsonRoot()));

                invalidate();
            } else {
                mLoader.addMainRequestQueue(requestParam);
            }
        }
    }

    /**
     * Matches by mesh code only, whatever the task's request id; TextUtils.equals treats two nulls
     * as equal.
     */
    private boolean hasCreateList(String mesh) {
        if (mCreateTaskList.isEmpty()) {
            return false;
        }
        for (NTTrafficRegulationParseTask data : mCreateTaskList) {
            if (TextUtils.equals(data.getMesh(), mesh)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 描画データ生成のトリガー.
     *
     * @param requestId    リクエストID
     * @param targetMeshes 要求メッシュリスト
     */
    private void tryCreateItem(long requestId, final List<String> targetMeshes) {
        // Only one task at a time: a result must be collected by checkCreatedItem before the next
        // one starts.
        if (mIsCreateBusy) {
            return;
        }

        // Pruning first means the head taken below belongs to the current request.
        checkCreateList(requestId, targetMeshes);

        if (mCreateTaskList.isEmpty()) {
            return;
        }

        final NTTrafficRegulationParseTask creatingTask = mCreateTaskList.getFirst();
        // After destroy has shut the executor down, no task is submitted and the busy flag stays
        // clear.
        if (creatingTask == null || mCreateExecutor.isShutdown()) {
            return;
        }

        // Set before submission so a later update sees the task in flight even if the worker has
        // not started yet.
        mIsCreateBusy = true;
        mCreateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The task stays at the head of the list until checkCreatedItem removes it, so
                // fetch does not request its mesh again meanwhile; the redraw request follows once
                // the result is stored.
                createDrawData(creatingTask);
                invalidate();
            }
        });
    }

    /**
     * キャッシュのクリア.
     */
    public synchronized void clearCache() {
        // Pending tasks are dropped and every cached item is destroyed before the cache is
        // emptied.
        mCreateTaskList.clear();

        for (NTTrafficRegulationItem item : mDrawDataCache.values()) {
            item.destroy();
        }
        mDrawDataCache.clear();
    }

    public void destroy() {
        // Stops new parse tasks; a task already submitted still runs to its end.
        mCreateExecutor.shutdown();
    }

    /**
     * アイコンスケールの更新.
     */
    public synchronized void setIconScale(float scale) {
        // Same formula as createDrawData, with the given scale in place of the manager's base
        // scale; items still being built are not touched and keep the base scale.
        for (NTTrafficRegulationItem drawData : mDrawDataCache.values()) {
            for (TrafficRegulationLabel regulationLabel : drawData.getRegulationLabelList()) {
                if (mTrafficInfoManager.isAlongRouteEmphasisEnable() && mTrafficInfoManager.hasRouteOnMap()) {
                    boolean isRouteEdge = mTrafficInfoManager.requestCheckAlongRoute(regulationLabel.getLocation());
                    float finalscale = scale * mTrafficInfoManager.calculatedRegulationIconScale(isRouteEdge);
                    regulationLabel.setOffset(new PointF(finalscale, finalscale));
                } else {
                    regulationLabel.setOffset(new PointF(scale, scale));
                }
            }
        }

    }

    /**
     * 更新.
     *
     * @param requestId    リクエストID
     * @param date         日付
     * @param closureType  通行情報
     * @param targetMeshes 要求メッシュリスト
     * @param isInfoOn     路線規制表示のON/OFF
     */
    public synchronized void update(long requestId, Date date, ClosureFilter closureType, List<String> targetMeshes, boolean isInfoOn) {
        if (mLoader == null) {
            return;
        }
        // Capacity is the requested mesh count times 1.5, truncated; e.g. 7 meshes give 10.
        mDrawDataCache.jumpUpCapacity((int) (targetMeshes.size() * DEFAULT_CACHE_JUMP_UP_SCALE));

        // With the display off nothing new is requested, but finished results are still collected
        // and pending tasks still run.
        if (isInfoOn) {
            fetchDataIfNeeded(requestId, date, closureType, targetMeshes);
        }

        // Collection comes before tryCreateItem so a finished result clears the busy flag and the
        // next task can start in the same call.
        checkCreatedItem(requestId);
        tryCreateItem(requestId, targetMeshes);
    }


    /**
     * Returns null for null input or for text the format cannot parse.
     */
    private Date convertStringDate(String dateStr) {
        if (dateStr != null) {
            try {
                return mDateFormat.parse(dateStr);
            } catch (ParseException e) {
            }
        }
        return null;
    }

    private LruCache2.EvictionListener<String, NTTrafficRegulationItem> createOnLeavedCacheListener() {
        return new LruCache2.EvictionListener<String, NTTrafficRegulationItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<String, NTTrafficRegulationItem> entry) {
                // Destroys each item evicted from the cache.
                entry.getValue().destroy();
            }
        };
    }

    private void invalidate() {
        mTrafficInfoManager.requestInvalidate();
    }

    /**
     * Synchronized like update, so a read never overlaps moving results into the cache.
     */
    public synchronized NTTrafficRegulationItem getCacheData(String meshCode) {
        return mDrawDataCache.get(meshCode);
    }

    @Override
    public void onClickRegulationLabel(TrafficRegulationLabel regulationLabel) {
        mTrafficInfoManager.onRegulationLabelClick(regulationLabel);
    }

}
