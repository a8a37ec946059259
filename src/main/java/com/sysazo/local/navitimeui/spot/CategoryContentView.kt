/*
 * A FrameLayout that inflates its category binding layout into itself and declares the callbacks a
 * host implements for the buttons in that layout. It holds no state beyond the binding.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.common.res.databinding.ViewCategoryContentBinding

class CategoryContentView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: ViewCategoryContentBinding =
        ViewCategoryContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The interface has ten callbacks, and a host must implement all of them even if it uses only
     * a few; none is invoked in this class.
     */
    interface Listener {
        fun onOpenClick()
        fun onCloseClick()
        fun onBackClick()
        fun onRouteClick()
        fun onDetailClick()
        fun onPhoneClick()
        fun onUrlClick()
        fun onFavoriteClick()
        fun onShareClick()
        fun onKeyClick()
    }
}
