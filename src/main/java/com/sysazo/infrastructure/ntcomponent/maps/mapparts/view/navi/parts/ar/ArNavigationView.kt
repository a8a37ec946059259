/*
 * Stacks a camera preview, a route overlay, a mark layer and a centred direction arrow, later
 * children drawing on top. setCenterCoordinate picks one of three modes from the device pitch.
 * Below -10 everything over the camera is hidden. From -10 to 55 the route overlay and marks are
 * shown, with the pitch held at 5. Above 55 only the arrow is shown, rotated toward the target set
 * by setArrowTargetLocation.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.navi.parts.ar

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.mobilevision.ar.ArCoordinate
import com.sysazo.components.mobilevision.ar.ArMarkAdapter
import com.sysazo.components.mobilevision.ar.ArMarkView
import com.sysazo.components.mobilevision.ar.ArRouteFeature
import com.sysazo.components.mobilevision.ar.ArRouteView
import com.sysazo.components.mobilevision.camera.CameraPreviewView
import com.sysazo.local.sysazo.R

class ArNavigationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val cameraPreview = CameraPreviewView(context)

    private val overlayView = ArRouteView(context)
    private val markView = ArMarkView(context)
    private val arrowImage = ImageView(context)

    /**
     * The angle from the last animation; the next rotation starts from it.
     */
    private var arrowRotation = 0f
    private var arrowTargetLocation = NTGeoLocation()

    init {
        addView(cameraPreview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        overlayView.apply {
            visibility = View.GONE
            setFeature(ArRouteFeature(ArRouteStyle(context)))
        }
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        markView.apply {
            visibility = View.GONE
            setAdapter(ArMarkAdapter())
        }
        addView(markView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        arrowImage.apply {
            setImageResource(R.drawable.ar_img_up)
            // INVISIBLE, unlike GONE, keeps the arrow measured, so its width and height can serve
            // as the rotation pivot.
            visibility = View.INVISIBLE
        }
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            addView(arrowImage, this)
        }
    }

    private fun rotateArrow(coordinate: ArCoordinate) {
        // Until a target with a value is set, the arrow is not rotated.
        if (!arrowTargetLocation.existValue()) return
        val fromPoint = coordinate.location
        val toPoint: Point = arrowTargetLocation
        val distanceX = (toPoint.x - fromPoint.x).toFloat()
        val distanceY = (toPoint.y - fromPoint.y).toFloat()
        var rotation = 0f
        if (distanceX != 0f || distanceY != 0f) {
            // The angle is taken from the x axis, less 90, then mapped to a clockwise angle.
            // Example: dx 0, dy 10 gives 90-90 = 0. dx 10, dy 0 gives -90, which becomes 90. dx
            // -10, dy 0 gives 90, which becomes 270.
            rotation = Math.toDegrees(Math.atan2(distanceY.toDouble(), distanceX.toDouble())).toFloat() - 90
            if (0f > rotation) {
                rotation = Math.abs(rotation)
            } else if (0f < rotation) {
                rotation = 360 - rotation
            }
        }
        // The heading is subtracted so the arrow is relative to where the device faces. Example: a
        // clockwise angle of 90 with heading 30 gives 60.
        rotation -= coordinate.getHeading()
        // A zero-length animation with fillAfter turns the arrow at once and keeps it turned,
        // pivoting on its centre.
        val animation = RotateAnimation(arrowRotation, rotation, (arrowImage.width / 2).toFloat(), (arrowImage.height / 2).toFloat()).apply {
            duration = 0
            fillAfter = true
        }
        arrowRotation = rotation
        arrowImage.startAnimation(animation)
    }

    fun addMark(mark: ArMark) {
        // If no adapter is set, nothing happens.
        markView.adapter?.addMark(mark)
    }

    fun clearOverlay() {
        overlayView.clear()
    }

    fun stopCamera() {
        cameraPreview.stopPreview()
    }

    fun startCamera() {
        cameraPreview.startPreview()
    }

    fun removeMark(mark: ArMark) {
        markView.adapter?.removeMark(mark)
    }

    fun setArrowTargetLocation(targetLocation: NTGeoLocation) {
        arrowTargetLocation = targetLocation
    }

    fun setCenterCoordinate(coordinate: ArCoordinate) {
        val pitch = coordinate.getPitch()
        // Example: a pitch of 30 falls in the middle branch, and a pitch of 60 falls in the arrow
        // branch.
        if (-10f > pitch) {
            overlayView.visibility = View.GONE
            markView.visibility = View.GONE
            arrowImage.clearAnimation()
            arrowImage.visibility = View.INVISIBLE
        } else if (55f >= pitch) {
            overlayView.visibility = View.VISIBLE
            markView.visibility = View.VISIBLE
            arrowImage.clearAnimation()
            arrowImage.visibility = View.INVISIBLE
            // The overlay and marks are drawn at a fixed pitch of 5, whatever the real pitch in
            // this range.
            coordinate.setPitch(5f)
        } else {
            overlayView.visibility = View.GONE
            markView.visibility = View.GONE
            arrowImage.visibility = View.VISIBLE
            rotateArrow(coordinate)
        }
        // The coordinate is passed in every mode, so the hidden layers still track the position.
        overlayView.setCenterLocation(coordinate)
        markView.setCenterLocation(coordinate)
    }

    fun setRoute(routePointer: Long) {
        overlayView.setRoute(routePointer)
    }
}
