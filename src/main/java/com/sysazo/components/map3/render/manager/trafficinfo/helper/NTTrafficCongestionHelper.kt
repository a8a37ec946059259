/*
 * Turns per-mesh traffic congestion data (VICS and probe GeoJSON) into map line renderables and
 * tap targets, driven by repeated calls to update. Each update first asks the loader for meshes
 * that are neither cached nor queued. It then moves any finished background parse into an LRU
 * cache keyed by mesh and rebuilds one of two alternating data sources from the cached items and
 * the configured styles. Last, it starts parsing at most one queued mesh on a single worker
 * thread. Parsed results pass between threads only through a map guarded by this object's lock,
 * and the worker calls invalidate so a later update collects them. init must run before update or
 * any clear or destroy call, because those use the touch layer it assigns.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.helper

import android.graphics.PointF
import android.text.TextUtils
import app.cache.LruCache2
import app.map.constant.RoadClass
import app.map.constant.RoadType2
import app.map.constant.TrafficCongestionLevel
import app.map5.MapComponent
import app.map5.MapRenderer
import app.render.traffic.TrafficCongestionItem
import app.render.traffic.TrafficCongestionManager
import app.render.traffic.TrafficTouchLayer
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.loader.INTTrafficCongestionLoader
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionKey
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficCongestionMultiLineStringFeature
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficCongestionProperty
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestParam
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot
import com.sysazo.components.map3.render.manager.trafficinfo.INTTrafficInfoManager
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionDataKey
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficCongestionItem
import map.stroke.StrokeStyle
import render.gl.DataSource
import render.gl.GraphicContext
import render.gl.LineGeometry
import render.gl.LineRenderable
import render.gl.LineRenderable2
import render.gl.MapDataSource
import render.gl.MaterialInstance
import render.gl.NoOpDataSource
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.Executors

/**
 * 渋滞情報表示Helper.
 *
 */
