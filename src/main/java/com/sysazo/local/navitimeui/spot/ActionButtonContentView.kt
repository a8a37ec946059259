/*
 * A FrameLayout that inflates its generated binding layout into itself when constructed and
 * declares a callback interface for three taps; it keeps no other state.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.common.res.databinding.ViewActionButtonContentBinding

class ActionButtonContentView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this view as parent with attach set to true adds the inflated layout as this view's
     * child, so the binding's views live inside this FrameLayout.
     */
    internal val binding: ViewActionButtonContentBinding =
        ViewActionButtonContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A host implements these callbacks; this class never calls them itself.
     */
    interface Listener {
        fun onQuestionClick()
        fun onTelClick()
        fun onMoreClick()
    }
}
