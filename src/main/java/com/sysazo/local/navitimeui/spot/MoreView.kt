/*
 * A FrameLayout that inflates its binding layout into itself and declares a single callback for an
 * item tap; the host wires the callback, since this class never invokes it.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.common.res.databinding.ViewMoreContentBinding

class MoreView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: ViewMoreContentBinding =
        ViewMoreContentBinding.inflate(LayoutInflater.from(context), this, true)

    interface Listener {
        fun onMoreItemClick()
    }
}
