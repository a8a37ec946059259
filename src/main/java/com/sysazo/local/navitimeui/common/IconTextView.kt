package com.sysazo.local.navitimeui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sysazo.local.navitimeui.Drawables
import com.sysazo.local.navitimeui.Strings
import com.sysazo.local.navitimeui.Styleable
import com.sysazo.local.navitimeui.databinding.IconTextViewBinding

class IconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal val binding = IconTextViewBinding.d(LayoutInflater.from(context), this, true)

    /**
     * Set once from XML at construction; the icon and text are not refreshed from it afterwards.
     */
    val type: IconTextType

    init {
        // attrs may be null when the view is built in code; the read then falls back to its
        // default of 0.
        context.obtainStyledAttributes(attrs, Styleable.IconTextView).apply {

            val typeRes = getInt(Styleable.IconTextView_iconTextType, 0)
            // The attribute's integer is used as the enum ordinal, so constants must keep the
            // order of the attribute's values. An out-of-range value throws here, and a missing
            // attribute gives 0, which is MAP_CENTER.
            type = IconTextType.values()[typeRes]

            binding.iconText.apply {
                if (type.hasDisclosureArrow) {
                    // Types flagged hasDisclosureArrow also draw the right disclosure arrow at the
                    // end. The zeros leave the top and bottom empty.
                    setCompoundDrawablesWithIntrinsicBounds(
                        type.iconRes,
                        0,
                        Drawables.vector_disclosure_right,
                        0
                    )
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(type.iconRes, 0, 0, 0)
                }
                setText(type.textRes)
            }

            // The typed array must be recycled, and only after every value has been read from it.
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
        /**
         * Declaration order matters because the iconTextType attribute picks a constant by its
         * position.
         */
        MAP_CENTER(
            Drawables.vector_ic_map,
            Strings.spot_search_area_map_area,
            false
        ),

        CURRENT_LOCATION(
            Drawables.vector_ic_spot_now,
            Strings.spot_search_area_current_location,
            false
        ),

        JAPAN(
            Drawables.vector_ic_japan,
            Strings.spot_search_area_in_japan,
            false
        ),

        TAIWAN(
            Drawables.vector_ic_taiwan,
            Strings.taiwan,
            true
        ),

        CATEGORY_ALL(
            Drawables.vector_ic_category,
            Strings.spot_search_category_all,
            false
        ),

        CATEGORY_STATION(
            Drawables.vector_ic_station,
            Strings.spot_search_category_station,
            false
        ),

        CATEGORY_BUS_STOP(
            Drawables.vector_ic_bus_stop_sign,
            Strings.spot_search_category_busstop,
            false
        ),

        CATEGORY_CONVENIENCE_STORE(
            Drawables.vector_ic_convenience_store,
            Strings.spot_search_category_convenience_store,
            false
        ),

        CATEGORY_GOURMET(
            Drawables.vector_ic_gourmet,
            Strings.spot_search_category_gourmet,
            false
        ),

        CATEGORY_LEISURE(
            Drawables.vector_ic_leisure,
            Strings.spot_search_category_leisure,
            false
        ),

        CATEGORY_HOTEL(
            Drawables.vector_ic_hotel,
            Strings.spot_search_category_hotel,
            false
        ),

        CATEGORY_HOSPITAL(
            Drawables.vector_ic_hospital,
            Strings.spot_search_category_hospital,
            false
        ),

        CATEGORY_MORE(
            Drawables.vector_ic_more,
            Strings.spot_search_category_more,
            true
        ),

        HAWAII(
            Drawables.vector_ic_america,
            Strings.hawaii,
            true
        ),

        GUAM(
            Drawables.vector_ic_america,
            Strings.spot_search_area_in_guam,
            false
        ),

        SINGAPORE(
            Drawables.vector_ic_singapore,
            Strings.spot_search_area_in_singapore,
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
