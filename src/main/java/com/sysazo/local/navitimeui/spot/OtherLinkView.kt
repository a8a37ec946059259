/*
 * A FrameLayout link row that inflates its binding layout and chooses its left-hand icon from an
 * integer layout attribute when constructed. The value indexes LinkType by ordinal, the matching
 * drawable goes onto the binding's left image, and the attribute array is recycled. The link text
 * and the tap handling through Listener are left to the host.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.ui.common.res.R as UiR
import app.ui.common.res.databinding.ViewOtherLinkContentBinding

class OtherLinkView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: ViewOtherLinkContentBinding =
        ViewOtherLinkContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, UiR.styleable.OtherLinkView).run {
            // Without the attribute the index is 0, giving the website icon. A value of 1 selects
            // the taxi icon and 2 the hotel icon, while any other value throws
            // ArrayIndexOutOfBoundsException.
            getInt(UiR.styleable.OtherLinkView_otherLinkLeftImage, 0).also {
                LinkType.values()[it].apply {
                    binding.leftImage.setImageResource(iconRes)
                }
            }
            recycle()
        }
    }

    /**
     * Entries are looked up by position, so reordering them changes the icon of every layout that
     * sets the attribute.
     */
    enum class LinkType(@DrawableRes val iconRes: Int) {
        WEBSITE(UiR.drawable.vector_website),
        TAXI(UiR.drawable.vector_ic_taxi),
        HOTEL_RESERVATION(UiR.drawable.vector_ic_hotel)
    }

    interface Listener {
        fun onLinkItemClick()
    }
}
