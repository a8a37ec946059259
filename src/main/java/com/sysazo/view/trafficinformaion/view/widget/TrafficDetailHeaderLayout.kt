/*
 * Header view for a traffic detail. It inflates its own layout at construction. setTrafficDetail
 * then copies a TrafficDetailData into the title, street, location and icon views, looking each
 * view up on every call instead of caching it.
 */
package com.sysazo.view.trafficinformaion.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sysazo.local.sysazo.R
import com.sysazo.view.trafficinformaion.TextUtil

class TrafficDetailHeaderLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Runs after whichever constructor's super call, so both paths inflate the layout, apply the
     * shadow background and turn off focus.
     */
    init {
        inflate(context, R.layout.traffic_detail_layout, this)
        setBackgroundResource(R.drawable.map_contents_detail_header_bg_shadow)
        isFocusable = false
    }

    fun setTrafficDetail(data: TrafficDetailData) {
        val eventView = findViewById<TextView>(R.id.traffic_map_detail_title)
        val streetView = findViewById<TextView>(R.id.traffic_map_detail_street)
        val locationView = findViewById<TextView>(R.id.traffic_map_detail_location)
        val iconView = findViewById<ImageView>(R.id.traffic_map_detail_icon)
        eventView.text = data.event
        streetView.text = data.street
        // If both ends are empty the text is blank, and if only one is present it is shown alone.
        // With both present, for example origin "A" and destination "B", the format string
        // receives "A", the from-to mark and "B" in that order.
        locationView.text = when {
            TextUtil.isEmpty(data.origin) && TextUtil.isEmpty(data.destination) -> ""
            TextUtil.isEmpty(data.destination) -> data.origin
            TextUtil.isEmpty(data.origin) -> data.destination
            else -> String.format(
                    context.getString(R.string.traffic_map_detail_from_to_format),
                    data.origin,
                    context.getString(R.string.traffic_map_detail_from_to_mark),
                    data.destination)
        }
        // A null iconId leaves whatever image the icon view already shows.
        data.iconId?.let {
            iconView.setImageResource(it)
        }
    }

    /**
     * Only event is required; the icon resource and every text besides the event may be null.
     */
    data class TrafficDetailData(val iconId: Int?,
                                 val event: String,
                                 val street: String?,
                                 val origin: String?,
                                 val destination: String?)
}
