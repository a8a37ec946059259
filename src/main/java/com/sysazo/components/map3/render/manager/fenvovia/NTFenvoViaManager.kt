/*
 * Draws parking and stopping restriction lines on a map layer, one pair of segment groups per mesh
 * around the camera. Each camera update runs under the manager's lock: it checks the condition and
 * zoom, works out the mesh names from a copy of the camera moved to WGS84, and diffs the cached
 * items against the groups the layer already shows. Meshes with no item become load tasks if the
 * loader has cached data; otherwise they are queued to the loader. A single-thread executor builds
 * one task at a time into an LRU cache keyed by mesh name. A requestId stamped with
 * System.nanoTime() marks each cache generation, and clearCache resets it so that tasks started
 * for an older generation are thrown away.
 */
package com.sysazo.components.map3.render.manager.fenvovia

import android.text.TextUtils
import app.cache.LruCache2
import app.brasatec.MapViewFacade
import app.map5.MapComponent
import app.map5.MapContext
import app.map5.MapRenderer
import app.fenvovia.FenvoViaLayer
import app.fenvovia.FenvoViaSegment
import app.fenvovia.FenvoViaSegmentGroup
import app.util3.AppUtils
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.loader.INTFenvoViaLoader
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.NTFenvoViaMetaInfo
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMetaRequestParam
import com.sysazo.components.map3.render.manager.NTAbstractGLManager
import com.sysazo.components.map3.render.manager.fenvovia.tool.NTFenvoViaItem
import com.sysazo.components.map3.render.manager.fenvovia.tool.NTFenvoViaPainterHolder
import com.sysazo.components.map3.render.manager.fenvovia.type.NTFenvoViaLoadTask
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlin.concurrent.withLock
import render.gl.GraphicContext

/**
 * Acts as the click listener of the segment groups it builds, but only when the condition has the
 * matching line style, and forwards clicks to the facade listener.
 */
