/*
 * Button view whose icon, label and identity come from an XML attribute. Construction inflates the
 * layout, maps the attribute's integer to a ButtonType, and shows that type's icon and label. The
 * chosen type is kept for callers, and Listener hands that type to whoever handles a selection.
 */
package com.sysazo.local.navitimeui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.R
import com.sysazo.local.navitimeui.databinding.QuickInputButtonViewBinding

class QuickInputButtonView constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    enum class ButtonType(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
        CURRENT_LOCATION(R.drawable.vector_ic_spot_now, R.string.current_location),
        MY_HOME(R.drawable.vector_ic_home, R.string.my_home),
        OFFICE_SCHOOL(R.drawable.vector_ic_company, R.string.office_school),
        MY_SPOT(R.drawable.vector_my_spot, R.string.my_spot),
        ADDRESS(R.drawable.vector_ic_address, R.string.spot_search_from_address),
        MAP(R.drawable.vector_ic_map, R.string.spot_search_from_map),
        CATEGORY(R.drawable.vector_ic_category, R.string.spot_search_input_category_hint)
    }

    /**
     * Declared before the init block, so the binding already exists when init sets the icon and
     * label; initializers and init blocks run in declaration order.
     */
    internal val binding = QuickInputButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    internal val type: ButtonType
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.QuickInputButtonView)
        // A missing attribute defaults to 0, which is CURRENT_LOCATION; the integer indexes
        // declaration order, so reordering the constants changes which button each layout shows.
        type = ButtonType.values()[array.getInt(R.styleable.QuickInputButtonView_quickInputButtonType, 0)]
        binding.icon.setImageResource(type.iconRes)
        binding.label.setText(type.labelRes)
        array.recycle()
    }

    // Public accessor alongside the module-internal property
    fun getType(): ButtonType = type

    interface Listener {
        fun onTypeSelected(buttonType: ButtonType)
    }
}
