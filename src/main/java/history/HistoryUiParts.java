/*
 * Builds the title, subtitle and icon shown for a timetable history row from a TimetableLinkEntry.
 * Companion.create picks the subtitle by entry kind, then derives the icon from the entry's link
 * type and, for a single link, its link id and line colour. The title is the entry's node name.
 */
package history;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import app.route.TimetableLinkEntry;
import app.text.DrawableValue;
import app.text.UiText;
import app.transit.link.TransportLinkStyles;
import app.transit.link.TransportTypeLabels;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Title, subtitle and icon of a timetable history row, taken from its link entry the same way as
 * for a timetable bookmark row.
 */
public final class HistoryUiParts {
    public static final Companion Companion = new Companion();
    public final String title;
    public final UiText subtitle;
    public final DrawableValue icon;

    /**
     * Only title is checked for null; subtitle and icon are stored as passed.
     */
    public HistoryUiParts(String title, UiText subtitle, DrawableValue icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public static final class Companion {

        /**
         * Subtitle and icon depend on the link kind. Any entry other than SingleLinkEntry or
         * MultiLinkEntry throws NoWhenBranchMatchedException.
         */
        public final HistoryUiParts create(TimetableLinkEntry history) {
            Intrinsics.checkNotNullParameter(history, "history");
            UiText subtitle;
            // These stay null for a multi-link entry, so its icon is chosen and styled from the
            // link type alone.
            String linkId = null;
            String lineColor = null;
            if (history instanceof TimetableLinkEntry.SingleLinkEntry) {
                TimetableLinkEntry.SingleLinkEntry single = (TimetableLinkEntry.SingleLinkEntry) history;
                // A non-empty direction goes through the line name format string. An empty one
                // shows the bare line name.
                subtitle = single.directionName.length() > 0 ? UiText.Companion.format(R.string.timetable_item_line_name, single.lineName, single.directionName) : UiText.Companion.raw(single.lineName);
                linkId = single.linkId;
                lineColor = single.lineColor;
            } else if (history instanceof TimetableLinkEntry.MultiLinkEntry) {
                TransportLinkType linkType = history.getLinkType();
                // Each step can yield null: no link type, no transport type or no label resource.
                // Any of these makes the arrival-node text fall back to the generic station label.
                TransportType transportType = linkType != null ? linkType.transportTypeOrNull() : null;
                Integer labelRes = transportType != null ? TransportTypeLabels.labelResFor(transportType) : null;
                subtitle = UiText.Companion.format(R.string.timetable_arrival_node, new UiText.Resource(labelRes != null ? labelRes.intValue() : R.string.station), ((TimetableLinkEntry.MultiLinkEntry) history).torveRaName);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            TransportLinkType linkType = history.getLinkType();
            // Without a link type the row gets the side-view train drawable, and a null style is
            // passed to DrawableValue.create. With a link type, the single link's id and colour
            // can refine both the icon and its style.
            int iconRes = linkType != null ? TransportLinkStyles.linkIconRes(linkType, linkId) : R.drawable.ic_train_side;
            DrawableValue icon = DrawableValue.Companion.create(iconRes, linkType != null ? TransportLinkStyles.linkStyleFor(linkType, linkId, lineColor) : null);
            return new HistoryUiParts(history.getNodeName(), subtitle, icon);
        }
    }
}
