/*
 * Picks the icon drawable for a timetable link. Null input gives a null icon. Otherwise the icon
 * comes from a known rail line, the link type's style, or a default train icon, and it is tinted
 * only when no rail line matched.
 */
package app.timetable.detail

import app.text.ColorValue
import app.text.DrawableValue
import app.transit.link.TransportLinkStyles
import app.uiparam.RailLineType
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import kotlinx.coroutines.flow.FlowCollector

internal class TransportLinkIconCollector<T>(private val downstream: FlowCollector<DrawableValue?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val linkId: String?
        val linkColor: String
        val linkType: TransportLinkType?
        var iconRes: Int
        val linkStyle: ColorValue?
        val info = value as TimetableDetailLink?
        var icon: DrawableValue? = null
        if (info != null) {
            linkId = info.linkId
            linkColor = info.linkColor
            linkType = info.linkType
            val lineType = RailLineType.Companion.findByCode(linkId)
            // Without a link type, the default side-view train icon is used.
            iconRes = if (linkType != null) TransportLinkStyles.linkIconRes(linkType, linkId) else R.drawable.ic_train_side
            // A known rail line overrides the link type's icon
            if (lineType != null) {
                iconRes = lineType.iconRes
            }
            linkStyle = if (linkType != null) TransportLinkStyles.linkStyleOrNull(linkType) else null
            var color: ColorValue? = null
            // A matched rail line leaves the color null. Otherwise the link type's style is used
            // first, then the link's own color string, which falls back to the secondary surface
            // color attribute.
            if (lineType == null) {
                color = linkStyle ?: ColorValue.TextColor(linkColor, ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond))
            }
            icon = DrawableValue.Companion.create(iconRes, color)
        }
        downstream.emit(icon)
    }
}
