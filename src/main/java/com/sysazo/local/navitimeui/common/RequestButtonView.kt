/*
 * Custom FrameLayout that inflates its button layout into itself and defines the actions such a
 * button can represent. Each ButtonAction subtype pairs a fixed label string with a click callback
 * supplied by the caller, and the sealed class limits the choices to these three.
 */
package com.sysazo.local.navitimeui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.sysazo.local.navitimeui.R
import com.sysazo.local.navitimeui.databinding.RequestButtonViewBinding

class RequestButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal val binding = RequestButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * ボタンアクション種別。
     */
    sealed class ButtonAction(
        @StringRes val textRes: Int,
    ) {
        // Because the subtypes are data classes, two instances are equal only when they hold the
        // same function object here.
        abstract val clickAction: () -> Unit

        /** 再読み込み */
        data class Reload(
            override val clickAction: () -> Unit
        ) : ButtonAction(
            R.string.request_button_reload
        )

        /** 新しい行き先をリクエスト */
        data class NewSpotRequest(
            override val clickAction: () -> Unit
        ) : ButtonAction(
            R.string.request_button_new_spot_request
        )

        /** 自分だけの場所を登録 */
        data class RegisterOwnSpot(
            override val clickAction: () -> Unit
        ) : ButtonAction(
            R.string.request_button_register_own_spot
        )
    }
}
