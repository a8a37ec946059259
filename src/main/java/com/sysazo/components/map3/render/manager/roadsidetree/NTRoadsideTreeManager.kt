/*
 * Draws roadside trees on the map, as green stroke lines at middle zoom levels and as 3D tree
 * models at high zoom. On each camera update it finds the tile ids in view and asks the loader for
 * meta data and per-tile data, either from its cache or through a request queue. It then builds
 * tile items one at a time on a single background thread. Built items go into an LRU cache keyed
 * by tile id and are diffed against the sets now shown to add or remove them from two layers. A
 * request id, reset by clearCache, makes stale background results be dropped; init must run before
 * any camera update.
 */
package com.sysazo.components.map3.render.manager.roadsidetree

import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.map3.options.access.loader.INTRoadsideTreeLoader
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMetaInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeLineData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreePointData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeSeasonInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeStatus
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeType
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeInternalTypesKt
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestResult
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestResult
import com.sysazo.components.map3.render.manager.NTAbstractGLManager
import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadside3DTree
import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadside3DTreeGlb
import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadsideTreeItem
import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadsideTreeLoadTask
import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadsideTreeMultiSegment
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import app.cache.LruCache2
import app.map.constant.TreeStyle
import render.gl.GraphicContext
import app.map5.MapComponent
import app.map5.MapContext
import app.map5.MapRenderer
import roadside.RoadsideTreeLayer
import roadside.RoadsideTreeStrokeLayer
import map.stroke.SolidStrokeStyle
import app.util3.AppUtils
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NTRoadsideTreeManager(
    private val mapGLContext: MapComponent,
    loader: INTRoadsideTreeLoader
) : NTAbstractGLManager(mapGLContext) {

    private val roadsideTreeLoader: INTRoadsideTreeLoader
    /**
     * LRU cache of built items keyed by tile (mesh) id. It starts at DEFAULT_CACHE_SIZE and is
     * passed the count of tiles in view on every update. The eviction listener destroys only the
     * line segment; 3D trees share their model objects through treeGlbMap, so those are not
     * destroyed here.
     */
    private var drawDataCache: LruCache2<String, NTRoadsideTreeItem>

    /**
     * 映っているアイテムのセット.
     */
    /**
     * 線のアイテムセット.
     */
    private lateinit var treeLineLayer: RoadsideTreeStrokeLayer
    /**
     * Segments currently added to treeLineLayer; the diff in updateLines is computed against this
     * set.
     */
    private val showLineSet: MutableSet<NTRoadsideTreeMultiSegment>

    /**
     * 3D木のアイテムセット.
     */
    private lateinit var tree3DLayer: RoadsideTreeLayer
    private val show3DTreeSet: MutableSet<NTRoadside3DTree>
    /**
     * addLineSet and the three sets below it are scratch sets cleared and refilled by each diff
     * pass; removeLineSet is also reused by clearDrawCache.
     */
    private val addLineSet: MutableSet<NTRoadsideTreeMultiSegment>
    private val removeLineSet: MutableSet<NTRoadsideTreeMultiSegment>
    private val add3DTreeSet: MutableSet<NTRoadside3DTree>
    private val remove3DTreeSet: MutableSet<NTRoadside3DTree>
    /**
     * A single thread, together with isCreatorBusy, means at most one item is built at any moment.
     */
    private val createExecutor: ExecutorService
    /**
     * Volatile because the executor thread clears it while the render thread reads it in
     * tryCreateRoadsideTreeItem.
     */
    @Volatile private var isCreatorBusy = false
    /**
     * Loaded tile results waiting to be built; insertion order is kept, so first() yields the
     * oldest task.
     */
    private val createTaskList: LinkedHashSet<NTRoadsideTreeLoadTask>
    private var creatingTask: NTRoadsideTreeLoadTask? = null
    private var metaResult: NTRoadsideTreeMetaRequestResult? = null

    /**
     * 3DModelのキャッシュ.
     */
    private var treeGlbMap: MutableMap<TreeStyle, NTRoadside3DTreeGlb>
    private var condition: NTRoadsideTreeCondition? = null
    /**
     * NO_REQUEST_ID means none is active; updateRoadsideTree replaces it with System.nanoTime(),
     * and clearCache resets it.
     */
    private var requestId: Long = -1
    /**
     * Fixed at construction; season status of every tree and the year used in the meta request
     * both come from this one date.
     */
    private var requestDate: Date
    /**
     * A private copy of the render camera, so changing its location and scale for tile lookup
     * leaves the real camera untouched.
     */
    private val calculationCamera: NTNvProjectionCamera
    private var requestYear: Int

    init {
        this.roadsideTreeLoader = loader
        drawDataCache = LruCache2<String, NTRoadsideTreeItem>(DEFAULT_CACHE_SIZE)
        drawDataCache.setListener(object : LruCache2.EvictionListener<String, NTRoadsideTreeItem> {
            override fun onLeavedEntry(entry: MutableMap.MutableEntry<String, NTRoadsideTreeItem>) {
                val item = entry.value
                if (item != null) {
                    val lineItem = item.multiSegment
                    if (lineItem != null) {
                        lineItem.destroy()
                    }
                }
            }
        })
        showLineSet = mutableSetOf<NTRoadsideTreeMultiSegment>()
        addLineSet = mutableSetOf<NTRoadsideTreeMultiSegment>()
        removeLineSet = mutableSetOf<NTRoadsideTreeMultiSegment>()
        show3DTreeSet = mutableSetOf<NTRoadside3DTree>()
        add3DTreeSet = mutableSetOf<NTRoadside3DTree>()
        remove3DTreeSet = mutableSetOf<NTRoadside3DTree>()
        createExecutor = Executors.newSingleThreadExecutor()
        createTaskList = LinkedHashSet<NTRoadsideTreeLoadTask>()
        treeGlbMap = mutableMapOf<TreeStyle, NTRoadside3DTreeGlb>()
        requestDate = Date()
        calculationCamera = NTNvProjectionCamera()
        // The current year from requestDate goes into every meta request parameter.
        val calendar = Calendar.getInstance()
        calendar.setTime(requestDate)
        requestYear = calendar.get(Calendar.YEAR)
    }

    /**
     * Both layers are lateinit and set here, so updateCamera and clearShowItems need this to have
     * run first. The stroke width scales with display density, e.g. density 2.0 gives a width of
     * 6.
     */
    override fun init() {
        treeLineLayer = getGLLayerHelper().map.dashLayerB
        tree3DLayer = getGLLayerHelper().map.dashLayerA
        val resources = mapGLContext.getResources()
        treeLineLayer.strokePainterProvider = (
            SolidStrokeStyle(
                resources.getDisplayMetrics().density * 3,
                0xFFC7E396.toInt()
            )
        )
    }

    /**
     * clearCache takes items off the layers before the executor is shut down; shutdown lets a
     * running build finish, and its result is dropped because the request id was reset.
     */
    @Synchronized
    override fun onDestroy() {
        clearCache()
        createExecutor.shutdown()
        for (glb in treeGlbMap.values) {
            glb.destroy()
        }
        super.onDestroy()
    }

    /**
     * Passing the same instance does nothing. The old condition's listener is detached so it can
     * no longer clear or invalidate this manager.
     */
    @Synchronized
    fun setCondition(condition: NTRoadsideTreeCondition?) {
        if (condition == this.condition) {
            return
        }
        if (this.condition != null) {
            this.condition!!.setOnStatusChangeListener(null)
        }
        condition?.setOnStatusChangeListener(object : NTRoadsideTreeCondition.NTOnRoadsideTreeStatusChangeListener {
                override fun onChangeStatus(isReset: Boolean) {
                    // clearCache changes state that the executor reads under this monitor, so it
                    // runs inside the lock; invalidate is called outside it.
                    synchronized(this@NTRoadsideTreeManager) {
                        if (isReset) {
                            clearCache()
                        }
                    }
                    this@NTRoadsideTreeManager.invalidate()
                }
            })
        this.condition = condition
        clearCache()
        invalidate()
    }

    /**
     * Resetting requestId first makes any build already in progress discard its result instead of
     * caching it.
     */
    private fun clearCache() {
        requestId = NO_REQUEST_ID
        createTaskList.clear()
        clearDrawCache()
        clearShowItems()
    }

    /**
     * Segments are gathered into removeLineSet before the cache is cleared, destroyed, and then
     * the scratch set is emptied again.
     */
    private fun clearDrawCache() {
        val values = drawDataCache.values
        for (value in values) {
            val multiLineSegment = value.multiSegment
            if (multiLineSegment != null) {
                removeLineSet.add(multiLineSegment)
            }
        }
        drawDataCache.clear()
        for (multiSegment in removeLineSet) {
            multiSegment.destroy()
        }
        removeLineSet.clear()
    }

    /**
     * Each layer change holds that layer's monitor, the same lock this class takes whenever it
     * changes a layer.
     */
    private fun clearShowItems() {
        for (multiSegment in showLineSet) {
            synchronized(treeLineLayer) { treeLineLayer.segments.remove(multiSegment) }
        }
        showLineSet.clear()
        for (roadside3DTree in show3DTreeSet) {
            synchronized(tree3DLayer) { tree3DLayer.trees.remove(roadside3DTree) }
        }
        show3DTreeSet.clear()
    }

    /**
     * Synchronized so the diff passes and task queueing do not interleave with the locked sections
     * of createRoadsideTreeItem.
     */
    @Synchronized
    public override fun updateCamera(gl: GraphicContext?, context: MapContext?) {
        if (gl == null || context == null) {
            return
        }

        // The context is cast to MapRenderer. Outside the valid condition or zoom, everything
        // shown is taken off the layers, but the cache is kept.
        if (isValidCondition() && isValidZoom((context as MapRenderer).camera.getTileZoomLevel())) {
            updateRoadsideTree(context)
        } else {
            clearShowItems()
        }
    }

    /**
     * A condition with an empty model map counts as invalid, so nothing is drawn without tree
     * models.
     */
    private fun isValidCondition(): Boolean {
        val condition = this.condition
        return condition != null && condition.isVisible() && !condition.getTreeModelMap()
            .isEmpty()
    }

    /**
     * Zoom must lie in [15, 21] and pass the condition's own check; for example, 14.9 or 21.5 both
     * clear what is shown.
     */
    private fun isValidZoom(zoom: Float): Boolean {
        val condition = this.condition
        return condition != null && zoom >= MIN_ZOOM_LEVEL && zoom <= MAX_ZOOM_LEVEL &&
                condition.isValidZoom(zoom)
    }

    private fun updateRoadsideTree(context: MapContext) {
        // A fresh id is taken only on the first update after a reset, so all tasks queued until
        // the next clearCache share one id.
        if (requestId == NO_REQUEST_ID) {
            requestId = System.nanoTime()
        }
        fetchMetaRequestIfNeeded()

        // 描画に必要なデータの作成・中央値から現状の道路沿線木のタイルIDを取得.
        val env = context as MapRenderer
        val camera = env.camera
        // The camera location is converted from the map's datum, or WGS84 when none is set, to
        // WGS84 before tile ids are computed.
        val location = AppUtils.convertLocation(
            camera.getLocation(),
            env.datumSettings.datum ?: ROADSIDE_TREE_DATUM,
            ROADSIDE_TREE_DATUM
        )
        calculationCamera.set(env.camera)
        calculationCamera.setLocation(location)
        calculationCamera.setScaleInfoByTileZoomLevel(
            env.camera.getTileZoomLevel(),
            REQUEST_SCALE
        )
        // Tile ids covering the adjusted camera's draw area; an empty result skips drawing updates
        // and fetching for this frame.
        val rect = calculationCamera.calcDrawRectMeshArray()
        val list = rect.toList()
        if (list.isEmpty()) {
            return
        }
        // Passes the number of tiles in view to the cache.
        drawDataCache.jumpUpCapacity(list.size)

        // ラインアイテムと3D木アイテムの更新をする.
        updateItems(env.camera, list)

        // 3D木のアルファ値を更新する.
        update3DTreesAlpha(env.camera.getTileZoomLevel())
        // Items are shown from the cache before new data is fetched, so this frame shows only
        // tiles already built; new work is queued, then one build is started.
        fetchRoadsideTreeIfNeeded(requestId, list)
        tryCreateRoadsideTreeItem(requestId)
    }

    /**
     * Stored meta is kept while the loader reports its serial as latest. On a cache miss the
     * request is queued and a later update picks up the result.
     */
    private fun fetchMetaRequestIfNeeded() {
        if (metaResult != null && roadsideTreeLoader.isLatestMeta(metaResult!!.getMetaInfo().serial)) {
            return
        }
        val param = NTRoadsideTreeMetaRequestParam(AREA_NAME, requestYear)
        val result: NTRoadsideTreeMetaRequestResult? = roadsideTreeLoader.getMetaCacheData(param)
        if (result != null) {
            metaResult = result
        } else {
            roadsideTreeLoader.addMetaRequestQueue(param)
        }
    }

    /**
     * Without meta info no tile is requested, since tree status cannot be judged. Tiles already
     * cached or queued are skipped; cache misses are queued to the loader and checked again on
     * later updates.
     */
    private fun fetchRoadsideTreeIfNeeded(requestId: Long, list: List<String>) {
        if (metaResult == null) {
            return
        }
        for (tileId in list) {
            val param = NTRoadsideTreeMainRequestParam(tileId)
            if (drawDataCache.containsKey(tileId) || hasCreateTaskList(tileId)) {
                continue
            }
            val result: NTRoadsideTreeMainRequestResult? = roadsideTreeLoader.getMainCacheData(param)
            if (result != null) {
                createTaskList.add(NTRoadsideTreeLoadTask(requestId, result))
            } else {
                roadsideTreeLoader.addMainRequestQueue(param)
            }
        }
    }

    /**
     * A linear scan by mesh name, as tasks are not indexed by tile id.
     */
    private fun hasCreateTaskList(tileId: String): Boolean {
        for (task in createTaskList) {
            if (tileId == task.getMeshName()) {
                return true
            }
        }
        return false
    }

    /**
     * アイテムの重いクリエイト処理を行う.
     */
    private fun tryCreateRoadsideTreeItem(requestId: Long) {
        val localCondition = condition
        if (localCondition == null || isCreatorBusy || createTaskList.isEmpty() || createExecutor.isShutdown()) {
            return
        }
        isCreatorBusy = true
        createExecutor.execute(Runnable {
            createRoadsideTreeItem(requestId, localCondition)
            isCreatorBusy = false
            invalidate()
        })
    }

    /**
     * Load済みLoadTaskからアイテムの作成.
     */
    private fun createRoadsideTreeItem(requestId: Long, condition: NTRoadsideTreeCondition) {
        val task: NTRoadsideTreeLoadTask?
        synchronized(this) {
            if (this.requestId != requestId) {
                return
            }
            if (createTaskList.isEmpty()) {
                return
            }
            task = createTaskList.first()
            creatingTask = task
        }
        // A task queued under an older request id is removed without being built.
        if (task == null || requestId != task.getRequestId()) {
            synchronized(this) { createTaskList.remove(task) }
            return
        }
        val metaInfo = metaResult?.getMetaInfo() ?: return
        val multiSegment = NTRoadsideTreeMultiSegment()
        val lineList: List<NTRoadsideTreeLineData> = task.getInfo().lineDataList
        for (line in lineList) {
            multiSegment.addSegment(line.locations)
        }
        val pointList: List<NTRoadsideTreePointData> = task.getInfo().pointDataList
        val trees = mutableListOf<NTRoadside3DTree>()
        for (point in pointList) {
            val height: Float
            // Score picks the model height: 1 gives 0.18, 2 gives 0.2, 3 gives 0.23; any other
            // score skips the point.
            when (point.score) {
                1 -> height = 0.18f
                2 -> height = 0.2f
                3 -> height = 0.23f
                else -> continue
            }
            // Points with no tree type, no season status or no loadable model are skipped.
            val treeType = point.treeType ?: continue
            val status = getTreeStatus(treeType, metaInfo) ?: continue
            val tree = getGlbByTreeType(
                condition,
                NTRoadsideTreeInternalTypesKt.getRoadsideTree3DModelType(treeType, status)
            )
            if (tree != null) {
                trees.add(NTRoadside3DTree(point.location, height, 0f, tree))
            }
        }
        val item = NTRoadsideTreeItem(multiSegment, trees)

        // 最終的に生成されたデータをキャッシュマップに追加.
        synchronized(this) {
            if (this.requestId == requestId) {
                drawDataCache.put(task.getMeshName(), item)
            } else {
                val multiSegment2 = item.multiSegment
                if (multiSegment2 != null) {
                    multiSegment2.destroy()
                }
            }
            createTaskList.remove(task)
            creatingTask = null
        }
    }

    /**
     * アイテムの更新をします.
     */
    private fun updateItems(camera: NTNvProjectionCamera, list: List<String>) {
        // 線データの更新.
        updateLines(camera, list)

        // 3D木データの更新.
        update3DTrees(camera, list)
    }

    /**
     * 線の更新をする.
     */
    private fun updateLines(camera: NTNvProjectionCamera, list: List<String>) {
        // Diff pass. For example, with shown {A, B} and wanted {B, C}: remove becomes {A}, add
        // becomes {C}, and shown ends as {B, C}.
        removeLineSet.clear()
        removeLineSet.addAll(showLineSet)
        addLineSet.clear()
        // Lines are wanted only for zoom 15 up to below 17; at 17 or above the add set stays
        // empty, so every shown line is removed.
        if (camera.getTileZoomLevel() >= MIN_ZOOM_LEVEL && camera.getTileZoomLevel() < 17) {
            for (tileId in list) {
                val item = drawDataCache.get(tileId)
                val multiSegment = item?.multiSegment
                if (item != null && multiSegment != null) {
                    addLineSet.add(multiSegment)
                }
            }
        }
        removeLineSet.removeAll(addLineSet)
        addLineSet.removeAll(showLineSet)

        // ラインの描画更新.
        for (line in removeLineSet) {
            synchronized(treeLineLayer) { treeLineLayer.segments.remove(line) }
        }
        for (line in addLineSet) {
            synchronized(treeLineLayer) { treeLineLayer.segments.add(line) }
        }


        // 現状表示されているラインアイテムのセットを更新.
        showLineSet.removeAll(removeLineSet)
        showLineSet.addAll(addLineSet)
    }

    /**
     * 3D木の更新をする.
     */
    private fun update3DTrees(camera: NTNvProjectionCamera, list: List<String>) {
        remove3DTreeSet.clear()
        remove3DTreeSet.addAll(show3DTreeSet)
        add3DTreeSet.clear()
        // 3D trees are wanted only from zoom 17, the point where lines stop.
        if (camera.getTileZoomLevel() >= 17) {
            for (tileId in list) {
                val item = drawDataCache.get(tileId)
                if (item != null) {
                    val trees = item.tree3DList
                    if (trees != null && !trees.isEmpty()) {
                        add3DTreeSet.addAll(trees)
                    }
                }
            }
        }
        remove3DTreeSet.removeAll(add3DTreeSet)
        add3DTreeSet.removeAll(show3DTreeSet)

        // 3D木の描画更新.
        for (tree in remove3DTreeSet) {
            synchronized(tree3DLayer) { tree3DLayer.trees.remove(tree) }
        }
        for (tree in add3DTreeSet) {
            synchronized(tree3DLayer) {
                // Newly added trees take the layer's current alpha and fade ratio so they match
                // trees already shown.
                tree.setAlpha(tree3DLayer.alpha)
                tree.setAmbient(tree3DLayer.fadeRatio)
                tree3DLayer.trees.add(tree)
            }
        }

        // 現状表示されている3D木アイテムのセットを更新.
        show3DTreeSet.removeAll(remove3DTreeSet)
        show3DTreeSet.addAll(add3DTreeSet)
    }

    // ズーム18から19にかけて最大値から最小値へ線形にアルファ値を下げる.
    private fun update3DTreesAlpha(zoom: Float) {
        // Linear fade between 18 and 19; for example, zoom 18.5 gives 0.75 - 0.35 * 0.5 = 0.575,
        // worked in Double then narrowed to Float.
        if (zoom > 19.0) {
            tree3DLayer.setAlpha(THREE_D_TREE_MIN_ALPHA)
        } else if (zoom < 18.0) {
            tree3DLayer.setAlpha(THREE_D_TREE_MAX_ALPHA)
        } else {
            tree3DLayer.setAlpha((THREE_D_TREE_MAX_ALPHA -
                    (THREE_D_TREE_MAX_ALPHA - THREE_D_TREE_MIN_ALPHA) * (zoom - 18.0)).toFloat())
        }
    }

    /**
     * Returns null when the meta data has no season info for this type, which makes the caller
     * skip the tree.
     */
    private fun getTreeStatus(
        type: NTRoadsideTreeType,
        metaInfo: NTRoadsideTreeMetaInfo
    ): NTRoadsideTreeStatus? {
        val info: NTRoadsideTreeSeasonInfo? = metaInfo.seasonDataMap.get(type)
        return info?.judgeTreeStatus(requestDate)
    }

    /**
     * Synchronized because the executor thread calls it while the render thread may clear
     * treeGlbMap. A loaded model is cached per style and shared by every tree of that style.
     */
    @Synchronized
    private fun getGlbByTreeType(
        condition: NTRoadsideTreeCondition,
        treeStyle: TreeStyle
    ): NTRoadside3DTreeGlb? {
        val cachedGlb = treeGlbMap.get(treeStyle)
        if (cachedGlb != null) {
            return cachedGlb
        }
        val modelPath = condition.getTreeModelMap().get(treeStyle)
        val context = condition.getContext()
        // A missing context or a null or blank path returns null; a missing asset file also
        // returns null without caching, so it is retried on the next call.
        if (context != null && modelPath != null && !modelPath.isBlank()) {
            try {
                context.getAssets().open(modelPath).use { open ->
                    val array = open.readBytes()
                    val glb = NTRoadside3DTreeGlb(array)
                    treeGlbMap.put(treeStyle, glb)
                    return glb
                }
            } catch (e: FileNotFoundException) {
                // モデルファイルが無い場合は null を返す.
            }
        }
        return null
    }

    /**
     * Unlike onUnload, this keeps the loaded 3D models in treeGlbMap.
     */
    override fun onStop() {
        clearCache()
        super.onStop()
    }

    /**
     * The request id is reset here, so items from tasks already running are not cached.
     */
    @Synchronized
    override fun onUnload() {
        clearCache()
        // Models are unloaded, destroyed and dropped from the map, so the next build reads them
        // from assets again.
        for (glb in treeGlbMap.values) {
            glb.unload()
            glb.destroy()
        }
        treeGlbMap.clear()
        super.onUnload()
    }

    /**
     * The 17, 18 and 19 zoom thresholds used in the update methods are literals, separate from
     * these bounds.
     */
    companion object {
        private const val MIN_ZOOM_LEVEL = 15f
        private const val MAX_ZOOM_LEVEL = 21f
        private const val REQUEST_SCALE = 3
        private const val DEFAULT_CACHE_SIZE = 1
        private const val NO_REQUEST_ID = -1L
        private const val AREA_NAME = "kanto"
        private const val THREE_D_TREE_MAX_ALPHA = 0.75f
        private const val THREE_D_TREE_MIN_ALPHA = 0.4f
        private val ROADSIDE_TREE_DATUM: NTDatum = NTDatum.WGS84
    }
}