internal class NTTrafficCongestionHelper(
    private val mMapGLContext: MapComponent,
    private val mTrafficInfoManager: INTTrafficInfoManager,
    private val mLoader: INTTrafficCongestionLoader?
) : TrafficCongestionItem.ClickListener {

    // キャッシュ関連.
    private val mItemCache = LruCache2<String, NTTrafficCongestionItem>(DEFAULT_CACHE_SIZE)
    /**
     * Holds items the LRU cache evicted, keyed by mesh; their resources are destroyed later in
     * updateDataSource or clearCache, not at the moment of eviction.
     */
    private val removedItemMap = HashMap<String, NTTrafficCongestionItem>()

    /**
     * One worker thread, so parsing runs off the calling thread and never in parallel;
     * tryParseItem also admits only one task at a time through mIsParseBusy.
     */
    private val mParseExecutor = Executors.newSingleThreadExecutor()

    // DataSource切り替え用DataSource.
    private lateinit var dynamicDataSource: DataSource
    /**
     * Two data sources used in turn. Each updateDataSource clears and fills the one not filled
     * last time, then hands it to the touch layer, so the source the layer received in the
     * previous pass is left untouched while the other is rebuilt.
     */
    private val dataSourceArray = arrayOf<MapDataSource>(MapDataSource(), MapDataSource())
    /**
     * Index of the source filled by the latest updateDataSource; it cycles 0, 1, 0, 1.
     */
    private var dynamicDataSourceIndex = 0

    // 前回使用状況.
    private val mPrevUseMeshSet = HashSet<String>()

    // スタイルマップ.
    private val mVicsOrdinaryStyleMap = HashMap<TrafficCongestionLevel, List<StrokeStyle>>()
    /**
     * Like the VICS ordinary map above, these map a jam level to its stroke styles.
     * updateTargetRenderable builds one renderable per style and skips a level with no entry; the
     * express maps are chosen only for RoadClass.EXPRESS.
     */
    private val mVicsExpressStyleMap = HashMap<TrafficCongestionLevel, List<StrokeStyle>>()
    private val mProbeOrdinaryStyleMap = HashMap<TrafficCongestionLevel, List<StrokeStyle>>()
    private val mProbeExpressStyleMap = HashMap<TrafficCongestionLevel, List<StrokeStyle>>()
    private var vicsArrowEnabled = true
    private var probeArrowEnabled = true

    /**
     * When false, updateTargetRenderable registers no collidables, so congestion lines cannot be
     * tapped.
     */
    private var isClickable = true

    /**
     * Road classes the caller wants shown. It starts empty, and updateDataSource draws only
     * classes found both here and in the road type filter, so nothing is drawn until
     * setShowDetailRoadTypeList supplies a list.
     */
    private var mShowDetailRoadTypeList: List<RoadClass> = ArrayList()

    // パース関連.
    private val mParseTaskList = LinkedList<NTTrafficCongestionParseTask>()
    /**
     * Written by the worker thread in createDrawData and drained by checkParsedTask, both under
     * this object's lock. A task stays in mParseTaskList until it is drained, so its mesh is not
     * fetched again in the meantime.
     */
    private val mParsedDataMap = HashMap<NTTrafficCongestionParseTask, NTTrafficCongestionItem>()
    /**
     * True from submitting a parse until checkParsedTask takes its result. While it is set,
     * tryParseItem neither submits nor prunes the task list.
     */
    private var mIsParseBusy = false

    // 描画対象の道路種別フィルタ.
    private var mRoadTypeFilter: RoadType2? = null

    // オフセット値.
    private var mOrdinaryOffset: Float = 0.toFloat()
    /**
     * Each line's left shift is offset plus variation times scale; the ordinary values apply to
     * every road class except EXPRESS.
     */
    private var mOrdinaryVariation: Float = 0.toFloat()
    private var mExpressOffset: Float = 0.toFloat()
    private var mExpressVariation: Float = 0.toFloat()

    /**
     * Assigned only by init. Reading it earlier throws UninitializedPropertyAccessException, and
     * update, clearRenderable and destroy all read it.
     */
    private lateinit var congestionLayer: TrafficTouchLayer

    init {
        // Routes evicted entries into removedItemMap instead of dropping them.
        mItemCache.setListener(createOnLeavedCacheListener())
    }

    /**
     * Road classes allowed by mRoadTypeFilter: ORDINARY gives every class but EXPRESS, EXPRESS
     * gives only EXPRESS, and null or any other value gives all five.
     */
    private val createFilter: List<RoadClass>
        get() {
            when (mRoadTypeFilter) {
                RoadType2.ORDINARY -> return ORDINARY_DRAW_FILTER_LIST
                RoadType2.EXPRESS -> return EXPRESS_DRAW_FILTER_LIST
                else -> {}
            }
            return ALL_DRAW_FILTER_LIST
        }

    /**
     * Priority is 2000 for VICS or 1000 for probe, plus a road class weight (EXPRESS 500 down to
     * MINOR 100), a jam weight (SUPER_CONGESTION 40 down to FINE 10) and extraPriority. For
     * example, a VICS EXPRESS CONGESTION line with style index 1 gets 2000+500+30+1 = 2531, and a
     * probe NATIONAL JAM line with index 0 gets 1420.
     */
    private fun calcPriority(
        isVics: Boolean,
        detailRoadType: RoadClass,
        jamType: TrafficCongestionLevel,
        extraPriority: Long
    ): Long {
        val priority: Long = if (isVics) {
            VICS_PRIORITY + getDetailRoadTypePriority(detailRoadType) + getJamTypePriority(jamType)
        } else {
            PROBE_PRIORITY + getDetailRoadTypePriority(detailRoadType) + getJamTypePriority(jamType)
        }
        return priority + extraPriority
    }

    @Synchronized
    private fun checkParseTaskList(requestId: Long, meshList: List<String>) {

        if (mParseTaskList.isEmpty()) {
            return
        }

        // Keeps only tasks from this request whose mesh is still in view. With requestId 7 and
        // meshes [A, B], the tasks (7,A), (6,B) and (7,C) leave only (7,A). This runs only while
        // no parse is in flight, so the running task is never pruned.
        mParseTaskList.removeAll { task -> task.requestId != requestId || !meshList.contains(task.mesh) }
    }

    @Synchronized
    private fun checkParsedTask(requestId: Long, graphicContext: GraphicContext) {
        // Does nothing unless a parse was started. The busy flag is cleared only once a result has
        // arrived, so a still-running parse keeps it set.
        if (!mIsParseBusy) {
            return
        }
        if (mParsedDataMap.isEmpty()) {
            return
        }
        // Results from the current request join the cache under their mesh. The task is removed
        // from the queue either way, which lets a mesh whose stale result was discarded be fetched
        // again.
        for ((task, item) in mParsedDataMap) {
            if (task.requestId == requestId) {
                mItemCache.put(task.mesh, item)
            } else {
                // リクエストIDが異なる場合は破棄.
                item.destroy(graphicContext)
            }
            mParseTaskList.remove(task)
        }
        mParsedDataMap.clear()
        mIsParseBusy = false
    }

    private fun convertCongestionPropertyToData(property: NTTrafficCongestionProperty): NTTrafficCongestionData {
        val builder = NTTrafficCongestionData.builder()
        // Road type and road class both come from the same property value, read through two
        // different lookups.
        builder.roadType(RoadType2.fromLevel(property.roadType))

        builder.detailRoadType(
            RoadClass.fromValue(property.roadType)
        )

        builder.roadName(property.roadName)

        // Raw jam values 3, 2 and 1 map to CONGESTION, JAM and FINE; any other value, including 0,
        // becomes UNKNOWN. This mapping never produces SUPER_CONGESTION.
        val jamType = property.jamType
        val trafficCongestionLevel: TrafficCongestionLevel
        if (jamType == 3) {
            trafficCongestionLevel = TrafficCongestionLevel.CONGESTION
        } else if (jamType == 2) {
            trafficCongestionLevel = TrafficCongestionLevel.JAM
        } else if (jamType == 1) {
            trafficCongestionLevel = TrafficCongestionLevel.FINE
        } else {
            trafficCongestionLevel = TrafficCongestionLevel.UNKNOWN
        }
        builder.jamType(trafficCongestionLevel)
        builder.fromName(property.fromName)
        builder.toName(property.toName)
        builder.length(property.length)
        builder.travelTime(property.travelTime)

        return builder.build()
    }

    /**
     * Builds one group per GeoJSON root. Each multi-line-string feature becomes a tappable
     * TrafficCongestionItem filed under its data key, and all coordinates for a key are merged
     * into one LineGeometry in cachedLayers. A null root yields null, which updateTargetRenderable
     * treats as having no geometry.
     */
    private fun createCongestionGroup(
        root: NTAbstractGeoJsonRoot?,
        isVics: Boolean
    ): TrafficCongestionManager? {
        if (root == null) {
            return null
        }
        val group = TrafficCongestionManager()
        val locationsByKey = HashMap<NTTrafficCongestionDataKey, MutableList<List<Double>>>()

        for (feature in root.geoJsonFeatureList) {
            // Features with other geometry kinds are ignored.
            if (feature !is NTTrafficCongestionMultiLineStringFeature) {
                continue
            }
            val property = feature.trafficCongestionProperty
            val data = convertCongestionPropertyToData(property)

            val jamType = data.jamType
            // Only congested levels are kept; FINE and UNKNOWN features are dropped before any
            // item or geometry is created.
            if (jamType != TrafficCongestionLevel.SUPER_CONGESTION
                && jamType != TrafficCongestionLevel.CONGESTION
                && jamType != TrafficCongestionLevel.JAM
            ) {
                continue
            }

            val key = NTTrafficCongestionDataKey(data)
            val location = feature.multiLineStringGeometry.rawLocationList
            // The item gets this helper as its click listener, so taps reach
            // onTrafficCongestionClickListener; its priority uses extraPriority 0.
            val renderer = TrafficCongestionItem(
                mMapGLContext,
                data,
                this,
                location,
                calcPriority(isVics, data.detailRoadType, data.jamType, 0)
            )
            if (!group.congestionsByRoute.containsKey(key)) {
                group.congestionsByRoute.put(key, ArrayList<TrafficCongestionItem>())
            }
            (group.congestionsByRoute[key] as MutableList<TrafficCongestionItem>?)?.add(renderer)
            // Coordinates of every feature with the same key are appended to one list. For
            // example, two features with 3 and 4 entries produce one geometry of 7 entries.
            if (!locationsByKey.containsKey(key)) {
                val list = ArrayList<List<Double>>()
                list.addAll(location)
                locationsByKey[key] = list
            } else {
                locationsByKey[key]?.addAll(location)
            }
        }

        for ((key, value) in locationsByKey) {
            group.cachedLayers[key] = LineGeometry(value)
        }

        return group
    }

    /**
     * Runs on the parse worker. Both groups are built outside the lock and only the store into
     * mParsedDataMap is locked, so update waits on it only briefly.
     */
    private fun createDrawData(task: NTTrafficCongestionParseTask) {
        val vicsGroup = createCongestionGroup(task.vicsGeoJsonRoot, true)
        val probeGroup = createCongestionGroup(task.probeGeoJsonRoot, false)

        val item = NTTrafficCongestionItem(vicsGroup, probeGroup)

        synchronized(this) {
            mParsedDataMap[task] = item
        }
    }

    /**
     * 必要なメッシュの渋滞情報を取得.
     *
     * @param requestId    リクエストID
     * @param date         表示データの日時
     * @param meshList     表示に必要なメッシュ
     * @param drawVics     VICSを描画するか
     * @param drawProbe    プローブを描画するか
     */
    private fun fetchDataIfNeeded(
        requestId: Long,
        date: Date?,
        meshList: List<String>,
        drawVics: Boolean,
        drawProbe: Boolean
    ) {

        // Skips meshes that are cached or waiting in the parse queue. A mesh whose load request is
        // still outstanding is in neither, so it is checked again on each call.
        val meshSet = HashSet<String>()
        for (mesh in meshList) {
            if (mItemCache.containsKey(mesh)) {
                continue
            }
            if (hasParseTaskList(mesh)) {
                continue
            }
            meshSet.add(mesh)
        }
        // 表示データはすでに取得済み.
        if (meshSet.isEmpty()) {
            return
        }
        val key = NTTrafficCongestionKey(date, drawVics, drawProbe)
        for (mesh in meshSet) {
            val param = NTTrafficCongestionMainRequestParam(mesh, key)
            // A hit in the loader's cache queues a parse task at once and asks for a redraw, so a
            // later update parses it. A miss only queues a load request.
            val result = mLoader?.getMainCacheData(param)
            if (result != null) {
                // キャッシュからの取得.
                mTrafficInfoManager.requestUpdateResultDate()

                val info = result.mainInfo
                mParseTaskList.add(
                    NTTrafficCongestionParseTask(
                        requestId,
                        mesh,
                        info.vicsGeoJsonRoot,
                        info.probeGeoJsonRoot
                    )
                )
                invalidate()
            } else {
                // キャッシュが無かったため, リクエストを送信.
                mLoader?.addMainRequestQueue(param)
            }
        }

    }

    /**
     * Weights are spaced 100 apart, so the jam weight (at most 40) cannot on its own reorder road
     * classes.
     */
    private fun getDetailRoadTypePriority(detailRoadType: RoadClass?): Int {
        if (detailRoadType != null) {
            when (detailRoadType) {
                RoadClass.EXPRESS -> return 500
                RoadClass.NATIONAL -> return 400
                RoadClass.MAJOR_LOCAL -> return 300
                RoadClass.PREFECTURE -> return 200
                RoadClass.MINOR -> return 100
                else -> {}
            }
        }
        return 0
    }

    private fun getJamTypePriority(jamType: TrafficCongestionLevel?): Int {
        if (jamType != null) {
            when (jamType) {
                TrafficCongestionLevel.SUPER_CONGESTION -> return 40
                TrafficCongestionLevel.CONGESTION -> return 30
                TrafficCongestionLevel.JAM -> return 20
                TrafficCongestionLevel.FINE -> return 10
                else -> {}
            }
        }
        return 0
    }

    /**
     * Linear scan comparing mesh strings with TextUtils.equals, which also treats two nulls as
     * equal.
     */
    private fun hasParseTaskList(mesh: String): Boolean {
        if (mParseTaskList.isEmpty()) {
            return false
        }
        for (task in mParseTaskList) {
            if (TextUtils.equals(task.mesh, mesh)) {
                return true
            }
        }
        return false
    }

    /**
     * Asks the manager to redraw. The worker thread calls this after a parse so that the next
     * update collects the result.
     */
    private fun invalidate() {
        mTrafficInfoManager.requestInvalidate()
    }

    /**
     * Runs at the end of update. After pruning stale tasks it hands the head of the queue to the
     * worker; that task stays queued until checkParsedTask removes it.
     */
    private fun tryParseItem(requestId: Long, meshList: List<String>) {
        if (mIsParseBusy) {
            return
        }
        checkParseTaskList(requestId, meshList)
        if (mParseTaskList.isEmpty()) {
            return
        }
        val creatingTask = mParseTaskList.first
        // Once destroy has shut the executor down, nothing more is submitted and the busy flag
        // stays false.
        if (creatingTask != null && !mParseExecutor.isShutdown) {
            mIsParseBusy = true

            mParseExecutor.execute {
                createDrawData(creatingTask)
                invalidate()
            }
        }
    }

    /**
     * Draws only items already in the cache; a mesh still loading or parsing draws nothing in this
     * pass.
     */
    @Synchronized
    private fun updateDataSource(
        graphicContext: GraphicContext,
        meshList: List<String>,
        scale: Float,
        worldToPixelScale: PointF
    ) {
        // Switches to the other buffer before clearing it, so the buffer set on the layer last
        // pass is not emptied while it is in use.
        dynamicDataSourceIndex++
        if (dynamicDataSourceIndex >= dataSourceArray.size) {
            dynamicDataSourceIndex = 0
        }

        dynamicDataSource = dataSourceArray[dynamicDataSourceIndex]
        dynamicDataSource.clear()

        val filter = createFilter
        // The intersection keeps the filter list's order. For example, filter ORDINARY with the
        // shown list [EXPRESS, NATIONAL, MINOR] yields [NATIONAL, MINOR].
        val secondFilter = ArrayList<RoadClass>()
        for (type in filter) {
            if (mShowDetailRoadTypeList.contains(type)) {
                secondFilter.add(type)
            }
        }

        for (mesh in meshList) {
            val item = mItemCache.get(mesh) ?: continue
            for (detailRoadType in secondFilter) {
                val offset: Float
                val variation: Float
                if (detailRoadType !== RoadClass.EXPRESS) {
                    offset = mOrdinaryOffset
                    variation = mOrdinaryVariation
                } else {
                    offset = mExpressOffset
                    variation = mExpressVariation
                }

                // Example: offset 2, variation 0.5 and scale 10 give a left shift of 7.
                val leftShift = offset + variation * scale

                var styleMap = mVicsOrdinaryStyleMap
                if (detailRoadType === RoadClass.EXPRESS) {
                    styleMap = mVicsExpressStyleMap
                }
                updateTargetRenderable(
                    graphicContext,
                    mesh,
                    detailRoadType,
                    item.vicsCongestionDataGroup,
                    styleMap,
                    TARGET_STRING_VICS,
                    scale,
                    worldToPixelScale,
                    leftShift
                )

                if (detailRoadType !== RoadClass.EXPRESS) {
                    styleMap = mProbeOrdinaryStyleMap
                } else {
                    styleMap = mProbeExpressStyleMap
                }
                updateTargetRenderable(
                    graphicContext,
                    mesh,
                    detailRoadType,
                    item.probeCongestionDataGroup,
                    styleMap,
                    TARGET_STRING_PROBE,
                    scale,
                    worldToPixelScale,
                    leftShift
                )
            }
        }

        // Locks on the layer, as clearRenderable and destroy do when they change its data.
        synchronized(congestionLayer) {
            if (congestionLayer.currentData != dynamicDataSource) {
                congestionLayer.currentData = dynamicDataSource
            }
        }

        // 今回のメッシュのうち前回使用していないもの.
        val thisMeshList = meshList.toMutableSet()
        // These are the meshes in view now that were not in view last pass. Evicted items are
        // destroyed unless their mesh is among them. With previous {A,B}, current {B,C} and
        // evicted {A,C}, only C is new, so A is destroyed and C is kept.
        thisMeshList.removeAll(mPrevUseMeshSet)

        val removalList = ArrayList<String>()
        // Iterates over a copy while collecting keys, then removes those keys afterwards.
        val copyItemCache = LinkedHashMap(removedItemMap)
        val itemCacheEntryList = copyItemCache.entries
        for ((key, value) in itemCacheEntryList) {
            if (!thisMeshList.contains(key)) {
                value.destroy(graphicContext)
                removalList.add(key)
            }
        }
        for (key in removalList) {
            removedItemMap.remove(key)
        }

        // Records this pass's meshes for the comparison in the next pass.
        mPrevUseMeshSet.clear()
        mPrevUseMeshSet.addAll(meshList)
    }

    /**
     * Adds renderables for one mesh, road class and source (VICS or PROBE) to the current data
     * source. For each drawable jam level that has styles, it makes one renderable per style,
     * keyed by the mesh, road class, jam level and target string joined with the style index. The
     * renderable already stored in the cached item is reused if it still has a material; otherwise
     * a new one is built from the group's geometry.
     */
    @Synchronized
    private fun updateTargetRenderable(
        graphicContext: GraphicContext,
        mesh: String,
        detailRoadType: RoadClass,
        dataGroup: TrafficCongestionManager?,
        styleMap: Map<TrafficCongestionLevel, List<StrokeStyle>>,
        targetString: String,
        scale: Float,
        worldToPixelScale: PointF,
        leftShift: Float
    ) {

        for (jamType in DRAWABLE_JAM_FILTER_LIST) {
            val baseKey = mesh + detailRoadType.toString() + jamType.toString() + targetString
            val key = NTTrafficCongestionDataKey(detailRoadType, jamType)
            var layer: LineGeometry? = null
            if (dataGroup != null) {
                // Null when the group is absent or has no line for this class and level. In that
                // case no new renderable can be built, although one already stored in the item is
                // still reused.
                layer = dataGroup.cachedLayers[key] as LineGeometry?
            }
            val styleList = styleMap[jamType] ?: continue
            var index: Long = 0
            for (style in styleList) {
                val nodeKey = baseKey + index

                val item = mItemCache.get(mesh)
                var node: LineRenderable2? = if (item != null) item.getRenderable(nodeKey) else null
                var material: MaterialInstance? = null
                if (node != null) {
                    material = node.materialInstance
                }
                // A new renderable gets its material from the style and is stored both in the data
                // source and in the cached item, so later passes reuse it.
                if (node == null || material == null) {
                    node = null
                    if (layer != null) {
                        material = style.createMaterial(graphicContext)
                        if (material != null) {
                            material.setLineLeftShift(leftShift)
                            material.setDecimalZoomLevel(scale)
                            node = LineRenderable(
                                layer,
                                material,
                                calcPriority(targetString.contentEquals(TARGET_STRING_VICS), detailRoadType, jamType, index)
                            )
                        }
                    }
                    if (node != null) {
                        style.applyState(node)
                        dynamicDataSource.addRenderable(nodeKey, node!!)

                        // キャッシュに追加.
                        val cache = mItemCache.get(mesh)
                        cache?.addRenderable(nodeKey, node!!)
                    }
                } else {
                    // A reused renderable gets the style reapplied along with the current shift
                    // and zoom, since scale and offsets may have changed since it was built.
                    style.applyMaterial(material)
                    material.setLineLeftShift(leftShift)
                    material.setDecimalZoomLevel(scale)
                    style.applyState(node)
                    dynamicDataSource.addRenderable(nodeKey, node)
                }

                // Tap targets are registered only on the first style, only for VICS and only while
                // clickable. The hasRenderable check means targets exist only where a line is
                // actually drawn.
                if (index == 0.toLong()) {
                    if (isClickable) {
                        if (targetString.contentEquals(TARGET_STRING_VICS)) {
                            // クリック対象を登録.
                            if (dynamicDataSource.hasRenderable(nodeKey)) {
                                val itemList =
                                    dataGroup?.congestionsByRoute?.get(key) as List<TrafficCongestionItem>?
                                if (itemList != null) {
                                    var collidableIndex: Long = 0

                                    for (item in itemList) {
                                        for (collidable in item.segments!!) {
                                            // The collidable index counts across every item and
                                            // segment under the key, so each segment gets a
                                            // distinct key under baseKey.
                                            val collidableKey = baseKey + collidableIndex
                                            // Example: with leftShift 6 and worldToPixelScale
                                            // (2.0, 3.0), dp is 2.0 and the collidable shift is
                                            // 3.0.
                                            val dp = Math.min(
                                                worldToPixelScale.x,
                                                worldToPixelScale.y
                                            ).toDouble()
                                            // 当たり判定用ラインのシフト量をworldToPixelScaleで換算.
                                            collidable.nativeCollidable.setLineLeftShift(leftShift / dp)

                                            dynamicDataSource.addCollidable(
                                                collidableKey,
                                                collidable
                                            )
                                            collidableIndex++
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                index++
            }
        }
    }

    /**
     * キャッシュデータの破棄.
     */
    @Synchronized
    fun clearCache(graphicContext: GraphicContext?) {
        // Detaches and clears renderables first, then drops queued tasks and destroys every cached
        // and evicted item.
        clearRenderable(graphicContext)
        mParseTaskList.clear()
        for (item in mItemCache.values) {
            item?.destroy(graphicContext)
        }
        mItemCache.clear()
        for (item in removedItemMap.values) {
            item?.destroy(graphicContext)
        }
        removedItemMap.clear()
    }

    @Synchronized
    fun clearRenderable(graphicContext: GraphicContext?) {
        // Both current and pending data are set to the no-op source, so the layer stops referring
        // to the buffers before they are cleared.
        synchronized(congestionLayer) {
            congestionLayer.currentData = NoOpDataSource.INSTANCE
            congestionLayer.pendingData = NoOpDataSource.INSTANCE
        }

        for (dataSource in dataSourceArray) {
            dataSource.clear()
        }

        // Cached items keep their parsed data and only their renderables are cleared, so the next
        // update rebuilds them from the cache.
        for (entry in mItemCache.entries) {
            entry.value?.clearRenderable(graphicContext)
        }
    }

    @Synchronized
    fun destroy() {
        // After shutdown, tryParseItem sees isShutdown and submits no more parses.
        mParseExecutor.shutdown()
        synchronized(congestionLayer) {
            congestionLayer.currentData = NoOpDataSource.INSTANCE
            congestionLayer.pendingData = NoOpDataSource.INSTANCE
        }

        for (dataSource in dataSourceArray) {
            dataSource.destroy()
        }
    }

    fun init() {
        // Must run before update and the clear and destroy methods. The cast throws
        // ClassCastException if the callback is not a MapRenderer.
        congestionLayer =
            (mMapGLContext.callback as MapRenderer).indoorLayer
    }

    @Synchronized
    fun setArrowEnabled(vics: Boolean, probe: Boolean) {
        vicsArrowEnabled = vics
        probeArrowEnabled = probe
    }

    @Synchronized
    fun setClickable(clickable: Boolean) {
        // Read by updateTargetRenderable when it registers tap targets.
        isClickable = clickable
    }

    /**
     * Not synchronized; the new values take effect the next time updateDataSource computes left
     * shifts.
     */
    fun setOffset(
        ordinaryOffset: Float,
        ordinaryVariation: Float,
        expressOffset: Float,
        expressVariation: Float
    ) {
        mOrdinaryOffset = ordinaryOffset
        mOrdinaryVariation = ordinaryVariation
        mExpressOffset = expressOffset
        mExpressVariation = expressVariation
    }

    @Synchronized
    fun setProbeExpressStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        // The map is cleared first, so a null or empty list removes that level and
        // updateTargetRenderable skips it. The other three style setters follow the same rule.
        mProbeExpressStyleMap.clear()
        if (superCongestionStyleList != null && !superCongestionStyleList.isEmpty()) {
            mProbeExpressStyleMap[TrafficCongestionLevel.SUPER_CONGESTION] = superCongestionStyleList
        }
        if (congestionStyleList != null && !congestionStyleList.isEmpty()) {
            mProbeExpressStyleMap[TrafficCongestionLevel.CONGESTION] = congestionStyleList
        }
        if (jamStyleList != null && !jamStyleList.isEmpty()) {
            mProbeExpressStyleMap[TrafficCongestionLevel.JAM] = jamStyleList
        }
    }

    @Synchronized
    fun setProbeOrdinaryStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mProbeOrdinaryStyleMap.clear()
        if (superCongestionStyleList != null && !superCongestionStyleList.isEmpty()) {
            mProbeOrdinaryStyleMap[TrafficCongestionLevel.SUPER_CONGESTION] = superCongestionStyleList
        }
        if (congestionStyleList != null && !congestionStyleList.isEmpty()) {
            mProbeOrdinaryStyleMap[TrafficCongestionLevel.CONGESTION] = congestionStyleList
        }
        if (jamStyleList != null && !jamStyleList.isEmpty()) {
            mProbeOrdinaryStyleMap[TrafficCongestionLevel.JAM] = jamStyleList
        }
    }

    @Synchronized
    fun setRoadTypeFilter(type: RoadType2?) {
        // Null lets every road class through createFilter.
        mRoadTypeFilter = type
    }

    @Synchronized
    fun setShowDetailRoadTypeList(types: List<RoadClass>?) {
        // A null list keeps the previous one. A non-null list is copied, so later changes the
        // caller makes to it have no effect here.
        if (types == null) {
            return
        }
        mShowDetailRoadTypeList = ArrayList(types)
    }

    @Synchronized
    fun setVicsExpressStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mVicsExpressStyleMap.clear()
        if (superCongestionStyleList != null && !superCongestionStyleList.isEmpty()) {
            mVicsExpressStyleMap.put(
                TrafficCongestionLevel.SUPER_CONGESTION,
                superCongestionStyleList
            )
        }
        if (congestionStyleList != null && !congestionStyleList.isEmpty()) {
            mVicsExpressStyleMap.put(TrafficCongestionLevel.CONGESTION, congestionStyleList)
        }
        if (jamStyleList != null && !jamStyleList.isEmpty()) {
            mVicsExpressStyleMap.put(TrafficCongestionLevel.JAM, jamStyleList)
        }
    }

    @Synchronized
    fun setVicsOrdinaryStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mVicsOrdinaryStyleMap.clear()
        if (superCongestionStyleList != null && !superCongestionStyleList.isEmpty()) {
            mVicsOrdinaryStyleMap.put(
                TrafficCongestionLevel.SUPER_CONGESTION,
                superCongestionStyleList
            )
        }
        if (congestionStyleList != null && !congestionStyleList.isEmpty()) {
            mVicsOrdinaryStyleMap.put(TrafficCongestionLevel.CONGESTION, congestionStyleList)
        }
        if (jamStyleList != null && !jamStyleList.isEmpty()) {
            mVicsOrdinaryStyleMap.put(TrafficCongestionLevel.JAM, jamStyleList)
        }
    }

    @Synchronized
    fun unload() {
        // Passes null as the graphic context to each cached item's clearRenderable.
        clearRenderable(null)
    }

    @Synchronized
    fun update(
        graphicContext: GraphicContext,
        requestId: Long,
        date: Date?,
        standardMeshList: List<String>,
        drawVics: Boolean,
        drawProbe: Boolean,
        scale: Float,
        worldToPixelScale: PointF
    ) {
        // Without a loader, nothing is fetched or drawn.
        if (mLoader == null) {
            return
        }

        // Cache capacity follows the view. For example, 9 meshes give 9 × 1.5 = 13.5, which
        // truncates to 13.
        mItemCache.jumpUpCapacity((standardMeshList.size.toFloat() * DEFAULT_CACHE_JUMP_UP_SCALE).toInt())

        if (drawVics || drawProbe) {
            fetchDataIfNeeded(requestId, date, standardMeshList, drawVics, drawProbe)
        }

        // Results are collected before drawing, so a mesh parsed since the last call appears in
        // this pass.
        checkParsedTask(requestId, graphicContext)

        // 描画オブジェクトの更新.
        updateDataSource(graphicContext, standardMeshList, scale, worldToPixelScale)

        // The next parse starts after drawing, using the queue that fetchDataIfNeeded filled
        // earlier in this call.
        tryParseItem(requestId, standardMeshList)
    }

    private fun createOnLeavedCacheListener(): LruCache2.EvictionListener<String, NTTrafficCongestionItem> {
        return object : LruCache2.EvictionListener<String, NTTrafficCongestionItem> {
            override fun onLeavedEntry(entry: MutableMap.MutableEntry<String, NTTrafficCongestionItem>) {
                // Evicted items are parked here rather than destroyed, until updateDataSource or
                // clearCache disposes of them.
                removedItemMap[entry.key] = entry.value
            }
        }
    }

    override fun onTrafficCongestionClickListener(
        data: NTTrafficCongestionData,
        location: NTGeoLocation
    ) {
        // Forwards a tap on a congestion item, with its data and location, to the manager.
        mTrafficInfoManager.onCongestionClick(data, location)
    }

    companion object {

        /**
         * Starting capacity only; update raises it according to the mesh count.
         */
        private const val DEFAULT_CACHE_SIZE = 1

        private const val DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f

        /**
         * With the VICS base above the probe base, a VICS line gets a higher priority than a probe
         * line of the same class, level and style index.
         */
        private const val VICS_PRIORITY = 2000L
        private const val PROBE_PRIORITY = 1000L

        // カレントのDataSourceで使用可能な種類は2種類
        private const val DATA_SOURCE_MAX_COUNT = 2

        // Style配列のStyle数上限は2つ
        private const val STYLE_MAX_COUNT = 2

        private const val ROAD_TYPE_MAX_COUNT = 5
        private const val JAM_TYPE_MAX_COUNT = 3

        private const val TARGET_STRING_VICS = "VICS"
        private const val TARGET_STRING_PROBE = "PROBE"

        /**
         * Jam levels for which renderables are built, in the order they are visited.
         */
        private val DRAWABLE_JAM_FILTER_LIST = listOf(
            TrafficCongestionLevel.JAM,
            TrafficCongestionLevel.CONGESTION,
            TrafficCongestionLevel.SUPER_CONGESTION
        )

        private val ALL_DRAW_FILTER_LIST = listOf(
            RoadClass.EXPRESS,
            RoadClass.NATIONAL,
            RoadClass.MAJOR_LOCAL,
            RoadClass.PREFECTURE,
            RoadClass.MINOR
        )

        private val ORDINARY_DRAW_FILTER_LIST = listOf(
            RoadClass.NATIONAL,
            RoadClass.MAJOR_LOCAL,
            RoadClass.PREFECTURE,
            RoadClass.MINOR
        )

        private val EXPRESS_DRAW_FILTER_LIST =
            listOf(RoadClass.EXPRESS)
    }
}