class NTFenvoViaManager(
    private val mapGLContext: MapComponent,
    private val fenvoViaLoader: INTFenvoViaLoader,
) : NTAbstractGLManager(mapGLContext), FenvoViaSegmentGroup.OnFenvoViaClickListener {

    companion object {
        /**
         * Source datum used when the map's datum settings give none; the camera location is
         * converted from it to WGS84.
         */
        private val PARKING_STOP_DATUM = NTDatum.WGS84
        /**
         * Starting capacity of the item cache; each update calls jumpUpCapacity with the number of
         * requested meshes.
         */
        private const val DEFAULT_CACHE_SIZE = 1

        /**
         * Tile zoom below which nothing is shown; the condition can narrow this further with its
         * own isValidZoom.
         */
        private const val SHOW_MIN_ZOOM_LEVEL = 15f
        /**
         * Scale argument passed with the tile zoom to setScaleInfoByTileZoomLevel on the
         * calculation camera before it computes the mesh names.
         */
        private const val REQUEST_SCALE = 3
        /**
         * Marks that no request generation is active; clearCache sets it and updateFenvoVia
         * replaces it with System.nanoTime().
         */
        private const val NO_REQUEST_ID = -1L

        /**
         * Only lines with one of these four codes become segments: 65 and 79 go to the fenvo-via
         * group, 66 and 67 to the parking group.
         */
        private const val PROHIBIT_PARKING_STOP_CODE = 65
        private const val PROHIBIT_PARKING_REGION_CODE = 67
        private const val PROHIBIT_PARKING_RANGE_CODE = 66
        private const val PROHIBIT_PARKING_STOP_ROADSIDE_CODE = 79
    }

    /**
     * Scratch sets that updateMultiSegmentList refills on each call to diff the wanted groups
     * against the shown ones.
     */
    private val addParkingMultiSegmentList = mutableSetOf<FenvoViaSegmentGroup>()
    private val removeParkingMultiSegmentList = mutableSetOf<FenvoViaSegmentGroup>()
    private val addFenvoViaMultiSegmentList = mutableSetOf<FenvoViaSegmentGroup>()
    private val removeFenvoViaMultiSegmentList = mutableSetOf<FenvoViaSegmentGroup>()

    /**
     * Pending tasks in insertion order; createFenvoViaItem always takes the first, so meshes are
     * built in the order fetchFenvoViaIfNeeded added them.
     */
    private val createTask = linkedSetOf<NTFenvoViaLoadTask>()

    /**
     * Has a single thread, so at most one item is built at a time; isCreatorBusy also stops
     * tryCreateItem from queueing a second runnable while one is pending.
     */
    private val creatorExecutor = Executors.newSingleThreadExecutor()
    private var dateUpdateTimer: Timer? = null

    private var isClickable = false
    /**
     * Volatile because it is set on the updating thread and reset on the executor thread.
     */
    @Volatile private var isCreatorBusy = false
    /**
     * When set, the next updateFenvoVia disposes the painters with the GL context, and
     * createPainterList rebuilds them from the current condition.
     */
    private var isRemovePainters = false

    /**
     * Copied from the render camera on each update, so its location and scale can change for mesh
     * calculation without touching the live camera.
     */
    private val calculationCamera: NTNvProjectionCamera = NTNvProjectionCamera()

    /**
     * Groups currently added to the layer; updateMultiSegmentList diffs against them and
     * clearShowItems empties them.
     */
    private val showParkingMultiSegmentList = mutableSetOf<FenvoViaSegmentGroup>()
    private val showFenvoViaMultiSegmentList = mutableSetOf<FenvoViaSegmentGroup>()

    private var creatingTask: NTFenvoViaLoadTask? = null
    /**
     * Meshes that have neither a cached item nor a pending task; checkItemCache fills it and
     * fetchFenvoViaIfNeeded requests each one. It is cleared at the start of every valid update.
     */
    private val fenvoViaRequestMeshSet = linkedSetOf<String>()
    /**
     * The eviction listener removes an evicted item's groups from the layer before destroying the
     * item, so evicted meshes stop being drawn.
     */
    private val fenvoViaItemCache = LruCache2<String, NTFenvoViaItem>(DEFAULT_CACHE_SIZE).apply {
        setListener(createOnLeavedParkingCacheListener())
    }
    private val painterHolder = NTFenvoViaPainterHolder(mapGLContext)

    private var metaInfo: NTFenvoViaMetaInfo? = null
    private var fenvoViaCondition: NTFenvoViaCondition? = null
    private var currentFocusedId: String? = null
    private var onFenvoViaClickListener: MapViewFacade.OnFenvoViaClickListener? = null
    private var requestId = NO_REQUEST_ID
    private lateinit var fenvoViaSegmentLayer: FenvoViaLayer

    /**
     * The layer is lateinit, so this must run before any update, clear or eviction touches it.
     */
    override fun init() {
        fenvoViaSegmentLayer = getGLLayerHelper().map.iconLayer
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        // Drops items and shown groups while stopped; the next valid update fetches and builds
        // them again.
        clearCache()
        super.onStop()
    }

    /**
     * Disposes painters with a null context and shuts down the executor; later calls to
     * tryCreateItem return early once isShutdown is true.
     */
    @Synchronized
    override fun onDestroy() {
        clearCache()
        painterHolder.dispose(null)
        creatorExecutor.shutdown()
        super.onDestroy()
    }

    override fun onUnload() {
        painterHolder.onUnload()
        super.onUnload()
    }

    /**
     * Passes no segment data on to the facade listener; it only notifies it and requests a redraw.
     */
    override fun onClickFenvoViaSegment(fenvoViaData: NTFenvoViaData, touchNearLocation: NTGeoLocation) {
        onFenvoViaClickListener?.onClick()
        invalidate()
    }

    fun isClickable(): Boolean = isClickable

    @Synchronized
    fun setClickable(clickable: Boolean) {
        if (isClickable == clickable) return
        isClickable = clickable
        showParkingMultiSegmentList.forEach {
            it.enabled = clickable
        }
        showFenvoViaMultiSegmentList.forEach {
            it.enabled = clickable
        }
    }

    @Synchronized
    fun setFenvoViaCondition(condition: NTFenvoViaCondition?) {
        if (condition == fenvoViaCondition) {
            return
        }
        fenvoViaCondition?.setOnParkingStopsStatusChangeListener(null)
        if (condition != null) {
            condition.setOnParkingStopsStatusChangeListener(object :
                NTFenvoViaCondition.NTOnFenvoViaStatusChangeListener {
                // If the focused id differs from the one recorded by createPainterList, the
                // painters are flagged for rebuilding. That check and the flag write happen
                // outside the lock; only the cache clear is synchronized.
                override fun onChangeStatus(needsUpdateCache: Boolean) {
                    if (condition.getFocusedFenvoViaId() != currentFocusedId) {
                        isRemovePainters = true
                    }
                    synchronized(this@NTFenvoViaManager) {
                        if (needsUpdateCache) {
                            clearCache()
                        }
                    }
                    invalidate()
                }
            })
        }
        this.fenvoViaCondition = condition
        condition?.let {
            fenvoViaSegmentLayer.alpha = it.getAlpha()
        }

        clearCache()
        invalidate()
    }

    @Synchronized
    fun setOnFenvoViaClickListener(listener: MapViewFacade.OnFenvoViaClickListener?) {
        setClickable(listener != null)
        onFenvoViaClickListener = listener
    }

    private fun cancelDateUpdateTimer() {
        if (dateUpdateTimer != null) {
            dateUpdateTimer?.cancel()
            dateUpdateTimer = null
        }
    }

    @Synchronized
    private fun clearCache() {
        requestId = NO_REQUEST_ID
        createTask.clear()
        cancelDateUpdateTimer()
        clearShowItems()
        for (item in fenvoViaItemCache.values) {
            item.destroy()
        }
        fenvoViaItemCache.clear()
        isRemovePainters = true
    }

    @Synchronized
    private fun clearShowItems() {
        if (showParkingMultiSegmentList.isNotEmpty()) {
            for (group in showParkingMultiSegmentList) {
                fenvoViaSegmentLayer.removeParkingGroup(group)
            }
            showParkingMultiSegmentList.clear()
        }
        if (showFenvoViaMultiSegmentList.isNotEmpty()) {
            for (group in showFenvoViaMultiSegmentList) {
                fenvoViaSegmentLayer.removeFenvoViaGroup(group)
            }
            showFenvoViaMultiSegmentList.clear()
        }
    }

    /**
     * Creates only the painters that are missing; each inner or outer pair is recreated together
     * if either half is null. The focus painters also record the focused id in currentFocusedId
     * and in the layer, and the status listener compares against that value.
     */
    private fun createPainterList(condition: NTFenvoViaCondition) {
        val parkingLineStyle = condition.getParkingLineStyle()
        val fenvoViaLineStyle = condition.getFenvoViaLineStyle()
        if (painterHolder.getParkingInLinePainter() == null
            || painterHolder.getFenvoViaInLinePainter() == null
        ) {
            painterHolder.createFenvoViaInLinePainter(parkingLineStyle, fenvoViaLineStyle)

            fenvoViaSegmentLayer.parkingStrokePainter = painterHolder.getParkingInLinePainter()
            fenvoViaSegmentLayer.fenvoViaStrokePainter = painterHolder.getFenvoViaInLinePainter()
        }

        if (painterHolder.getParkingOutLinePainter() == null
            || painterHolder.getFenvoViaOutLinePainter() == null
        ) {
            painterHolder.createFenvoViaOutLinePainter(parkingLineStyle, fenvoViaLineStyle)

            fenvoViaSegmentLayer.parkingSelectedStrokePainter = painterHolder.getParkingOutLinePainter()
            fenvoViaSegmentLayer.fenvoViaSelectedStrokePainter = painterHolder.getFenvoViaOutLinePainter()
        }

        val focusedStyle = condition.getFocusedLineStyle()
        if (painterHolder.getFocusedInLinePainter() == null) {
            painterHolder.createFocusedInLinePainter(focusedStyle)

            painterHolder.getFocusedInLinePainter()?.let { painter ->
                val focusedFenvoViaId = condition.getFocusedFenvoViaId()
                currentFocusedId = focusedFenvoViaId

                fenvoViaSegmentLayer.selectedFenvoViaId = focusedFenvoViaId
                fenvoViaSegmentLayer.overlayStrokePainter = painter
            }
        }
        if (painterHolder.getFocusedOutLinePainter() == null) {
            painterHolder.createFocusedOutLinePainter(focusedStyle)

            painterHolder.getFocusedOutLinePainter()?.let { painter ->
                val focusedFenvoViaId = condition.getFocusedFenvoViaId()
                currentFocusedId = focusedFenvoViaId

                fenvoViaSegmentLayer.selectedFenvoViaId = focusedFenvoViaId
                fenvoViaSegmentLayer.overlayPainter = painter
            }
        }
    }

    /**
     * Runs on the executor in three steps: take the first task under the lock if the generation
     * still matches; build the groups outside the lock; then, under the lock, cache the item or
     * destroy it if the generation changed in the meantime.
     */
    private fun createFenvoViaItem(requestId: Long) {
        val task = synchronized(this) {
            if (this.requestId != requestId) {
                return
            }
            if (createTask.isEmpty()) {
                return
            }
            val task = createTask.firstOrNull()
            creatingTask = task
            task
        }
        // A task stamped by another generation is dropped without being built.
        if (task == null || requestId != task.getRequestId()) {
            synchronized(this) { createTask.remove(task) }
            return
        }

        val lineDataList = task.getMainInfo().getLineDataList()
        val parkingLineStyle = fenvoViaCondition?.getParkingLineStyle()
        // The condition is read without the lock, so a missing style leaves the group without a
        // click listener.
        val parkingMultiSegment = FenvoViaSegmentGroup(mapGLContext).apply {
            if (parkingLineStyle != null) {
                clickListener = this@NTFenvoViaManager
            }
        }
        val fenvoViaLineStyle = fenvoViaCondition?.getFenvoViaLineStyle()
        val fenvoViaMultiSegment = FenvoViaSegmentGroup(mapGLContext).apply {
            if (fenvoViaLineStyle != null) {
                clickListener = this@NTFenvoViaManager
            }
        }
        // For example, code 65 or 79 adds the segment to the fenvo-via group, 66 or 67 to the
        // parking group, and any other code, such as 70, is skipped. Each segment goes both into
        // the group's list and into its combined segment.
        for (lineData in lineDataList) {
            val data = NTFenvoViaData(lineData.property)
            if (data.restrictionCode == PROHIBIT_PARKING_STOP_CODE ||
                data.restrictionCode == PROHIBIT_PARKING_REGION_CODE ||
                data.restrictionCode == PROHIBIT_PARKING_RANGE_CODE ||
                data.restrictionCode == PROHIBIT_PARKING_STOP_ROADSIDE_CODE
            ) {
                val segment = FenvoViaSegment(data)
                segment.setLocationList(lineData.multiCoordinates)
                if (data.restrictionCode == PROHIBIT_PARKING_STOP_CODE ||
                    data.restrictionCode == PROHIBIT_PARKING_STOP_ROADSIDE_CODE
                ) {
                    fenvoViaMultiSegment.segments.add(segment)
                    fenvoViaMultiSegment.segment.addSegment(segment)
                } else {
                    parkingMultiSegment.segments.add(segment)
                    parkingMultiSegment.segment.addSegment(segment)
                }
            }
        }

        val item = NTFenvoViaItem(
            parkingMultiSegment,
            fenvoViaMultiSegment
        )
        // For example, if clearCache ran while this task was being built, requestId is now
        // NO_REQUEST_ID or a newer stamp, so the item is destroyed. The task is removed in both
        // cases.
        synchronized(this) {
            if (this.requestId == requestId) {
                fenvoViaItemCache.put(task.getMeshName(), item)
            } else {
                item.destroy()
            }
            createTask.remove(task)
            creatingTask = null
        }
    }

    /**
     * Returns when the loader says the held serial is the latest. Otherwise it asks the cache for
     * newer meta, using a parameter without a serial when none is held. A miss queues a request; a
     * hit with a new serial stores the meta and clears the cache so meshes are rebuilt for it.
     */
    private fun fetchMetaRequestIfNeeded() {
        if (metaInfo?.getSerial()?.let { fenvoViaLoader.isLatestMeta(it) } == true) {
            return
        }
        val latestMetaParam =
            if (metaInfo?.getSerial() == null) {
                NTFenvoViaMetaRequestParam()
            } else {
                NTFenvoViaMetaRequestParam(metaInfo?.getSerial()!!)
            }
        val response = fenvoViaLoader.getMetaCacheData(latestMetaParam)
        if (response == null) {
            fenvoViaLoader.addMetaRequestQueue(latestMetaParam)
            return
        }
        if (metaInfo != null && metaInfo?.getSerial() == response.getMetaInfo().getSerial()) return
        metaInfo = response.getMetaInfo()
        clearCache()
        invalidate()
    }

    /**
     * Needs a meta serial first. Each requested mesh with cached data becomes a task stamped with
     * requestId; a miss queues a loader request, and a later update finds the data in the cache.
     */
    private fun fetchFenvoViaIfNeeded(requestId: Long) {
        if (metaInfo?.getSerial() == null) {
            return
        }
        if (fenvoViaRequestMeshSet.size <= 0) {
            return
        }
        for (meshName in fenvoViaRequestMeshSet) {
            val param =
                NTFenvoViaMainRequestParam(meshName, metaInfo?.getSerial()!!)
            val response = fenvoViaLoader.getMainCacheData(param)
            if (response != null) {
                createTask.add(NTFenvoViaLoadTask(requestId, response))
            } else {
                fenvoViaLoader.addMainRequestQueue(param)
            }
        }
    }

    /**
     * Synchronized, so the whole update shares the manager's lock with clearCache and the setters.
     */
    @Synchronized
    override fun updateCamera(gc: GraphicContext, env: MapContext) {
        updateFenvoVia(gc, env)
    }

    private fun updateFenvoVia(gc: GraphicContext, env: MapContext) {
        // With no condition, the shown groups are removed and nothing else runs.
        val condition: NTFenvoViaCondition = fenvoViaCondition ?: run {
            clearShowItems()
            return
        }
        // Disposal needs the GraphicContext, so flags raised elsewhere wait until this render-side
        // update.
        if (isRemovePainters) {
            painterHolder.dispose(gc)
            isRemovePainters = false
        }
        // The cast throws ClassCastException if env is not a MapRenderer.
        val camera = (env as MapRenderer).camera
        val zoomLevel = camera.getTileZoomLevel()
        if (isValidCondition(condition) && isValidZoom(zoomLevel, childObject = condition)) {
            if (requestId == NO_REQUEST_ID) {
                requestId = System.nanoTime()
            }
            fenvoViaRequestMeshSet.clear()
            createPainterList(condition)
            val currentCamera = env.camera
            val currentLocation = currentCamera.getLocation()
            // Converts the camera location from the map's datum, or WGS84 when it has none, to
            // WGS84 before the mesh names are computed.
            val requestLocation = AppUtils.convertLocation(
                currentLocation,
                env.datumSettings.datum ?: PARKING_STOP_DATUM,
                NTDatum.WGS84
            )
            calculationCamera.set(camera)
            calculationCamera.setLocation(requestLocation)
            calculationCamera.setScaleInfoByTileZoomLevel(currentCamera.getTileZoomLevel(), REQUEST_SCALE)
            val meshArray = calculationCamera.calcDrawRectMeshArray()
            val requestMeshList = meshArray.toList()
            fenvoViaItemCache.jumpUpCapacity(requestMeshList.size)
            // Order matters here: cached items are shown and pending tasks scheduled first, then
            // missing meshes are collected, meta is checked, and new tasks are queued. Those tasks
            // are built by a later update, which the executor triggers through invalidate.
            updateFenvoVia(camera, requestMeshList)
            checkItemCache(requestMeshList)
            fetchMetaRequestIfNeeded()
            // fetchMetaRequestIfNeeded may call clearCache, which resets requestId, so it is
            // stamped again before new tasks are created.
            if (requestId == NO_REQUEST_ID) requestId = System.nanoTime()
            fetchFenvoViaIfNeeded(requestId)
        } else {
            clearShowItems()
        }
    }

    private fun updateFenvoVia(camera: NTNvProjectionCamera, meshList: List<String>) {
        checkCreateList(meshList)
        tryCreateItem(requestId)
        updateMultiSegmentList(camera, meshList)
    }

    /**
     * Drops pending tasks whose mesh has left the requested list, so they are never built.
     */
    private fun checkCreateList(meshList: List<String>) {
        val iterator = createTask.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!meshList.contains(item.getMeshName())) {
                iterator.remove()
            }
        }
    }

    /**
     * Collects meshes that have neither a cached item nor a pending task; meshes already queued as
     * tasks are not requested again.
     */
    private fun checkItemCache(meshList: List<String>) {
        for (mesh in meshList) {
            if (fenvoViaItemCache[mesh] == null) {
                if (!hasCreateMeshData(mesh)) {
                    fenvoViaRequestMeshSet.add(mesh)
                }
            }
        }
    }

    /**
     * Schedules one task per runnable. When it finishes, invalidate leads to the next update,
     * which schedules the next task if any remain.
     */
    private fun tryCreateItem(requestId: Long) {
        if (isCreatorBusy || createTask.isEmpty()) return
        if (creatorExecutor.isShutdown) return
        isCreatorBusy = true
        creatorExecutor.execute(object : Runnable {
            override fun run() {
                createFenvoViaItem(requestId)
                isCreatorBusy = false
                invalidate()
            }
        })
    }

    /**
     * Diffs the wanted groups against the shown ones. For example, shown {A,B} and wanted {B,C}
     * give remove {A} and add {C}, leaving shown {B,C}. Additions are made under the layer's lock
     * and take the current clickable flag.
     */
    private fun updateMultiSegmentList(
        camera: NTNvProjectionCamera,
        meshList: List<String>,
    ) {
        removeParkingMultiSegmentList.clear()
        removeParkingMultiSegmentList.addAll(showParkingMultiSegmentList)
        addParkingMultiSegmentList.clear()
        removeFenvoViaMultiSegmentList.clear()
        removeFenvoViaMultiSegmentList.addAll(showFenvoViaMultiSegmentList)
        addFenvoViaMultiSegmentList.clear()
        for (mesh in meshList) {
            val item = fenvoViaItemCache[mesh]
            item ?: continue
            // Visibility is checked per line type, so hiding one type removes its groups on this
            // pass while the other type stays.
            if (fenvoViaCondition?.isVisibleParkingLine() == true) {
                item.getParkingMultiSegment()?.let {
                    addParkingMultiSegmentList.add(it)
                }
            }
            if (fenvoViaCondition?.isVisibleFenvoViaLine() == true) {
                item.getFenvoViaMultiSegment()?.let {
                    addFenvoViaMultiSegmentList.add(it)
                }
            }
        }
        removeParkingMultiSegmentList.removeAll(addParkingMultiSegmentList)
        removeFenvoViaMultiSegmentList.removeAll(addFenvoViaMultiSegmentList)
        addParkingMultiSegmentList.removeAll(showParkingMultiSegmentList)
        addFenvoViaMultiSegmentList.removeAll(showFenvoViaMultiSegmentList)
        for (group in removeParkingMultiSegmentList) {
            fenvoViaSegmentLayer.removeParkingGroup(group)
        }
        for (group in addParkingMultiSegmentList) {
            group.enabled = isClickable
            fenvoViaSegmentLayer.lock.withLock {
                fenvoViaSegmentLayer.parkingSegments.add(group)
            }
        }
        for (group in removeFenvoViaMultiSegmentList) {
            fenvoViaSegmentLayer.removeFenvoViaGroup(group)
        }
        for (group in addFenvoViaMultiSegmentList) {
            group.enabled = isClickable
            fenvoViaSegmentLayer.lock.withLock {
                fenvoViaSegmentLayer.fenvoViaSegments.add(group)
            }
        }
        showParkingMultiSegmentList.removeAll(removeParkingMultiSegmentList)
        showFenvoViaMultiSegmentList.removeAll(removeFenvoViaMultiSegmentList)
        showParkingMultiSegmentList.addAll(addParkingMultiSegmentList)
        showFenvoViaMultiSegmentList.addAll(addFenvoViaMultiSegmentList)
    }

    private fun createDateUpdateTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                clearCache()
                invalidate()
            }
        }
    }

    /**
     * Runs when the cache lets an entry go; it unlinks both groups from the layer and then
     * destroys the item.
     */
    private fun createOnLeavedParkingCacheListener(): LruCache2.EvictionListener<String, NTFenvoViaItem> {
        return object : LruCache2.EvictionListener<String, NTFenvoViaItem> {
            override fun onLeavedEntry(entry: Map.Entry<String, NTFenvoViaItem>) {
                val item = entry.value
                item.getParkingMultiSegment()?.let { group ->
                    fenvoViaSegmentLayer.removeParkingGroup(group)
                }
                item.getFenvoViaMultiSegment()?.let { group ->
                    fenvoViaSegmentLayer.removeFenvoViaGroup(group)
                }
                item.destroy()
            }
        }
    }

    /**
     * Valid only when the condition is non-null, at least one line type is visible, and the
     * condition itself is visible.
     */
    private fun isValidCondition(condition: NTFenvoViaCondition?): Boolean {
        condition ?: return false
        if (!condition.isVisibleParkingLine() && !condition.isVisibleFenvoViaLine()) {
            return false
        }
        return condition.isVisible()
    }

    /**
     * Both limits must pass, e.g. zoom 14.5 fails whatever the condition allows.
     */
    private fun isValidZoom(zoom: Float, childObject: NTFenvoViaCondition): Boolean =
        zoom >= SHOW_MIN_ZOOM_LEVEL && childObject.isValidZoom(zoom)

    /**
     * Linear scan of the pending tasks, comparing mesh names with TextUtils.equals.
     */
    private fun hasCreateMeshData(meshName: String): Boolean {
        for (task in createTask) {
            if (TextUtils.equals(task.getMeshName(), meshName)) {
                return true
            }
        }
        return false
    }
}
