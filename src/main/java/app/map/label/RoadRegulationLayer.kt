/*
 * Draws road regulation labels and grouping labels on the map in a 2D orthographic pass, and sends
 * taps on them to a listener. Each drawContent call first handles labels hidden since the last
 * frame. It then projects each label's location to the screen, keeps the labels that fall inside a
 * widened draw area, and draws them. The lists filled while drawing (sortedLabels,
 * visibleGroupingLabels) and the camera copy camera2 are what handleTap tests against, so a tap
 * sees the layout of the last drawn frame. drawContent, handleTap and the show, hide and unload
 * methods are synchronized on the layer.
 */
package app.map.label

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import app.common.RenderLayer
import app.geometry.Placement
import app.geometry.Vector2
import app.map.sprite.BitmapSprite2
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import app.map5.MapContext
import app.map5.MapRenderer
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.NTNvCamera
import java.util.Collections
import render.gl.BlendFactor
import render.gl.GlGraphicContext
import render.gl.GraphicContext

class RoadRegulationLayer(context: Context, env: MapContext) : LabelLayer(env) {
    var listener: RoadRegulationListener? = null
    /**
     * Grouping labels currently shown; drawGroupingLabels reorders this list in place every frame.
     */
    val groupingLabels: MutableList<GroupingLabel> = ArrayList()
    /**
     * Hidden grouping labels waiting for their images to be disposed and the list to be cleared at
     * the start of the next drawContent.
     */
    val removedGroupingLabels: MutableList<GroupingLabel> = ArrayList()
    /**
     * Grouping labels drawn in the last frame, in draw order; handleTap searches it from the end.
     */
    val visibleGroupingLabels: MutableList<GroupingLabel> = ArrayList()
    /**
     * Copy of the renderer camera taken on each drawContent, so handleTap tests the sky rectangle
     * against the view that was last drawn.
     */
    val camera2: NTNvCamera = NTNvCamera()

    /**
     * Puts labels that are still in sortedLabels from the last frame ahead of the rest, and keeps
     * relative order otherwise because the sort is stable. Any pair that is not two road
     * regulation labels compares equal. It only works while sortedLabels still holds the previous
     * frame.
     */
    val labelComparator: Comparator<MapLabel> = object : Comparator<MapLabel> {
        override fun compare(label1: MapLabel, label2: MapLabel): Int {
            if (label1 !is RoadRegulationLabel || label2 !is RoadRegulationLabel) {
                return 0
            }
            val rrLabel1 = label1 as RoadRegulationLabel
            val rrLabel2 = label2 as RoadRegulationLabel
            if (sortedLabels.contains(label1) && !sortedLabels.contains(label2)) {
                return -1
            }
            return if (!sortedLabels.contains(label1) && sortedLabels.contains(label2)) {
                1
            } else 0
        }
    }

    /**
     * Same rule for grouping labels: those in visibleGroupingLabels from the previous frame sort
     * first.
     */
    val groupingLabelComparator: Comparator<GroupingLabel> = object : Comparator<GroupingLabel> {
        override fun compare(label1: GroupingLabel, label2: GroupingLabel): Int {
            if (visibleGroupingLabels.contains(label1) && !visibleGroupingLabels.contains(label2)) {
                return -1
            }
            return if (!visibleGroupingLabels.contains(label1) && visibleGroupingLabels.contains(label2)) {
                1
            } else 0
        }
    }

