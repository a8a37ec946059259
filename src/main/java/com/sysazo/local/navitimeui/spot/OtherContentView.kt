/*
 * A ConstraintLayout row that inflates its binding layout and picks its right-hand image from an
 * integer layout attribute at construction. The integer is used as an ordinal into RightImage,
 * that entry's drawable is set on the binding's image, and the attribute array is then recycled.
 * Any other content and the tap wiring through Listener are left to the host.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.res.R as UiR
import app.ui.common.res.databinding.ViewOtherContentBinding

class OtherContentView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding: ViewOtherContentBinding =
        ViewOtherContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, UiR.styleable.OtherContentView).run {
            // A missing attribute gives 0, so the row shows the disclosure arrow by default, and 1
            // shows the map icon. Any other value throws ArrayIndexOutOfBoundsException during
            // inflation.
            getInt(UiR.styleable.OtherContentView_otherContentRightImage, 0).also {
                RightImage.values()[it].apply {
                    binding.rightImage.setImageResource(iconRes)
                }
            }
            recycle()
        }
    }

    /**
     * Entry order is the attribute mapping, so new entries belong at the end.
     */
    enum class RightImage(@DrawableRes val iconRes: Int) {
        DISCLOSURE(UiR.drawable.vector_disclosure_right),
        MAP(UiR.drawable.vector_ic_map)
    }

    interface Listener {
        fun onContentClick()
    }
}
