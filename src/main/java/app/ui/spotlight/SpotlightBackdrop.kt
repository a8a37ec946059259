package app.ui.spotlight

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The full-screen backdrop of a spotlight: it fills itself with backgroundColor and clears the
 * current target's shape out of it, growing the shape with the target's own animation.
 */
class SpotlightBackdrop(
    context: Context,
    backgroundColor: Int,
) : FrameLayout(context) {

    private val backgroundPaint = Paint().apply { color = backgroundColor }
    private val shapePaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private var target: SpotlightTarget? = null
    private var shapeAnimator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
        // The clear mode needs an offscreen layer, or it would punch through to the window.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        val current = target ?: return
        val animator = shapeAnimator ?: return
        current.shape.draw(canvas, current.point, animator.animatedValue as Float, shapePaint)
    }

    /**
     * Lays the target's view over the backdrop and grows its shape from nothing.
     */
    fun showTarget(target: SpotlightTarget) {
        removeAllViews()
        target.view?.let { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        this.target = target
        shapeAnimator?.removeAllListeners()
        shapeAnimator?.cancel()
        shapeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = target.shape.duration
            interpolator = target.shape.interpolator
            addUpdateListener { invalidate() }
            start()
        }
    }

    /**
     * Shrinks the current shape back to nothing; listener hears the end (at once when no target
     * shows).
     */
    fun finishTarget(listener: Animator.AnimatorListener) {
        val animator = shapeAnimator
        if (animator == null) {
            listener.onAnimationEnd(ValueAnimator())
            return
        }
        animator.removeAllListeners()
        animator.addListener(listener)
        animator.reverse()
    }
}
