/*
 * Custom FrameLayout that inflates one icon-plus-text row and fixes its look once, at
 * construction, from the iconTextType XML attribute. The attribute's integer picks an IconTextType
 * entry by ordinal, and that entry supplies the start icon, the label and whether a trailing
 * disclosure arrow is drawn. The chosen type is exposed read-only, and OnTypeSelectedListener lets
 * a screen report which type was picked.
 */
package com.sysazo.local.navitimeui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sysazo.local.navitimeui.R
import com.sysazo.local.navitimeui.databinding.IconTextViewBinding

class IconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, and declared before init, so the child views already exist
     * when init configures them; it is internal so code in the same module can reach the text
     * view.
     */
    internal val binding = IconTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    val type: IconTextType

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IconTextView).apply {

            // A missing attribute yields 0, so a view that declares no type falls back to the
            // first entry, MAP_CENTER.
            val typeRes = getInt(R.styleable.IconTextView_iconTextType, 0)
            // The XML integer is used as an ordinal, so the attribute's values must stay in the
            // same order as the entries below; a value outside 0 until the entry count throws
            // ArrayIndexOutOfBoundsException here.
            type = IconTextType.values()[typeRes]

            binding.iconText.apply {
                // Only TAIWAN, CATEGORY_MORE and HAWAII carry true, so only those get the
                // right-hand arrow; the zeros leave the top, end and bottom drawable slots empty.
                if (type.hasDisclosureArrow) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        type.iconRes,
                        0,
                        R.drawable.vector_disclosure_right,
                        0
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(type.iconRes, 0, 0, 0)
                }
                setText(type.textRes)
            }

            // Returns the TypedArray to the system, so it must come after every read from it
            // above.
            recycle()
        }
    }

    /**
     * 操作タイプ。
     */
    enum class IconTextType(
        @DrawableRes val iconRes: Int,
        @StringRes val textRes: Int,
        val hasDisclosureArrow: Boolean
    ) {
        MAP_CENTER(
            R.drawable.vector_ic_map,
            R.string.spot_search_area_map_area,
            false
        ),

        CURRENT_LOCATION(
            R.drawable.vector_ic_spot_now,
            R.string.spot_search_area_current_location,
            false
        ),

        JAPAN(
            R.drawable.vector_ic_japan,
            R.string.spot_search_area_in_japan,
            false
        ),

        TAIWAN(
            R.drawable.vector_ic_taiwan,
            R.string.taiwan,
            true
        ),

        CATEGORY_ALL(
            R.drawable.vector_ic_category,
            R.string.spot_search_category_all,
            false
        ),

        CATEGORY_STATION(
            R.drawable.vector_ic_station,
            R.string.spot_search_category_station,
            false
        ),

        CATEGORY_BUS_STOP(
            R.drawable.vector_ic_bus_stop_sign,
            R.string.spot_search_category_busstop,
            false
        ),

        CATEGORY_CONVENIENCE_STORE(
            R.drawable.vector_ic_convenience_store,
            R.string.spot_search_category_convenience_store,
            false
        ),

        CATEGORY_GOURMET(
            R.drawable.vector_ic_gourmet,
            R.string.spot_search_category_gourmet,
            false
        ),

        CATEGORY_LEISURE(
            R.drawable.vector_ic_leisure,
            R.string.spot_search_category_leisure,
            false
        ),

        CATEGORY_HOTEL(
            R.drawable.vector_ic_hotel,
            R.string.spot_search_category_hotel,
            false
        ),

        CATEGORY_HOSPITAL(
            R.drawable.vector_ic_hospital,
            R.string.spot_search_category_hospital,
            false
        ),

        CATEGORY_MORE(
            R.drawable.vector_ic_more,
            R.string.spot_search_category_more,
            true
        ),

        HAWAII(
            R.drawable.vector_ic_america,
            R.string.hawaii,
            true
        ),

        GUAM(
            R.drawable.vector_ic_america,
            R.string.spot_search_area_in_guam,
            false
        ),

        SINGAPORE(
            R.drawable.vector_ic_singapore,
            R.string.spot_search_area_in_singapore,
            false
        ),
    }

    /**
     * 種別選択リスナ。
     */
    interface OnTypeSelectedListener {
        /**
         * 種別が選択された。
         * @param type 選択された種別。
         */
        fun onTypeSelected(type: IconTextType)
    }
}