    /**
     * Rebuilds sortedLabels for this frame from visibleLabels and draws those labels with
     * source-alpha blending.
     */
    private fun drawImageLabels(gc: GraphicContext, env: MapContext) {
        val dstFactor = BlendFactor.ONE_MINUS_SRC_ALPHA
        val camera: NTNvProjectionCamera = (env as MapRenderer).camera
        try {
            // If the sort throws IllegalArgumentException, drawing goes on with visibleLabels in
            // its current order.
            Collections.sort(visibleLabels, labelComparator)
        } catch (e: IllegalArgumentException) {
        }
        // Cleared only after sorting, because labelComparator reads the previous frame's contents.
        sortedLabels.clear()
        val point = Vector2()
        val drawArea = camera.drawArea
        // Widened so that a label anchored just off screen, whose body still reaches into view, is
        // kept.
        expandDrawAreaForLabels(drawArea)
        val it: Iterator<MapLabel> = visibleLabels.iterator()
        while (it.hasNext()) {
            val label = it.next()
            if (label is RoadRegulationLabel) {
                val coord: NTGeoLocation = (label as RoadRegulationLabel).getLocation()
                // 無効な座標のラベルは描画しない
                if (coord.latitudeMillSec != -1 && coord.longitudeMillSec != -1) {
                    camera.worldToClient(coord, point)
                    if (drawArea.contains(point.x, point.y)) {
                        label.setPosition(point)
                        sortedLabels.add(label)
                    }
                }
            }
        }
        val srcFactor = BlendFactor.SRC_ALPHA
        val ngc: GlGraphicContext = gc as GlGraphicContext
        // Labels are blended by source alpha; after drawing, the source factor goes back to ONE
        // with the same destination factor.
        ngc.setRange(srcFactor, dstFactor)
        for (label in sortedLabels) {
            label.draw(ngc, env)
        }
        ngc.setRange(BlendFactor.ONE, dstFactor)
    }

    @Synchronized
    override fun drawContent(gc: GraphicContext, env: MapContext) {
        // Copied before anything else, so handleTap tests against this frame's camera even if the
        // renderer camera changes later.
        camera2.set((env as MapRenderer).camera)
        val camera: NTNvProjectionCamera = (env as MapRenderer).camera
        // Each label hidden since the last frame gets one update with this graphic context before
        // the list is emptied.
        for (label in hiddenLabels) {
            label.update(gc)
        }
        hiddenLabels.clear()
        // Images of hidden grouping labels are disposed here on the drawing path, not in
        // hideGroupingLabel.
        for (groupingLabel in removedGroupingLabels) {
            groupingLabel.labelRenderer.disposeImages()
        }
        removedGroupingLabels.clear()
        // With nothing to draw, the hit lists are emptied so handleTap finds no targets from an
        // earlier frame.
        if (visibleLabels.isEmpty() && groupingLabels.isEmpty()) {
            sortedLabels.clear()
            visibleGroupingLabels.clear()
            return
        }
        // Both draw calls must stay between the switch to orthographic 2D and the return to
        // perspective projection.
        camera.setProjectionOrtho2D()
        val width: Float = camera.clientWidth
        val height: Float = camera.clientHeight
        // Image labels are drawn before grouping labels, so grouping labels are drawn on top.
        drawImageLabels(gc, env)
        drawGroupingLabels(gc, env)
        camera.setProjectionPerspective()
    }

