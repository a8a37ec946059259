/*
 * A ConstraintLayout that inflates its binding layout into itself and declares a single link-tap
 * callback; the host connects the binding's views to the listener.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.res.databinding.ViewNaviadContentBinding

class NaviadContentView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding: ViewNaviadContentBinding =
        ViewNaviadContentBinding.inflate(LayoutInflater.from(context), this, true)

    interface Listener {
        fun onLinkClick()
    }
}
