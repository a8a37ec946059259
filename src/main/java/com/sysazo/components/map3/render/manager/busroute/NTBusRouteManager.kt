/*
 * Draws bus route lines for each visible map mesh on the map's path layer, using data from the
 * loader and building geometry on a background thread. Each camera update, under the manager's
 * lock, applies any pending cache or display clears and refreshes the meta info. It then fills one
 * of two alternating data sources with cached or newly built line renderables. Meshes with no data
 * get loader requests or load tasks, and the single-thread executor is started. A worker turns the
 * first queued task into an NTBusRouteItem and caches it only if requestId has not changed
 * meanwhile. Changing the condition, callback or clickability sets willClearCache, which replaces
 * requestId so stale work is dropped.
 */
package com.sysazo.components.map3.render.manager.busroute

import android.text.TextUtils
import busroute.BusRouteLayer
import busroute.BusRouteOverlayGroup
import app.cache.LruCache2
import com.sysazo.components.map3.options.access.loader.INTBusRouteLoader
import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteKey
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestResult
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestParam
import com.sysazo.components.map3.render.manager.NTAbstractGLManager
import com.sysazo.components.map3.render.manager.busroute.type.NTBusRouteItem
import com.sysazo.components.map3.render.manager.busroute.type.NTBusRouteMainLoadTask
import app.map.constant.BusType
import app.brasatec.MapViewFacade
import app.map5.MapComponent
import app.map5.MapContext
import app.map5.MapRenderer
import map.stroke.ColorStrokeStyle
import map.stroke.SolidStrokeStyle
import render.gl.Collidable
import render.gl.DataSource
import render.gl.GraphicContext
import render.gl.LineGeometry
import render.gl.LineRenderable
import render.gl.LineRenderable2
import render.gl.MapDataSource
import render.gl.NoOpDataSource
import java.util.LinkedList
import java.util.concurrent.Executors

/**
 * Shared state is guarded by this object's monitor, because createBusRouteGeometry runs on the
 * executor thread while the other methods run on the caller's thread.
 */