    /**
     * Returns true after notifying the listener when the tap hits a road regulation label or, if
     * none is hit, a grouping label. Without a listener, or when the tap order is not 4, it
     * returns false.
     */
    @Synchronized
    override fun handleTap(tap: RenderLayer?): Boolean {

        // リスナーが設定されていない場合は何もしない
        if (listener == null) {
            return false
        }

        // 指定されたオブジェクトがタップ対象に含まれるか判定する
        if (tap == null || tap.order != 4) {
            return false
        }

        // タップ位置が空の領域内か判定する
        val skyRect = camera2.getSkyRect()
        val tapPoint: PointF = tap.layer
        // Taps inside camera2's sky rectangle are ignored.
        if (skyRect.contains(tapPoint.x, tapPoint.y)) {
            return false
        }

        // タップされた吹き出しを取得する
        run {
            // Walks sortedLabels backwards from the label drawn last, which is on top, so
            // regulations.first() is the topmost hit.
            val it: ListIterator<MapLabel> = sortedLabels.listIterator(sortedLabels.size)
            val regulations: MutableList<RoadRegulationLabel> = ArrayList()
            while (it.hasPrevious()) {
                val label: MapLabel = it.previous()

                // 非表示のラベルは除外する
                if (!label.rendererable.enabled) {
                    continue
                }

                val style: Placement = label.getStyle()
                val position: PointF = style.position
                // The hit box starts at the placement position and extends by style.scale in x and
                // style.rotation in y; e.g. position (100, 200), scale 60 and rotation 40 give the
                // box (100,200)-(160,240).
                val rect = RectF(
                    position.x,
                    position.y,
                    position.x + style.scale,
                    position.y + style.rotation,
                )
                if (label is RoadRegulationLabel && rect.contains(tap.layer.x, tap.layer.y)) {
                    regulations.add(label as RoadRegulationLabel)
                }
            }

            // タップ対象が存在する場合はリスナーを呼び出す
            if (!regulations.isEmpty()) {
                // The single-label callback gets the topmost hit, then the list callback gets
                // every hit, topmost first.
                val regulation = regulations.first()

                // タップされた道路規制を通知する
                listener?.onClickRoadRegulationLabel(regulation)

                // タップ位置にある道路規制のリストを通知する
                listener?.onClickRoadRegulationLabelList(regulations)
                return true
            }
        }

        // 道路規制のグルーピングラベルをタップしたか判定する（吹き出しにタップ対象が存在しない場合のみ）

        // タップされたグルーピングラベルを取得する
        val groupingLabels: MutableList<GroupingLabel> = ArrayList<GroupingLabel>()
        // Same back-to-front search over grouping labels, using the renderer's hit bounds; it runs
        // only when no road regulation label was hit.
        val it: ListIterator<GroupingLabel> = visibleGroupingLabels.listIterator(visibleGroupingLabels.size)
        while (it.hasPrevious()) {
            val groupingLabel: GroupingLabel = it.previous()

            // 非表示のラベルは除外する
            val labelRenderer = groupingLabel.labelRenderer
            if (!labelRenderer.enabled) {
                continue
            }

            val style: Placement = labelRenderer.getHitBounds()
            val position: PointF = style.position
            val rect = RectF(
                position.x,
                position.y,
                position.x + style.scale,
                position.y + style.rotation,
            )
            if (rect.contains(tap.layer.x, tap.layer.y)) {
                groupingLabels.add(groupingLabel)
            }
        }

        // タップ対象が存在する場合はリスナーを呼び出す
        if (!groupingLabels.isEmpty()) {
            val groupingLabel = groupingLabels.first()
            // Reports the road regulation list held by the topmost grouping label that was hit.
            listener?.onClickRoadRegulationGroupingLabel(groupingLabel.labels)
            return true
        }
        return false
    }

    /**
     * Rebuilds visibleGroupingLabels for this frame and draws each one, swapping in a marker image
     * chosen by the label count when one exists.
     */
    fun drawGroupingLabels(gc: GraphicContext, env: MapContext) {
        val dstFactor = BlendFactor.ONE_MINUS_SRC_ALPHA
        val camera: NTNvProjectionCamera = (env as MapRenderer).camera
        try {
            // As with image labels, an IllegalArgumentException from the sort leaves the current
            // order.
            Collections.sort(groupingLabels, groupingLabelComparator)
        } catch (e: IllegalArgumentException) {
        }
        visibleGroupingLabels.clear()
        val point = Vector2()
        val drawArea = camera.drawArea
        // Widened by the sizes of visibleLabels, not by those of the grouping labels.
        expandDrawAreaForLabels(drawArea)
        val it = groupingLabels.iterator()
        while (it.hasNext()) {
            val label = it.next()
            // Grouping labels without a location are skipped.
            val coord: NTGeoLocation = label.location ?: continue
            if (coord.latitudeMillSec != -1 && coord.longitudeMillSec != -1) {
                camera.worldToClient(coord, point)
                if (drawArea.contains(point.x, point.y)) {
                    label.labelRenderer.setOffset(point)
                    visibleGroupingLabels.add(label)
                }
            }
        }
        val srcFactor = BlendFactor.SRC_ALPHA
        val ngc: GlGraphicContext = gc as GlGraphicContext
        ngc.setRange(srcFactor, dstFactor)
        for (groupingLabel in visibleGroupingLabels) {
            val labelCamera: NTNvProjectionCamera = (env as MapRenderer).camera
            // ラベル数に応じたマーカー画像があれば差し替える
            val markerImageData = groupingLabel.image.getMarkerImageData(groupingLabel.labels.size)
            // Checked every frame: whenever a marker exists, the old images are disposed and a new
            // sprite is built from the bitmap.
            if (markerImageData != null && markerImageData.markerBitmap != null) {
                groupingLabel.labelRenderer.disposeImages()
                val sprite = BitmapSprite2(ngc, markerImageData.markerBitmap)
                groupingLabel.labelRenderer.setImage(sprite, 1)
                groupingLabel.labelRenderer.setDrawImage(markerImageData.gravity)
            }
            // The offset is set again from a fresh projection, replacing the one set during the
            // visibility pass.
            val clientPoint: PointF = labelCamera.worldToClient(groupingLabel.location)
            groupingLabel.labelRenderer.setOffset(clientPoint.x, clientPoint.y)
            groupingLabel.labelRenderer.draw(ngc, labelCamera)
        }
        ngc.setRange(BlendFactor.ONE, dstFactor)
    }

