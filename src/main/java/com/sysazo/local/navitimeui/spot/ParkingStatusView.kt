/*
 * Shows a parking-availability badge whose text, text color and background stroke color all follow
 * one Status. The first Status comes from the parkingStatusType XML attribute, and applyStatus can
 * switch it later.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sysazo.local.navitimeui.R

class ParkingStatusView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(
    ContextThemeWrapper(context, R.style.ParkingStatusViewStyle),
    attrs
) {

    /**
     * Pairs each label with its color. Declaration order matters because the XML attribute value
     * is used as the ordinal.
     */
    enum class Status(@StringRes val textRes: Int, @ColorRes val colorRes: Int) {
        FULL(R.string.parking_status_full, R.color.red),
        CROWDED(R.string.parking_status_crowded, R.color.yellow),
        VACANT(R.string.parking_status_vacant, R.color.ocean_blue)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ParkingStatusView)

        // An attribute value of 0, or no attribute at all, gives FULL; 2 gives VACANT.
        val status = Status.values()[ta.getInt(R.styleable.ParkingStatusView_parkingStatusType, 0)]
        applyStatus(status)

        ta.recycle()
    }

    fun applyStatus(status: Status) {
        val color = ContextCompat.getColor(context, status.colorRes)

        setText(status.textRes)
        setTextColor(color)

        // Only a GradientDrawable background gets its stroke recolored; a missing or other
        // background is left as it is.
        background?.let { bg ->
            (bg as? GradientDrawable)?.setStroke(resources.getDimensionPixelSize(R.dimen.size_1dp), color)
        }
    }
}
