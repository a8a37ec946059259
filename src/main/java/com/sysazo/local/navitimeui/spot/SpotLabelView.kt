/*
 * Draws a small outlined tag for one spot feature, chosen by the spotLabelType XML attribute. The
 * text, text color and border color all come from the chosen Type, and the whole look is set once
 * in init.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sysazo.local.navitimeui.R

class SpotLabelView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    /**
     * Every type but FREE_ROUTE uses red. Order matters because the attribute value is read as the
     * ordinal, so 0 or a missing attribute gives COUPON.
     */
    enum class Type(@StringRes val textRes: Int, @ColorRes val colorRes: Int) {
        /** クーポン */
        COUPON(R.string.spot_label_view_coupon, R.color.red),
        /** チケット予約 */
        TICKET_RESERVATION(R.string.spot_label_view_ticket_reservation, R.color.red),
        /** レンタカー予約 */
        CAR_RENTAL_RESERVATION(R.string.spot_label_view_car_rental_reservation, R.color.red),
        /** ホテル予約 */
        HOTEL_RESERVATION(R.string.spot_label_view_hotel_reservation, R.color.red),
        /** 駐車場情報 */
        PARKING_INFORMATION(R.string.spot_label_view_parking_information, R.color.red),
        /** 詳細情報 */
        DETAIL_INFORMATION(R.string.spot_label_view_detail_information, R.color.red),
        /** フリー経路 */
        FREE_ROUTE(R.string.spot_label_view_free_route, R.color.green)
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SpotLabelView)

        val type = Type.values()[ta.getInt(R.styleable.SpotLabelView_spotLabelType, 0)]
        val color = ContextCompat.getColor(context, type.colorRes)

        setText(type.textRes)
        setTextColor(color)

        // The padding is 8dp on the left and right and 2dp on the top and bottom, leaving space
        // between the text and the border.
        val hp = resources.getDimensionPixelSize(R.dimen.size_8dp)
        val vp = resources.getDimensionPixelSize(R.dimen.size_2dp)
        setPadding(hp, vp, hp, vp)

        // mutate() gives this view its own drawable state, so setting the stroke color does not
        // recolor the same background resource used by other labels.
        val background = ContextCompat.getDrawable(context, R.drawable.rounded_border_background)?.mutate() as GradientDrawable
        background.setStroke(resources.getDimensionPixelSize(R.dimen.size_1dp), color)

        setBackground(background)

        ta.recycle()
    }
}