    /**
     * Grows drawArea in place by the largest style.scale on each side horizontally and the largest
     * style.rotation on each side vertically among visibleLabels; e.g. left 0 and right 1080 with
     * a maximum scale of 120 become -120 and 1200. With no labels or no positive values, the area
     * stays unchanged.
     */
    fun expandDrawAreaForLabels(drawArea: RectF) {
        var maxScaleX = 0f
        var maxScaleY = 0f
        val it: Iterator<MapLabel> = visibleLabels.iterator()
        while (it.hasNext()) {
            val label: MapLabel = it.next()
            if (label.getStyle().scale > maxScaleX) {
                maxScaleX = label.getStyle().scale
            }
            if (label.getStyle().rotation > maxScaleY) {
                maxScaleY = label.getStyle().rotation
            }
        }
        val left = drawArea.left
        drawArea.left = left - maxScaleX
        val right = drawArea.right
        drawArea.right = right + maxScaleX
        val bottom = drawArea.bottom
        drawArea.bottom = bottom + maxScaleY
        val top = drawArea.top
        drawArea.top = top - maxScaleY
    }

    /**
     * Showing a label also takes it out of removedGroupingLabels, so a label that is hidden and
     * shown again before the next draw keeps its images.
     */
    @Synchronized
    fun showGroupingLabel(groupingLabel: GroupingLabel) {
        // A label already shown is not added twice.
        if (groupingLabels.contains(groupingLabel)) {
            return
        }
        removedGroupingLabels.remove(groupingLabel)
        groupingLabels.add(groupingLabel)
        requestRedraw()
    }

    @Synchronized
    fun hideGroupingLabel(groupingLabel: GroupingLabel) {
        // Only a label that was actually removed is queued for image disposal at the next
        // drawContent; labels not in the list are ignored.
        if (!groupingLabels.remove(groupingLabel)) {
            return
        }
        removedGroupingLabels.add(groupingLabel)
        requestRedraw()
    }

    override fun onDestroy() {
        camera.destroy()
        camera2.destroy()
    }

    /**
     * Clears the images of grouping labels that are shown and of those waiting for removal;
     * neither list is emptied.
     */
    @Synchronized
    override fun onUnload() {
        super.onUnload()
        for (groupingLabel in groupingLabels) {
            groupingLabel.labelRenderer.clearImages()
        }
        for (groupingLabel in removedGroupingLabels) {
            groupingLabel.labelRenderer.clearImages()
        }
    }

    /**
     * リスナー
     */
    interface RoadRegulationListener {
        /**
         * 道路規制吹き出しタップ時に呼び出されます。
         *
         * @param label 選択された道路規制
         */
        fun onClickRoadRegulationLabel(label: RoadRegulationLabel)

        /**
         * 道路規制吹き出しタップ時に呼び出されます。
         *
         * @param labels 選択された道路規制リスト
         */
        fun onClickRoadRegulationLabelList(labels: List<RoadRegulationLabel>)

        /**
         * 道路規制グルーピングラベルタップ時に呼び出されます
         *
         * @param labels グルーピングラベルの道路規制リスト
         */
        fun onClickRoadRegulationGroupingLabel(labels: List<RoadRegulationLabel>)
    }
}
