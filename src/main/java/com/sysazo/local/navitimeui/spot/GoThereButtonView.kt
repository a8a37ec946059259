/*
 * A ConstraintLayout that inflates its button binding layout into itself and declares the label
 * choices and the tap callback a host uses. It holds no state beyond the binding.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.res.R as UiR
import app.ui.common.res.databinding.ViewGoThereButtonContentBinding

class GoThereButtonView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding: ViewGoThereButtonContentBinding =
        ViewGoThereButtonContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each of the four entries maps to a string resource for the button text. This class never
     * sets the label, so the host must apply labelRes to the binding.
     */
    enum class GoThereType(@StringRes val labelRes: Int) {
        DEPARTURE(UiR.string.go_there_button_departure),
        DESTINATION(UiR.string.go_there_button_destination),
        VIA(UiR.string.go_there_button_via),
        GO_THERE(UiR.string.go_there_button_go_there)
    }

    interface Listener {
        fun onGoThereClick()
    }
}
