/*
 * Shows a tiled map image and draws circle markers for a selected station and for route spots. The
 * markers are redrawn on every frame and resized to the current scale level. The listener is cast
 * to SelvoNexImageState, and scroll, load-end and detach events write the map position and
 * visibility into it. On detach, the last scale and centre are also copied back into the area live
 * data. Touch handling claims the gesture from the parent on press and hands it back once a scroll
 * is clamped at an edge.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.railmapimage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.graphics.ColorUtils

import com.sysazo.local.sysazo.R

import selvonex.SelvoNexImageState
import selvonex.SelvoNexRouteColor

import tiles.ImageSource
import tiles.MapCallback
import tiles.MapView

/**
 * 路線図画像の表示に利用するView。<br>
 * タッチ操作による拡大縮小やスクロールなど、地図に対する操作もここで行う。<br>
 */
class SelvoNexImageView(context: Context, attrs: AttributeSet) : MapView(context, attrs), MapCallback {

    /**
     * Every callback that uses this casts it to SelvoNexImageState, so any other implementation
     * makes those callbacks throw ClassCastException.
     */
    internal var listener: SelvoNexImageListener? = null

    /**
     * The superclass detach teardown runs only when this is true, and detaching resets it to
     * false, so it must be set again before each detach that should release the map.
     */
    internal var isDestroy = false

    /**
     * Drawn before the route spots on each frame, so overlapping spots paint over it.
     */
    internal var selectedStation: CircleMarker? = null

    internal var routeSpotList: List<CircleMarker> = emptyList()

    init {
        // Registering this view as the callback routes the map's load, scroll and zoom events into
        // the MapCallback overrides below.
        mapFunction.apply {
            minSampleLimit = 40
            doubleTapZoom = true
            pinned = true
            callback = this@SelvoNexImageView
        }
    }