class NTBusRouteManager(
    mapComponent: MapComponent,
    private val busRouteLoader: INTBusRouteLoader
) : NTAbstractGLManager(mapComponent), NTBusRouteLineInfo.NTBusRouteLineInfoChangeStatusListener, BusRouteOverlayGroup.BusRouteClickListener {
    /**
     * Holds one NTBusRouteItem per mesh code. Capacity starts at DEFAULT_CACHE_SIZE and is raised
     * each frame in updateBusRoute. Evicted entries are not destroyed here; they move to
     * removedItemMap so they can be freed later with a GraphicContext.
     */
    private val itemCache =
        LruCache2<String, NTBusRouteItem>(DEFAULT_CACHE_SIZE).apply {
            setListener(object : LruCache2.EvictionListener<String, NTBusRouteItem> {
                override fun onLeavedEntry(entry: Map.Entry<String, NTBusRouteItem>) {
                    removedItemMap[entry.key] = entry.value
                }
            })
        }
    /**
     * Evicted items. They are destroyed in the next updateDataSource unless their mesh is in the
     * current mesh list but was not in the previous one.
     */
    private val removedItemMap = HashMap<String, NTBusRouteItem>()
    /**
     * Two data sources used in turn: each frame the other one is cleared and refilled, so the one
     * handed to the layer in the previous frame is not cleared while it is being replaced.
     */
    private val dataSourceArray = arrayOf(MapDataSource(), MapDataSource())

    private lateinit var dynamicDataSource: DataSource
    private var dynamicDataSourceIndex = 0

    /**
     * Renderables that could not be cached because their sort failed. They are destroyed at the
     * start of the next updateDataSource, in onUnload or in clearCache.
     */
    private val removedRenderableList = ArrayList<LineRenderable2>()

    /**
     * Set while a creation job is submitted and cleared when it finishes, so at most one job is
     * queued on the executor at a time.
     */
    private var isCreatorBusy = false
    private val createExecutor = Executors.newSingleThreadExecutor()
    /**
     * Load tasks in arrival order; each executor run handles only the first one.
     */
    private val createTaskList = LinkedList<NTBusRouteMainLoadTask>()
    private var creatingTask: NTBusRouteMainLoadTask? = null

    /**
     * Null while no condition is set; updateBusRoute then only clears what is shown.
     */
    private var requestKey: NTBusRouteKey? = null
    private var metaResult: NTBusRouteMetaRequestResult? = null
    private val prevUseMeshSet = HashSet<String>()
    /**
     * Copy of the last shown course types, used to detect a change and discard renderables built
     * for the old set.
     */
    private var beforeShowCourseTypeSet: Set<BusType> = HashSet()
    var isClickable = false
        set(value) {
            // Cached items carry collidables only if they were built while clickable, so any
            // change forces a full rebuild.
            if (field != value) {
                field = value
                willClearCache = true
            }
        }

    private var busRouteLayer: BusRouteLayer? = null

    @Synchronized
    fun clearCondition() {
        setCondition(null)
    }

    private var condition: NTBusRouteCondition = NTBusRouteCondition.createNullCondition()

    @Synchronized
    fun setCondition(condition: NTBusRouteCondition?) {
        if (this.condition === condition) {
            return
        }
        this.condition.setOnBusRouteChangeListener(null)
        requestKey = null
        if (condition != null) {
            // The request key is taken from the course types at the time of setting; later changes
            // reach it only through a new setCondition call.
            requestKey = NTBusRouteKey(condition.requestCourseTypeSet)
            condition.setOnBusRouteChangeListener(object : NTBusRouteCondition.NTOnBusRouteStatusChangeListener {
                override fun onChangeStatus(condition: NTBusRouteCondition, requestExecute: Boolean) {
                    synchronized(this@NTBusRouteManager) {
                        if (requestExecute) {
                            willClearCache = true
                        }
                    }
                    invalidate()
                }
            })
            this.condition = condition
        } else {
            this.condition = NTBusRouteCondition.createNullCondition()
        }
        willClearCache = true
        invalidate()
    }

    /**
     * Both flags are only acted on in updateBusRoute, so clears happen on a frame that has a
     * GraphicContext.
     */
    private var willClearCache = false // need synchronized
    private var willClearShowItems = false // need synchronized
    /**
     * Generation token from System.nanoTime(); any task or worker result with a different id is
     * discarded.
     */
    private var requestId: Long = NO_REQUEST_ID.toLong()
    private var callback: MapViewFacade.BusRouteInfoProvider? = null

    companion object {
        private const val DEFAULT_CACHE_JUMP_UP_SCALE = 1
        private const val DEFAULT_CACHE_SIZE = 1

        private const val NO_REQUEST_ID = -1
    }

    override fun init() {
        busRouteLayer = getGLLayerHelper().map.pathLayer
    }

    @Synchronized
    override fun updateCamera(graphicContext: GraphicContext, env: MapContext) {
        if (!condition.isValid) {
            return
        }
        updateBusRoute(graphicContext, env as MapRenderer)
    }

    @Synchronized
    override fun onPause() {
        super.onPause()
    }

    @Synchronized
    override fun onUnload() {
        clearShowItems(null)
        for (renderable in removedRenderableList) {
            renderable.geometry.destroy()
            renderable.destroy()
        }
        removedRenderableList.clear()
        super.onUnload()
    }

    @Synchronized
    override fun onStop() {
        clearCache(null)
        super.onStop()
    }

    @Synchronized
    override fun onDestroy() {
        clearCache(null)
        // After shutdown, tryCreateBusRouteGeometry submits nothing more.
        createExecutor.shutdown()
        super.onDestroy()
    }

    /**
     * Called by a line info when its visibility or style changes: renderables are rebuilt next
     * frame from the cached geometry, without reloading.
     */
    override fun onChangeStatus() {
        willClearShowItems = true
        invalidate()
    }

    @Synchronized
    fun setBusRouteCallback(callback: MapViewFacade.BusRouteInfoProvider) {
        if (this.callback === callback) {
            return
        }
        this.callback = callback
        willClearCache = true
        invalidate()
    }

    @Synchronized
    private fun clearShowItems(gl: GraphicContext?) {
        busRouteLayer?.let { layer ->
            synchronized(layer) {
                layer.pendingState = NoOpDataSource.INSTANCE
                layer.renderedState = NoOpDataSource.INSTANCE
            }
        }
        for (dataSource in dataSourceArray) {
            dataSource.clear()
        }
        for (item in itemCache.values) {
            item?.clearRenderable(gl)
            item?.clearCollidableMap()
        }
    }

    @Synchronized
    private fun clearCache(gl: GraphicContext?) {
        requestId = NO_REQUEST_ID.toLong()
        createTaskList.clear()
        clearShowItems(gl)
        for (item in itemCache.values) {
            item?.destroy(gl)
        }
        itemCache.clear()
        for ((_, value) in removedItemMap.entries) {
            value?.destroy(gl)
        }
        removedItemMap.clear()
        for (renderable in removedRenderableList) {
            renderable.geometry.destroy()
            renderable.destroy()
        }
        removedRenderableList.clear()
    }

    @Synchronized
    private fun updateBusRoute(gl: GraphicContext, env: MapRenderer) {
        // Anything hidden, out of zoom range or without a key only clears the display; cached data
        // survives.
        if (requestKey != null && isValidCondition(env.camera.tileZoomLevel)) {
            if (requestId == NO_REQUEST_ID.toLong()) {
                requestId = System.nanoTime()
            }
            // A clear gets a fresh id, e.g. 1000 becomes 2500. Tasks queued under 1000 then fail
            // the id checks in createBusRouteGeometry.
            if (willClearCache) {
                clearCache(gl)
                requestId = System.nanoTime()
                willClearCache = false
            }
            if (willClearShowItems) {
                clearShowItems(gl)
                willClearShowItems = false
            }
            fetchMetaRequestIfNeeded()
            val meshCodeList = listOf(*env.meshCodesCached)
            // Asks for a capacity of mesh count × scale, e.g. 12 visible meshes with scale 1 ask
            // for 12, so the visible items are not evicted by each other.
            itemCache.jumpUpCapacity(meshCodeList.size * DEFAULT_CACHE_JUMP_UP_SCALE)
            // Draws from the cache first, then requests missing meshes and starts building with
            // the current id.
            updateDataSource(gl, meshCodeList)
            fetchMainRequestIfNeeded(requestId, meshCodeList)
            tryCreateBusRouteGeometry(requestId)
        } else {
            clearShowItems(gl)
        }
    }

    @Synchronized
    private fun updateDataSource(gl: GraphicContext, meshList: List<String>) {
        // Index goes 0, 1, 0, 1… across frames.
        if (++dynamicDataSourceIndex >= dataSourceArray.size) {
            dynamicDataSourceIndex = 0
        }
        for (renderable in removedRenderableList) {
            renderable.geometry.destroy()
            renderable.destroy()
        }
        removedRenderableList.clear()
        dynamicDataSource = dataSourceArray[dynamicDataSourceIndex]
        dynamicDataSource.clear()

        val showCourseTypeSet = condition.showCourseTypeSet
        if (beforeShowCourseTypeSet != showCourseTypeSet) {
            for (item in itemCache.values) {
                item?.clearRenderable(gl)
                item?.clearCollidableMap()
            }
            beforeShowCourseTypeSet = showCourseTypeSet.toSet()
        }

        val cacheList = ArrayList<String>()
        for (mesh in meshList) {
            // Only meshes that already have a cached item are drawn; the others wait for their
            // task to finish.
            if (itemCache[mesh] != null) {
                cacheList.add(mesh)
            }
        }

        for (mesh in cacheList) {
            val cache = itemCache[mesh]
            val renderable = cache?.getRenderable()
            // Reuses the renderable and, when clickable, the stored collidables, skipping the
            // rebuild.
            if (renderable != null) {
                dynamicDataSource.addRenderable(mesh, renderable)
                if (isClickable) {
                    val itemCache = itemCache[mesh]
                    itemCache?.collidableMap?.entries?.forEach {
                        dynamicDataSource.addCollidable(it.key, it.value)
                    }
                }
                continue
            }

            // A group without line info counts as hidden; only visible groups of shown course
            // types are drawn.
            var sortedGeometries = itemCache[mesh]?.getBusRouteGeometriesList()
                ?.filter { it.lineInfo?.isVisible ?: false && showCourseTypeSet.contains(it.courseType) }
                ?: emptyList()

            var isCacheable = true
            // Sorts by priority, then courseId, which sets the drawing order. If the sort throws,
            // the unsorted list is drawn this frame, a redraw is requested and the renderable is
            // not cached, so it is rebuilt.
            try {
                sortedGeometries = sortedGeometries.sortedWith(
                    compareBy<BusRouteOverlayGroup>({ it.lineInfo?.priority }, { it.courseId })
                )
            } catch (e: IllegalArgumentException) {
                invalidate()
                isCacheable = false
            }

            // One line per route list; each line gets its group's colour and width, in drawing order.
            val positionList = mutableListOf<List<Double>>()
            val colorList = ArrayList<Int>()
            val widthList = ArrayList<Float>()
            for (geometries in sortedGeometries) {
                // Groups without a stroke style are skipped. Styles other than solid or color
                // stroke get color 0.
                val style = geometries.lineInfo?.getStrokeColorStyle() ?: continue
                val color = when (style) {
                    is SolidStrokeStyle -> style.color
                    is ColorStrokeStyle -> style.color
                    else -> 0
                }
                // Each route list becomes one line, so colorList and widthList stay the same
                // length as positionList.
                for (route in geometries.routeLists) {
                    @Suppress("UNCHECKED_CAST")
                    positionList.add(route as List<Double>)
                    colorList.add(color)
                    widthList.add(style.width)
                }
            }
            val geometry = LineGeometry(positionList)
            // Base width 1.0 on the render state; actual widths come per line from widthList.
            val state = gl.renderState.apply {
                setLineWidth(1.0f)
            }
            val newRenderable = LineRenderable(geometry, state, 0L)
            newRenderable.nativeRenderable.setLineColorArray(colorList)
            newRenderable.nativeRenderable.setLineWidthArray(widthList)
            dynamicDataSource.addRenderable(mesh, newRenderable)
            if (isCacheable) {
                itemCache[mesh]?.setRenderable(newRenderable)
            } else {
                removedRenderableList.add(newRenderable)
            }

            if (isClickable) {
                // The index runs across all groups of the mesh, so keys are unique within the
                // mesh, e.g. mesh "A", course "7", third overlay gives "A7_2".
                var index = 0
                val newCollidableMap = HashMap<String, Collidable>()
                sortedGeometries.forEach {
                    it.getOverlays().forEach { overlay ->
                        val key = "$mesh${it.courseId}_$index"
                        dynamicDataSource.addCollidable(key, overlay)
                        newCollidableMap[key] = overlay
                        index++
                    }
                }
                itemCache[mesh]?.setCollidableMap(newCollidableMap)
            }
        }

        busRouteLayer?.let { layer ->
            synchronized(layer) {
                // Publishes the new source under the layer's lock; the layer picks it up as its
                // pending state.
                if (layer.pendingState != dynamicDataSource) {
                    layer.pendingState = dynamicDataSource
                }
            }
        }

        val currentUsingMeshSet = HashSet(meshList)
        // targetMeshSet holds only the meshes that are new this frame: current {A,B} with previous
        // {B,C} gives {A}.
        val targetMeshSet = currentUsingMeshSet.toMutableSet().apply {
            removeAll(prevUseMeshSet)
        }
        val removeKeyList = ArrayList<String>()
        removedItemMap.entries.filter { !targetMeshSet.contains(it.key) }.forEach {
            it.value?.destroy(gl)
            removeKeyList.add(it.key)
        }

        for (key in removeKeyList) {
            removedItemMap.remove(key)
        }

        // Saves this frame's meshes for the next frame's comparison.
        prevUseMeshSet.clear()
        prevUseMeshSet.addAll(meshList)
    }

    private fun createBusRouteGeometry(requestId: Long) {
        // The lock is held only to check the id and read the task; building the geometry runs
        // unlocked. A return inside the block leaves the whole method.
        val task: NTBusRouteMainLoadTask? = synchronized(this) {
            if (this.requestId != requestId) {
                // 実行中のリクエストと異なる場合スレッドを抜ける
                return
            }
            if (createTaskList.isEmpty()) {
                return
            }
            createTaskList.first.also { creatingTask = it }
        }
        // Without a callback the task stays queued and is retried on a later frame.
        callback ?: return

        if (task != null && task.requestId == requestId) {
            val geometriesList = ArrayList<BusRouteOverlayGroup>()
            val geoBufMap = task.mainInfo?.geoBufMap
            if (geoBufMap != null) {
                for ((property, geoBufRoots) in geoBufMap) {
                    if (geoBufRoots.isNullOrEmpty()) {
                        continue
                    }
                    val data = NTBusRouteData(
                        property.companyId, property.companyName, property.courseDir, property.courseType,
                        property.courseId, property.courseNumber, property.courseSeqNo, property.maxSectionDistance
                    )
                    // Each group takes the callback's line info and registers this manager to hear
                    // its status changes; groups are skipped while the callback gives none.
                    val lineInfo = callback?.lineInfo ?: continue
                    lineInfo.setOnChangeStatusListener(this)
                    val group = BusRouteOverlayGroup(data, lineInfo, this)
                    for (feature in geoBufRoots) {
                        // Only the first feature of each root is used; roots whose geometry is not
                        // a line, or whose location list is empty, add nothing.
                        val geometry = feature.features[0].geometry.asLineGeometry() ?: continue
                        val routeList = geometry.rawLocationList
                        if (routeList.isNullOrEmpty()) {
                            continue
                        }
                        group.routeLists.add(routeList)
                    }

                    geometriesList.add(group)
                }
            }
            // Orders groups by courseId before they are cached.
            geometriesList.sortBy { it.courseId }

            val newItem = NTBusRouteItem(geometriesList)
            synchronized(this) {
                // The id is checked again because a clear may have happened while building; a
                // stale item is destroyed instead of cached.
                if (this.requestId == requestId) {
                    itemCache.put(task.meshName, newItem)
                } else {
                    // ループ中に実行中のリクエストIDが変化した場合、リクエスト完了時点の状態だと誤作動する可能性があるので除去する
                    newItem.destroy(null)
                }
                createTaskList.remove(task)

                creatingTask = null
            }
        } else {
            // Removes a task that was queued under an older id so it does not block the queue.
            synchronized(this) {
                createTaskList.remove(task)
            }
        }
    }

    private fun tryCreateBusRouteGeometry(requestId: Long) {
        // Called under the lock in updateBusRoute. When a job ends it clears the busy flag and
        // requests a redraw, so the next frame shows the result and starts the next task.
        if (!isCreatorBusy && createTaskList.isNotEmpty() && !createExecutor.isShutdown) {
            isCreatorBusy = true
            createExecutor.execute(object : Runnable {
                override fun run() {
                    createBusRouteGeometry(requestId)
                    synchronized(this@NTBusRouteManager) {
                        isCreatorBusy = false
                    }
                    invalidate()
                }
            })
        }
    }

    private fun fetchMainRequestIfNeeded(requestId: Long, meshCodeList: List<String>) {
        for (meshCode in meshCodeList) {
            // Non-null here because updateBusRoute checks requestKey first.
            val param = NTBusRouteMainRequestParam(meshCode, requestKey!!)
            // Skips meshes that are already queued as a task or already cached.
            if (hasMesh(meshCode) || itemCache.containsKey(meshCode)) {
                continue
            }
            // On a loader cache hit a task is queued at once; otherwise a main request is queued
            // and a later frame checks the cache again.
            val cacheData = busRouteLoader.getMainCacheData(param)
            if (cacheData != null) {
                createTaskList.add(NTBusRouteMainLoadTask(requestId, cacheData))
                continue
            }
            busRouteLoader.addMainRequestQueue(param)
        }
    }

    private fun fetchMetaRequestIfNeeded() {
        // Meta info is reused while the loader reports its serial as the latest; otherwise the
        // cache is read with the known serial, or with none on first use, and a meta request is
        // queued if nothing is found.
        val result = metaResult
        if (result != null && busRouteLoader.isLatestMeta(result.metaInfo.serial)) {
            // already fetched data
            return
        }
        val param = if (result == null) {
            NTBusRouteMetaRequestParam()
        } else {
            NTBusRouteMetaRequestParam(result.metaInfo.serial)
        }
        val cacheData = busRouteLoader.getMetaCacheData(param)
        if (cacheData != null) {
            metaResult = cacheData
        } else {
            busRouteLoader.addMetaRequestQueue(param)
        }
    }

    private fun hasMesh(meshCode: String): Boolean {
        // Compares mesh names with TextUtils.equals, so two nulls also count as equal.
        for (task in createTaskList) {
            if (TextUtils.equals(meshCode, task.meshName)) {
                return true
            }
        }
        return false
    }

    private fun isValidCondition(zoomLevel: Float): Boolean {
        // All four checks must pass; the first one that fails stops the work.
        if (!condition.isVisible) {
            return false
        }
        if (!condition.isValidZoom(zoomLevel)) {
            return false
        }
        if (!condition.isValidRequestCourseTypeSet) {
            return false
        }
        if (!condition.isValidShowCourseTypeSet) {
            return false
        }
        return true
    }

    @Synchronized
    fun setOnBusRouteClickListener(listener: MapViewFacade.OnBusRouteClickListener?) {
        // Any call, even with null, turns clicking on and so forces a cache rebuild.
        isClickable = true
        onBusRouteClickListener = listener
    }

    private var onBusRouteClickListener: MapViewFacade.OnBusRouteClickListener? = null
    /**
     * Route data from the click is not passed on; the listener is only notified.
     */
    override fun onClickBusRoute(data: NTBusRouteData?) {
        onBusRouteClickListener?.onBusRouteClick()
    }
}
