/*
 * Puts a spotlight tutorial over the activity, with one target for each constraint. For each
 * target it inflates a tutorial frame, sizes its image to the target's shape just before drawing,
 * and centres the spotlight on the target view. All targets then go into one SpotlightState, and
 * its backdrop fades in. The back callback, the dismiss listener and the click listeners are
 * created before the state exists. They reach it through a shared holder that is filled right
 * after the state is built.
 */
package app.ui.animation

import android.animation.ObjectAnimator
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import app.shapes.Constraint
import app.shapes.Shape
import app.ui.spotlight.SpotlightAnimatorListener
import app.ui.spotlight.SpotlightState
import app.ui.spotlight.SpotlightTarget
import com.sysazo.local.sysazo.R
import ui.binding.RootFrameBinding
import overlay.shape.PulseCircleStyle
import overlay.shape.RoundRectStyle
import overlay.shape.ShapeStyle
import kotlin.jvm.internal.Ref

/**
 * All the work happens in run(), and onFinish is only passed on to the dismiss listener.
 */
class TutorialSpotlightRunnable(
    private val tutorialView: View,
    private val activity: ComponentActivity?,
    private val items: List<Constraint>,
    private val onFinish: () -> Unit,
) : Runnable {

    override fun run() {
        // With no activity it returns before building anything, so no overlay appears and onFinish
        // is never handed on.
        val activity = activity ?: return
        // スポットライトの対象アイテム
        val spotlightTargets = ArrayList<SpotlightTarget>()
        // スポットライトの対象アイテムに対応するチュートリアルアイテム
        val tutorialViewItems = ArrayList<RootFrameBinding>()
        items.forEach { item ->
            val inflater = activity.layoutInflater
            val view = inflater.inflate(
                R.layout.tutorial_frame,
                null,
                false,
            )
            val binding = RootFrameBinding.bind(view)
            binding.tutorialImage.setImageResource(item.id)
            binding.tutorialImageWithoutFrame.setImageResource(item.id)
            // fixedWidth chooses the layout: true shows the framed image, and false shows only the
            // frameless one, so exactly one image is visible.
            val isIncludeInFrame = item.fixedWidth
            binding.tutorialImageFrame.isVisible = isIncludeInFrame
            binding.tutorialImage.isVisible = isIncludeInFrame
            binding.tutorialImageWithoutFrame.isVisible = !isIncludeInFrame
            // The shape is read once here and used for sizing, for the style and for the anchor,
            // so all three match.
            val itemShape = item.referenceRange.invoke()
            if (isIncludeInFrame) {
                binding.tutorialImageFrame.apply {
                    // The size is set before the first draw, and requestLayout() is needed for the
                    // changed layoutParams to take effect. A circle of radius 24.6 gives (24.6 *
                    // 2).toInt() = 49 px for both width and height.
                    doOnPreDraw {
                        layoutParams.width = when (itemShape) {
                            is Shape.Circle -> (itemShape.radius * 2f).toInt()
                            is Shape.RoundedRectangle -> itemShape.width.toInt()
                        }
                        layoutParams.height = when (itemShape) {
                            is Shape.Circle -> (itemShape.radius * 2f).toInt()
                            is Shape.RoundedRectangle -> itemShape.height.toInt()
                        }
                        requestLayout()
                    }
                }
            } else {
                binding.tutorialImageWithoutFrame.apply {
                    doOnPreDraw {
                        layoutParams.width = when (itemShape) {
                            is Shape.Circle -> (itemShape.radius * 2f).toInt()
                            is Shape.RoundedRectangle -> itemShape.width.toInt()
                        }
                        layoutParams.height = when (itemShape) {
                            is Shape.Circle -> (itemShape.radius * 2f).toInt()
                            is Shape.RoundedRectangle -> itemShape.height.toInt()
                        }
                        requestLayout()
                    }
                }
            }
            // Only Circle and RoundedRectangle are handled, and each when over the shape covers
            // both.
            val shape: ShapeStyle = when (itemShape) {
                is Shape.Circle -> {
                    PulseCircleStyle(
                        itemShape.radius,
                        4,
                    )
                }

                is Shape.RoundedRectangle -> {
                    RoundRectStyle(
                        itemShape.height,
                        itemShape.width,
                        itemShape.radius,
                    )
                }
            }
            val spotlightTarget = SpotlightTarget.Builder()
                .apply {
                    // Anchor at the centre of the target view
                    point = item.view.let {
                        // Window coordinates are used. A view at (100, 200) that is 80×40 is
                        // anchored at (140, 220). An unmeasured view has zero size, so it would be
                        // anchored at its top-left corner.
                        val location = IntArray(2)
                        it.getLocationInWindow(location)
                        PointF(
                            location[0] + it.width / 2f,
                            location[1] + it.height / 2f,
                        )
                    }
                    this.shape = shape
                    this.view = binding.rootLayout
                }
                .build()
            spotlightTargets.add(spotlightTarget)
            tutorialViewItems.add(binding)
        }
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        val spotlightRef = Ref.ObjectRef<SpotlightState>()
        val backCallback = SpotlightBackCallback(spotlightRef)
        val dismissListener = DismissCallback(backCallback, onFinish)
        val state: SpotlightState = run {
            // If items is empty this throws IllegalArgumentException, after the inflation loop has
            // done nothing.
            require(spotlightTargets.isNotEmpty()) { "targets should not be empty. " }
            SpotlightState.Builder(activity)
                .apply {
                    targets = spotlightTargets.toTypedArray()
                    duration = 200L
                    backgroundColor = ContextCompat.getColor(activity, R.color.black_alpha60)
                    this.container = container
                    this.dismissListener = dismissListener
                }
                .build()
        }
        spotlightRef.element = state
        activity.onBackPressedDispatcher.addCallback(backCallback)
        tutorialViewItems.forEach { item ->
            item.rootLayout.setOnClickListener(NextSpotlightClickListener(spotlightRef))
        }
        // The backdrop alpha goes from 0 to 1 over the state's duration (200 ms here), using the
        // state's interpolator, and the state is given to the listener.
        ObjectAnimator.ofFloat(state.backdrop, "alpha", 0f, 1f).apply {
            duration = state.duration
            interpolator = state.interpolator
            addListener(SpotlightAnimatorListener(state))
            start()
        }
    }
}
