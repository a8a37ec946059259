/*
 * A ConstraintLayout that inflates its binding layout into itself and defines the entries a host
 * can show, each with a label and an icon, plus a single tap callback. This class does not pick an
 * entry or call the listener.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.res.R as UiR
import app.ui.common.res.databinding.ViewInductionContentBinding

class InductionView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding: ViewInductionContentBinding =
        ViewInductionContentBinding.inflate(LayoutInflater.from(context), this, true)

    interface Listener {
        fun onHistoryClick()
    }

    /**
     * The constructor takes the label before the icon, which is the reverse of
     * ActionButtonNameView.ActionType, so check the order when adding entries.
     */
    enum class InductionType(@StringRes val labelRes: Int, @DrawableRes val iconRes: Int) {
        OPERATION_STATUS(UiR.string.induction_operation_status, UiR.drawable.induction_operation_status),
        SPOT_HISTORY(UiR.string.induction_spot_history, UiR.drawable.induction_spot_history)
    }
}
