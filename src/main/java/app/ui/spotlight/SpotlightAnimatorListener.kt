package app.ui.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Listens to the backdrop's fade-in: its start is reported to the state's dismiss listener, and
 * the first target shows once it ends.
 */
class SpotlightAnimatorListener(
    private val state: SpotlightState,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        state.dismissListener?.onCancel()
    }

    override fun onAnimationEnd(animation: Animator) {
        state.show(0)
    }
}
