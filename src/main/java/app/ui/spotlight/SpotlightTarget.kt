package app.ui.spotlight

import android.graphics.PointF
import android.view.View
import overlay.shape.ShapeStyle

/**
 * One spotlight step: the hole is cut with shape around point, and view (if any) is laid over the
 * backdrop while the step shows.
 */
class SpotlightTarget(
    val point: PointF,
    val shape: ShapeStyle,
    val view: View?,
) {
    class Builder {
        var point: PointF = PointF(0f, 0f)
        var shape: ShapeStyle? = null
        var view: View? = null

        fun build(): SpotlightTarget = SpotlightTarget(
            point,
            requireNotNull(shape) { "shape should not be null. " },
            view,
        )
    }
}
