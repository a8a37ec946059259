/*
 * Combines the progress ring with a percentage label. setProgress clamps the value to 0..100,
 * picks the text and ring colors, then hands the value to the ring.
 */
package com.sysazo.view.daily.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sysazo.local.sysazo.R

class TargetStepProgressView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private val progressCircle: TargetStepProgressCircleView
    private val progressText: TextView

    init {
        // Inflating with this as root attaches the layout's views to this FrameLayout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_target_step_progress_view, this)
        progressCircle = findViewById(R.id.progress_circle)
        progressText = findViewById(R.id.progress_text)
    }

    fun setProgress(progress: Int) {
        val progress = when {
            progress <= 0 -> 0
            100 <= progress -> 100
            else -> progress
        }

        // Exactly 100, which includes clamped values such as 120, shows the achievement text in
        // orange; lower values show the percentage and reset the ring to green, since the ring
        // keeps its last color.
        if (progress == 100) {
            progressText.text = progressText.context.getString(R.string.walking_target_progress_achievement)
            progressText.setTextColor(ContextCompat.getColor(progressText.context, R.color.walking_target_step_progress_circle_orange))
            progressCircle.setAchievementProgressColor(ContextCompat.getColor(context, R.color.walking_target_step_progress_circle_orange))
        } else {
            progressText.text = progressText.context.getString(R.string.walking_target_progress_unit, progress)
            progressText.setTextColor(ContextCompat.getColor(progressText.context, R.color.text_primary))
            progressCircle.setAchievementProgressColor(ContextCompat.getColor(context, R.color.walking_target_step_progress_circle_green))
        }

        // Comes after the color change because this call triggers the redraw.
        progressCircle.setProgress(progress)
    }
}
