/*
 * A ConstraintLayout that inflates its layout into itself when built and exposes the binding
 * within the module. It also declares a Listener callback with a single onClick.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.databinding.RoundedImageViewBinding

class RoundedImageView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    interface Listener {
        fun onClick()
    }

    internal val binding = RoundedImageViewBinding.inflate(LayoutInflater.from(context), this, true)
}