    /**
     * A marker in source-image coordinates; updateMarkerSize rewrites radius and strokeWidth on
     * each frame, while baseRadius stays fixed as the reference.
     */
    class CircleMarker(
        context: Context,
        circleType: SelvoNexRouteColor,
        val baseRadius: Float,
        val sourceX: Int,
        val sourceY: Int,
    ) {
        var radius = baseRadius
        val fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // An alpha of 51 out of 255 gives a fill of roughly 20% opacity, and the outline uses
            // the same colour fully opaque.
            color = ColorUtils.setAlphaComponent(context.getColor(circleType.colorRes), 51)
        }
        val strokePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.margin_micro)
            color = context.getColor(circleType.colorRes)
        }
    }

    interface SelvoNexImageListener

    override fun onTilesChanged() = Unit

    /**
     * The view position is saved only when a source is loaded and a listener is set. The listener
     * must be a SelvoNexImageState, or the cast throws.
     */
    override fun onDetachedFromWindow() {
        if (mapFunction.source != null) {
            val listener = listener
            if (listener != null) {
                val zoom = mapFunction.viewport.scale.level
                val sampleSize = mapFunction.viewport.scale.step
                // The viewport centre is converted to source-image coordinates, so the value saved
                // is a point on the image rather than a screen offset.
                val scrollPoint = Point(mapFunction.viewport.center)
                val pointF = mapFunction.toSourceCoords(scrollPoint.x, scrollPoint.y)
                val viewModel = listener as SelvoNexImageState
                // 表示中の位置を保存し、エリア情報に反映する
                viewModel.areaDataLiveData.value?.mapId?.let { mapId ->
                    viewModel.onViewportChanged.invoke(mapId, pointF.x, pointF.y, zoom, sampleSize)
                    // The copy keeps every other area field and replaces only the four
                    // last-position values. Assigning it back publishes the change to observers,
                    // and this only happens when area data with a map id exists.
                    viewModel.areaDataLiveData.value?.copy(
                        lastScale = zoom,
                        lastZoom = sampleSize,
                        lastCenterX = pointF.x,
                        lastCenterY = pointF.y
                    )?.let {
                        viewModel.areaDataLiveData.value = it
                    }
                }
            }
        }
        // Only an explicit destroy lets the base MapView detach; otherwise the map state survives
        // the view leaving the window.
        if (isDestroy) {
            super.onDetachedFromWindow()
            isDestroy = false
        }
    }

    override fun onLoadStart() = Unit

    override fun onLoadEnd() {
        val listener = listener ?: return
        val viewModel = listener as SelvoNexImageState
        // Reports visible only when area data has already been loaded into the state.
        viewModel.onVisibilityChanged.invoke(viewModel.areaDataLiveData.value != null)
    }

    override fun onZoomStart() = Unit

    override fun onZoomEnd() = Unit

    override fun onFlingStart() = Unit

    override fun onFlingEnd() = Unit

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // Once the scroll hits an edge, the parent may intercept again, so a container such as a
        // pager can take over the drag.
        if (clampedX || clampedY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming the gesture on press keeps the parent from stealing pans and pinches that start
        // on the map.
        if (event.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun onScrolled(x: Int, y: Int) {
        val listener = listener ?: return
        val viewModel = listener as SelvoNexImageState
        // Scrolls are ignored until area data with a map id exists; otherwise the map id and
        // scroll position are stored and onZoomChanged is notified.
        val mapId = viewModel.areaDataLiveData.value?.mapId ?: return
        viewModel.lastZoom = mapId
        viewModel.lastX = x
        viewModel.lastY = y
        viewModel.onZoomChanged.invoke(mapId, x, y)
    }

    override fun drawFrame(
        canvas: Canvas?,
        frame: ImageSource?,
        scaleLevel: Int,
        tileLevel: Int,
        srcTileWidth: Int,
        srcTileHeight: Int,
        dstTileWidth: Int,
        dstTileHeight: Int,
        scrollX: Int,
        scrollY: Int
    ) {
        canvas ?: return
        selectedStation?.let {
            // Sizes are updated before drawing so each marker matches the scale level of the frame
            // being drawn.
            updateMarkerSize(it, scaleLevel)
            drawMarker(it, canvas, scaleLevel, tileLevel, srcTileWidth, srcTileHeight)
        }
        if (routeSpotList.isNotEmpty()) {
            routeSpotList.forEach {
                updateMarkerSize(it, scaleLevel)
                drawMarker(it, canvas, scaleLevel, tileLevel, srcTileWidth, srcTileHeight)
            }
        }
    }

    private fun drawMarker(
        marker: CircleMarker,
        canvas: Canvas,
        scaleLevel: Int,
        tileLevel: Int,
        srcTileWidth: Int,
        srcTileHeight: Int
    ) {
        // Maps the marker's source coordinates into view coordinates, using this frame's tile
        // sizes and levels.
        val circlePoint = mapFunction.mapToView(
            marker.sourceX,
            marker.sourceY,
            srcTileWidth,
            srcTileHeight,
            scaleLevel,
            tileLevel
        )
        canvas.drawCircle(
            circlePoint.x.toFloat(),
            circlePoint.y.toFloat(),
            marker.radius,
            marker.fillPaint
        )
        // The ring radius is radius plus strokeWidth minus 10. For example, radius 24 with stroke
        // 4 gives 18, so the ring sits inside the fill edge.
        canvas.drawCircle(
            circlePoint.x.toFloat(),
            circlePoint.y.toFloat(),
            marker.radius + marker.strokePaint.strokeWidth - 10,
            marker.strokePaint
        )
    }

    private fun updateMarkerSize(marker: CircleMarker, scaleLevel: Int) {
        // Scale level -2 keeps the base radius and -1 doubles it; every other level, including 0
        // and anything below -2, triples it. With baseRadius 8 these give 8, 16 and 24.
        when (scaleLevel) {
            -2 -> {
                marker.radius = marker.baseRadius
                marker.strokePaint.strokeWidth =
                    context.resources.getDimension(R.dimen.route_selvonex_view_circle_min_scale_stroke_width)
            }
            -1 -> {
                marker.radius = marker.baseRadius * 2
                marker.strokePaint.strokeWidth =
                    context.resources.getDimension(R.dimen.route_selvonex_view_circle_middle_scale_stroke_width)
            }
            else -> {
                marker.radius = marker.baseRadius * 3
                marker.strokePaint.strokeWidth =
                    context.resources.getDimension(R.dimen.route_selvonex_view_circle_max_scale_stroke_width)
            }
        }
    }

    override fun onRefresh() = Unit

    companion object
}
