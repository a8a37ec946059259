/*
 * Draws a list of route layers each frame and passes taps to them. drawContent releases the
 * painters of routes queued in pendingRemoval, sorts routes by priority, copies the renderer
 * camera, and renders each route. It then draws cache3 from stencilState and runs
 * dispatchFeatureUpdate. handleTap uses the copied camera to turn a tap into a small geographic
 * box and offers it to routes from the highest priority down. All four of these methods share the
 * instance lock.
 */
package app.route4

import android.content.Context
import java.util.Collections
import app.common.RenderLayer
import app.map.layer2.BaseLayer
import app.map3.MillSecBounds
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import app.map5.MapContext
import app.map5.MapRenderer
import app.util3.AppUtils
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.NTNvCamera
import render.gl.BlendFactor
import render.gl.GlGraphicContext
import render.gl.GraphicContext
import render.gl.LineRenderer
import render.gl.MapDataSource
import render.gl.NoOpDataSource

class RouteLayerGroup(mContext: Context, env: MapContext) : BaseLayer(env) {
    @JvmField val routes: MutableList<RouteLayer> = Collections.synchronizedList(ArrayList())
    @JvmField val pendingRemoval: MutableList<RouteLayer> = Collections.synchronizedList(ArrayList())
    private val cache3: LineRenderer = LineRenderer()
    /**
     * This is 28 dp converted to pixels and truncated, so a density of 2.75 gives 77 px.
     */
    private val itemTouchMarginPx: Int
    /**
     * Only dispatchFeatureUpdate reads this flag and resets it.
     */
    @JvmField var dirty: Boolean = false
    var stencilState: MapDataSource = MapDataSource()

    @JvmField val updateListener: RouteLayer.UpdateListener = object : RouteLayer.UpdateListener {
        override fun onUpdate() {
            requestRedraw()
        }
    }

    init {
        itemTouchMarginPx = (mContext.resources.displayMetrics.density * 28).toInt()
    }

    // Copy of the map camera from the last drawn frame, used for hit testing
    private val camera: NTNvCamera = NTNvCamera()

    override fun onDestroy() {

    }

    override fun prepare(graphicContext: GraphicContext) {

    }

    @Synchronized
    override fun drawContent(graphicContext: GraphicContext, mapContext: MapContext) {
        // pendingRemoval routes have their painters released, and the list is emptied at the start of
        // every frame, before anything is drawn.
        val it = pendingRemoval.iterator()
        while (it.hasNext()) {
            it.next().clearPainters(graphicContext)
        }
        pendingRemoval.clear()

        // With no routes the frame ends here, so the hit-test camera keeps the view of the last
        // frame that had routes.
        if (routes.isEmpty()) {
            return
        }

        // An IllegalArgumentException from the sort is swallowed, and the frame goes on with the
        // list in whatever order it was left.
        try {
            // The sort is ascending by priority, so priority 5 comes after priority 2: it is
            // rendered later and tested first in handleTap.
            routes.sortWith { k1, k2 ->
                when {
                    k1.getPriority() > k2.getPriority() -> 1
                    k1.getPriority() < k2.getPriority() -> -1
                    else -> 0
                }
            }
        } catch (_: IllegalArgumentException) {
        }

        camera.set((mapContext as MapRenderer).camera)
        val mapCamera: NTNvProjectionCamera = (mapContext as MapRenderer).camera
        mapCamera.setProjectionPerspective()
        cache3.setDataSource(NoOpDataSource.INSTANCE)
        stencilState.clear()
        mapCamera.tileZoomLevel
        mapCamera.tileZoomLevel
        mapCamera.worldToPixelScale

        (graphicContext as GlGraphicContext).setDepthMask(false, false)
        val itA = routes.iterator()
        while (itA.hasNext()) {
            itA.next().render(graphicContext, (mapContext as MapRenderer).camera, (mapContext as MapRenderer).getCurrentFloor())
        }

        graphicContext.setDepthMask(false, false)
        cache3.setDataSource(stencilState)
        // cache3 is drawn with straight alpha blending, and afterwards ONE, ONE_MINUS_SRC_ALPHA is
        // left set.
        graphicContext.setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA)
        cache3.draw(graphicContext, mapCamera)
        graphicContext.setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA)
        dispatchFeatureUpdate()
    }

    /**
     * Shares the lock with drawContent, so routes is never re-sorted while it is being walked
     * here.
     */
    @Synchronized
    override fun handleTap(event: RenderLayer): Boolean {
        // For order 6, every route gets onTouch with null bounds, the results are ignored, and the
        // tap is not consumed.
        if (event.order == 6) {
            val iterator = routes.iterator()
            while (iterator.hasNext()) {
                iterator.next().onTouch(event, null as MillSecBounds?)
            }
            return false
        }

        val camera = this.camera
        val skyRect = camera.getSkyRect()
        if (skyRect.contains(event.layer.x, event.layer.y)) {
            return false
        }

        val worldLoc: NTGeoLocation = camera.clientToWorld(event.layer.x, event.layer.y)
        val groundResolutionDegrees: Float = AppUtils.getGroundResolutionDegrees(
            worldLoc,
            camera.getTileZoomLevel(),
            camera.getTileSize().toFloat()
        ).toFloat()
        // This is half the margin in degrees: at 0.00001 degrees per pixel and 56 px it is
        // 0.00028, so the box spans 0.00056 degrees in latitude and longitude.
        val fDegrees = (groundResolutionDegrees * this.itemTouchMarginPx) / 2

        // Touch area around the tapped location
        val bounds = MillSecBounds(
            NTGeoLocation(worldLoc.latitude - fDegrees, worldLoc.longitude - fDegrees),
            NTGeoLocation(worldLoc.latitude + fDegrees, worldLoc.longitude + fDegrees)
        )

        // Topmost route gets the touch first
        val it = routes.listIterator(routes.size)
        // routes was sorted ascending in drawContent, so the last entry is the one drawn on top.
        while (it.hasPrevious()) {
            val route = it.previous()
            // The first route that accepts the touch stops the search, so routes below it don't
            // see the tap.
            if (route.onTouch(event, bounds)) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun dispatchFeatureUpdate() {
        if (!dirty) {
            return
        }
        dirty = false
        routes.forEach { it.getTileScanner() }
    }

    @Synchronized
    override fun onUnload() {
        cache3.setDataSource(NoOpDataSource.INSTANCE)
        stencilState.clear()
        routes.forEach { it.unload() }
        pendingRemoval.forEach { it.unload() }
    }
}
