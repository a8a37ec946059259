/*
 * A CardView whose corner radius is set in init from the rounded_image_view_radius dimension, so
 * it replaces any radius given in XML.
 */
package com.sysazo.local.navitimeui.spot

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.sysazo.local.navitimeui.R

class RoundedCardView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        radius = context.resources.getDimension(R.dimen.rounded_image_view_radius)
    }
}
