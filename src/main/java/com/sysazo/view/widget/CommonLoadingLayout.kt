/*
 * Overlay that shows a loading state or a failure state, or hides itself. showLoading and
 * showFailure each set visibility for the progress bar, progress text, failure text and reload
 * button. XML attributes can preset the failure and progress texts at inflation. The reload button
 * runs a caller-supplied lambda through ReloadClickListener.
 */
package com.sysazo.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.sysazo.R

class CommonLoadingLayout constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    enum class LoadingState {
        LOADING,
        FAILURE,
        HIDE
    }

    init {
        inflate(context, R.layout.common_loading_layout, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLoadingLayout)
        // Index 0 is the styleable's first attribute; when set, it replaces the layout's default
        // failure text.
        typedArray.getString(0)?.let {
            findViewById<TextView>(R.id.common_loading_failed_text).text = it
        }
        // The second attribute sets the progress text and makes it visible right at inflation,
        // before any showLoading call.
        typedArray.getString(1)?.let {
            findViewById<TextView>(R.id.common_loading_progress_text).run {
                text = it
                visibility = View.VISIBLE
            }
        }
        // The TypedArray must be recycled only after both reads.
        typedArray.recycle()
    }

    /**
     * Only this view's own visibility changes; the children keep their last state until the next
     * showLoading or showFailure.
     */
    fun hide() {
        visibility = View.GONE
    }

    fun showFailure() {
        visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.common_loading_progress).visibility = View.GONE
        findViewById<TextView>(R.id.common_loading_progress_text).visibility = View.GONE
        findViewById<TextView>(R.id.common_loading_failed_text).visibility = View.VISIBLE
        findViewById<Button>(R.id.common_loading_reload).visibility = View.VISIBLE
    }

    fun showLoading() {
        visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.common_loading_progress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.common_loading_progress_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.common_loading_failed_text).visibility = View.GONE
        findViewById<Button>(R.id.common_loading_reload).visibility = View.GONE
    }

    fun setLoadingText(string: String) {
        findViewById<TextView>(R.id.common_loading_progress_text).text = string
    }

    /**
     * Each call replaces the reload button's previous listener.
     */
    fun setReloadButtonAction(clickAction: () -> Unit) {
        findViewById<Button>(R.id.common_loading_reload).setOnClickListener(ReloadClickListener(clickAction))
    }

    /**
     * Same as the String overload but takes a string resource id.
     */
    fun setLoadingText(stringRes: Int) {
        findViewById<TextView>(R.id.common_loading_progress_text).setText(stringRes)
    }

}
