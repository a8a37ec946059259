package app.ui.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

/**
 * A running spotlight over container: the backdrop and its targets, shown one at a time. The
 * caller fades the backdrop in (with SpotlightAnimatorListener), then show advances and finish
 * ends the whole spotlight.
 */
class SpotlightState private constructor(
    @JvmField val backdrop: SpotlightBackdrop,
    private val targets: Array<SpotlightTarget>,
    @JvmField val duration: Long,
    @JvmField val interpolator: TimeInterpolator,
    private val container: ViewGroup,
    @JvmField val dismissListener: DismissListener?,
) {
    /**
     * Index of the target showing, NO_POSITION before the first one.
     */
    @JvmField
    var currentIndex: Int = NO_POSITION

    init {
        container.addView(backdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows the target at index after the current one has shrunk away; an index past the last
     * target finishes the spotlight.
     */
    fun show(index: Int) {
        if (currentIndex == NO_POSITION) {
            showTarget(index)
            return
        }
        backdrop.finishTarget(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showTarget(index)
            }
        })
    }

    private fun showTarget(index: Int) {
        if (index !in targets.indices) {
            finish()
            return
        }
        currentIndex = index
        backdrop.showTarget(targets[index])
    }

    /**
     * Fades the backdrop out, removes it and tells the dismiss listener.
     */
    fun finish() {
        ObjectAnimator.ofFloat(backdrop, "alpha", backdrop.alpha, 0f).apply {
            duration = this@SpotlightState.duration
            interpolator = this@SpotlightState.interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(backdrop)
                    dismissListener?.onConfirm()
                }
            })
            start()
        }
    }

    class Builder(private val activity: Activity) {
        var targets: Array<SpotlightTarget>? = null
        var duration: Long = DEFAULT_DURATION
        var interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR
        var backgroundColor: Int = DEFAULT_BACKGROUND_COLOR
        var container: ViewGroup? = null
        var dismissListener: DismissListener? = null

        fun build(): SpotlightState {
            val targetList = requireNotNull(targets) { "targets should not be null. " }
            val parent = container ?: activity.window.decorView as ViewGroup
            return SpotlightState(
                SpotlightBackdrop(activity, backgroundColor),
                targetList,
                duration,
                interpolator,
                parent,
                dismissListener,
            )
        }
    }

    companion object {
        const val NO_POSITION = -1
        const val DEFAULT_DURATION = 1000L
        val DEFAULT_INTERPOLATOR: TimeInterpolator = DecelerateInterpolator(2f)
        const val DEFAULT_BACKGROUND_COLOR = 0x60000000
    }
}
