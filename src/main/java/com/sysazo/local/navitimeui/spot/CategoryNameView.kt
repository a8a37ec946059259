/*
 * A labelled category icon whose category is fixed at inflation from an integer layout attribute.
 * The constructor inflates the binding, reads that attribute and uses it as an index into
 * CategoryType. It then draws the chosen entry's icon, tint, circular background and label, and
 * releases the attribute array. After that, type stays fixed for the view's lifetime, and a host
 * learns of a choice through Listener.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.common.res.R as UiR
import app.ui.common.res.databinding.ViewCategoryEachNameBinding

class CategoryNameView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding: ViewCategoryEachNameBinding =
        ViewCategoryEachNameBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned exactly once, in init, so it can be a val without an initializer.
     */
    val type: CategoryType

    /**
     * This runs after the binding property has been initialized, because property initializers and
     * init blocks run in declaration order, so binding is ready here.
     */
    init {
        context.obtainStyledAttributes(attrs, UiR.styleable.CategoryNameView).run {
            // The attribute is used directly as an ordinal. A missing attribute gives 0, which is
            // STATION, and 9 gives MORE with a yellow tint. A value below 0 or above 9 throws
            // ArrayIndexOutOfBoundsException during inflation.
            getInt(UiR.styleable.CategoryNameView_aroundCategoryType, 0).also {
                type = CategoryType.values()[it]
            }
            binding.categoryIcon.apply {
                setImageResource(type.iconRes)
                // Only VACCINE has a null color, so its icon keeps its own colors; every other
                // entry has its icon tinted with a color filter.
                type.colorRes?.let { color ->
                    setColorFilter(ContextCompat.getColor(context, color))
                }
                setBackgroundResource(type.backgroundRes)
            }
            binding.categoryName.setText(type.labelRes)
            // Recycling comes after every read, because the TypedArray must not be used once it is
            // recycled.
            recycle()
        }
    }

    /**
     * The order of entries is the mapping from the integer attribute, so inserting or reordering
     * entries changes which category every existing layout shows.
     */
    enum class CategoryType(
        val iconRes: Int,
        val labelRes: Int,
        val colorRes: Int?,
        val backgroundRes: Int
    ) {
        STATION(
            iconRes = UiR.drawable.vector_ic_station,
            labelRes = UiR.string.category_name_station,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        BUS_STOP(
            iconRes = UiR.drawable.vector_ic_bus_stop_sign,
            labelRes = UiR.string.category_name_busstop,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        PARKING(
            iconRes = UiR.drawable.vector_ic_parking,
            labelRes = UiR.string.category_name_parking,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        CONVENIENCE_STORE(
            iconRes = UiR.drawable.vector_ic_convenience_store,
            labelRes = UiR.string.category_name_convenience_store,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        VACCINE(
            iconRes = UiR.drawable.ic_vaccine,
            labelRes = UiR.string.category_name_vaccine,
            colorRes = null,
            backgroundRes = UiR.drawable.circle_light_blue_background
        ),
        DELIVERY(
            iconRes = UiR.drawable.vector_ic_delivery,
            labelRes = UiR.string.category_name_delivery,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        TAKE_OUT(
            iconRes = UiR.drawable.vector_ic_takeout,
            labelRes = UiR.string.category_name_takeout,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        CAFE(
            iconRes = UiR.drawable.vector_ic_cafe,
            labelRes = UiR.string.category_name_cafe,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        RAMEN(
            iconRes = UiR.drawable.vector_ic_ramen,
            labelRes = UiR.string.category_name_ramen,
            colorRes = UiR.color.green,
            backgroundRes = UiR.drawable.circle_light_green_background
        ),
        MORE(
            iconRes = UiR.drawable.vector_ic_more,
            labelRes = UiR.string.category_name_more,
            colorRes = UiR.color.yellow,
            backgroundRes = UiR.drawable.circle_light_yellow_background
        )
    }

    interface Listener {
        fun onTypeSelected(type: CategoryType)
    }
}
