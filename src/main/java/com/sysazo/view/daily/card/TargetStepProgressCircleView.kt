/*
 * Draws a ring chart of target-step achievement: a white filled circle, a ring outline over it,
 * and a colored arc running clockwise from the top. setProgress turns a percentage into the arc
 * angle and asks for a redraw, onLayout sizes the shared bounds, and onDraw paints the three
 * layers in that order.
 */
package com.sysazo.view.daily.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.sysazo.local.sysazo.R

/**
 * 目安歩数の達成率を示す円グラフ
 * 1%毎の精度
 */
class TargetStepProgressCircleView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : View(context, attr) {

    private var progressAngle = 0f

    private val progressPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.walking_target_step_progress_circle_green)
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    private val ringPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.walking_target_step_progress_circle_line)
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
    }

    private val fillPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.cmn_white)
        style = Paint.Style.FILL
    }

    private val arcBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(arcBounds, fillPaint)
        canvas.drawOval(arcBounds, ringPaint)
        if (progressAngle > 0) {
            canvas.drawArc(arcBounds, START_ANGLE, progressAngle, false, progressPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The stroke is centered on the path, so insetting by half of STROKE_WIDTH keeps it inside
        // the view: a 100-pixel-wide view gets bounds from 4 to 96.
        val padding = STROKE_WIDTH / 2
        arcBounds.set(padding, padding, width - padding, height - padding)
    }

    fun setProgress(progress: Int) {
        val progress = if (progress <= 0) 0 else progress
        // Integer math truncates before conversion, so 37 gives 360*37/100 = 133 degrees; values
        // above 100 are not clamped here, but TargetStepProgressView clamps them first.
        this.progressAngle = (360 * progress / 100).toFloat()
        postInvalidate()
    }

    /**
     * Does not invalidate, so the new color shows at the next draw.
     */
    fun setAchievementProgressColor(color: Int) {
        progressPaint.color = color
    }

    companion object {
        private const val STROKE_WIDTH = 8.0f
        private const val START_ANGLE = 270f
    }
}
