/*
 * Header view that inflates its layout and sets its text once at construction: an XML attribute's
 * integer selects a HeaderType constant, and that constant's string resource becomes the label.
 */
package com.sysazo.local.navitimeui.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimeui.R
import com.sysazo.local.navitimeui.databinding.DivisionSectionHeaderViewBinding

class DivisionSectionHeaderView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding = DivisionSectionHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    enum class HeaderType(@StringRes val stringRes: Int) {
        HISTORY(R.string.spot_search_header_history),
        STATION(R.string.spot_search_header_station),
        BUS(R.string.spot_search_header_bus)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DivisionSectionHeaderView).apply {
            // A missing attribute yields 0, the first constant (HISTORY); the integer indexes
            // declaration order, so a value past the last constant throws when the array is read.
            val typeOrdinal = getInt(R.styleable.DivisionSectionHeaderView_divisionSectionHeaderType, 0)
            with(binding.divisionSectionHeaderText) {
                text = context.getString(HeaderType.values()[typeOrdinal].stringRes)
            }
        }.recycle()
    }
}
