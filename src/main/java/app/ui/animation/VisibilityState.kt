package app.ui.animation

/**
 * Target of a scale visibility animation, as the int mode the animation listeners take: 1 shows
 * the view and 2 hides it once the animation ends.
 */
object VisibilityState {
    const val VISIBLE = 1
    const val GONE = 2
}

/**
 * Target of a slide visibility animation, in the same int modes as [VisibilityState].
 */
object SlideVisibility {
    const val VISIBLE = 1
    const val GONE = 2
}

/**
 * Showing scales up from nothing, hiding starts from full size.
 */
fun Int.startScale(): Float = if (this == VisibilityState.VISIBLE) 0f else 1f

fun Int.endScale(): Float = if (this == VisibilityState.VISIBLE) 1f else 0f
