/*
 * Zero-argument function that builds the header model for one NodeLink: its name, a tinted icon
 * and a text color. The icon is chosen from a known rail line, the link type, or a train fallback,
 * in that order of priority. DirectionSectionHeaderItem wraps this function in a lazy value, so it
 * runs when the model is first read.
 */
package app.timetable.search;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.transit.link.TransportLinkStyles;
import app.uiparam.RailLineType;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DirectionSectionHeaderItem$model$2 extends Lambda implements Function0 {
    public final NodeLink $link;

    public DirectionSectionHeaderItem$model$2(NodeLink nodeLink) {
        super(0);
        $link = nodeLink;
    }

    @Override
    public final Object invoke() {
        NodeLink link = $link;
        String linkName = link.name;
        String id = link.id;
        String color = link.color;
        TransportLinkType linkType = link.linkType;
        // A rail line found by the link id overrides both the icon and its tint below.
        RailLineType railLineType = RailLineType.Companion.findByCode(id);
        // Example: with a link type the icon comes from TransportLinkStyles for that type and id;
        // with no type it is the side-view train icon.
        int iconRes = linkType != null ? TransportLinkStyles.linkIconRes(linkType, id) : R.drawable.ic_train_side;
        if (railLineType != null) {
            iconRes = railLineType.iconRes;
        }
        // Stays null when a rail line matched, so that icon is created without a tint.
        ColorValue iconColor = null;
        ColorValue typeColor;
        // Holds the type's style color when linkType has one, else null.
        if (linkType != null) {
            typeColor = TransportLinkStyles.linkStyleOrNull(linkType);
        } else {
            typeColor = null;
        }
        // a known rail line brings its own icon colors
        if (railLineType == null) {
            // Without a type color, the link's own color string is used, with the secondary
            // on-surface attribute given as the fallback color.
            if (typeColor == null) {
                ColorValue.AttributeColor fallbackColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
                iconColor = new ColorValue.TextColor(color, fallbackColor);
            } else {
                iconColor = typeColor;
            }
        }
        // Example: no rail line, no link type and color "X" gives the train icon tinted by a
        // TextColor built from "X" and the fallback attribute.
        DrawableValue linkIcon = DrawableValue.Companion.create(iconRes, iconColor);
        String linkColorText = link.color;
        ColorValue.AttributeColor fallbackColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
        // The text color always comes from the link's color string with the same fallback,
        // whatever the rail line or link type.
        ColorValue.TextColor linkColor = new ColorValue.TextColor(linkColorText, fallbackColor);
        return new TimetableDirectionListSectionHeaderUiModel(linkName, linkIcon, linkColor);
    }
}
