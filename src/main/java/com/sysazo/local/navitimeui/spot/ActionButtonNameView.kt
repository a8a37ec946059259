/*
 * A FrameLayout that inflates its binding layout into itself and defines the types a host uses to
 * set up an action button. ActionType pairs each action with an icon and a label, and ButtonState
 * names three states. Nothing in this class reads either enum or calls the listener.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.common.res.R as UiR
import app.ui.common.res.databinding.ViewActionButtonNameContentBinding

class ActionButtonNameView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: ViewActionButtonNameContentBinding =
        ViewActionButtonNameContentBinding.inflate(LayoutInflater.from(context), this, true)

    interface Listener {
        fun onActionClick()
    }

    /**
     * Each entry carries an icon and a label resource, so a caller can draw a button from the enum
     * value alone.
     */
    enum class ActionType(
        @DrawableRes val iconRes: Int,
        @StringRes val labelRes: Int,
    ) {
        CALL(UiR.drawable.vector_call, UiR.string.spot_detail_call),
        MY_SPOT(UiR.drawable.vector_add_my_spot, UiR.string.spot_detail_register_my_spot),
        SHARE(UiR.drawable.vector_share, UiR.string.spot_detail_share),
        /**
         * This entry shares the call icon with CALL, so only the label tells the two buttons
         * apart.
         */
        RESERVATION(UiR.drawable.vector_call, UiR.string.spot_detail_reservation_call),
        AROUND_CONGESTION(UiR.drawable.vector_ic_map, UiR.string.spot_detail_around_congestion_button),
        LOCAL_ADVENTURE(UiR.drawable.vector_ic_info, UiR.string.spot_detail_local_adventure_button)
    }

    /**
     * Three states a host can apply to the button; this class defines them but does not apply any
     * of them.
     */
    enum class ButtonState {
        ENABLE,
        INACTIVATED,
        DISABLE
    }
}
