/*
 * Display model for a timetable bookmark row: a link icon, the node name, an optional sub text and
 * whether to show a filter icon. The companion's createUiModel derives these from a
 * TransitLinkItem. It picks the sub text by link kind, and the icon and its style from the link
 * type, line id and line color. TimetableBookmarkItem compares these models to decide whether a
 * row must be rebound, so equals and hashCode cover all four fields.
 */
package app.ui.list;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;


import app.route.TransitLinkItem;

import app.text.DrawableValue;
import app.text.UiText;

import app.transit.link.TransportLinkStyles;
import app.transit.link.TransportTypeLabels;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class TimetableBookmarkItemUiModel {
    public static final TimetableBookmarkItemUiModelCompanion Companion = new TimetableBookmarkItemUiModelCompanion();
    public final DrawableValue linkIcon;
    public final String nodeName;
    public final boolean showFilterIcon;
    public final UiText subText;

    public TimetableBookmarkItemUiModel(DrawableValue drawableValue, String str, UiText uiText, boolean showFilterIcon) {
        // Only nodeName is null-checked. linkIcon must still be non-null, because hashCode calls
        // it directly, while subText may be null.
        Intrinsics.checkNotNullParameter(str, "nodeName");
        this.linkIcon = drawableValue;
        this.nodeName = str;
        this.subText = uiText;
        this.showFilterIcon = showFilterIcon;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the four fields, with a null subText counting as
        // 0, consistent with equals.
        int result = this.linkIcon.hashCode() * 31;
        int withNodeName = (result + this.nodeName.hashCode()) * 31;
        UiText subText = this.subText;
        int withSubText = (withNodeName + (subText == null ? 0 : subText.hashCode())) * 31;
        int showFilter = this.showFilterIcon ? 1 : 0;
        // Adds 1 when the filter icon is shown and 0 when it is not.
        return withSubText + (showFilter != 0 ? 1 : showFilter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableBookmarkItemUiModel)) {
            return false;
        }
        TimetableBookmarkItemUiModel model = (TimetableBookmarkItemUiModel) other;
        if (!Intrinsics.areEqual(this.linkIcon, model.linkIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodeName, model.nodeName)) {
            return false;
        }
        // subText may be null; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.subText, model.subText)) {
            return false;
        }
        return this.showFilterIcon == model.showFilterIcon;
    }

    @Override
    public final String toString() {
        return "TimetableBookmarkItemUiModel(linkIcon=" + this.linkIcon + ", nodeName=" + this.nodeName + ", subText=" + this.subText
                + ", showFilterIcon=" + this.showFilterIcon + ")";
    }

    public static final class TimetableBookmarkItemUiModelCompanion {

        /**
         * Throws NoWhenBranchMatchedException for any TransitLinkItem that is neither SingleLink
         * nor MultiLink.
         */
        public final TimetableBookmarkItemUiModel createUiModel(TransitLinkItem transitLinkItem, boolean showFilter) {
            Intrinsics.checkNotNullParameter(transitLinkItem, "bookmark");
            String lineColor;
            boolean isSingle = transitLinkItem instanceof TransitLinkItem.SingleLink;
            String str = null;
            UiText uiText = null;
            if (isSingle) {
                TransitLinkItem.SingleLink singleLink = (TransitLinkItem.SingleLink) transitLinkItem;
                CharSequence lineNameSuffix = singleLink.directionName;
                // A non-empty direction name is combined with the line name through
                // timetable_item_line_name; otherwise the raw line name alone is the sub text.
                uiText = lineNameSuffix.length() > 0 ? UiText.Companion.format(R.string.timetable_item_line_name, singleLink.lineName, lineNameSuffix) : UiText.Companion.raw(singleLink.lineName);
            } else if (transitLinkItem instanceof TransitLinkItem.MultiLink) {
                // Multi links show an arrival sub text: the transport type's label resource if the
                // link type maps to one, else the generic station string, formatted with the name
                // of torveRa.
                TransportLinkType linkType = transitLinkItem.getLinkType();
                TransportType transportTypeOrNull = linkType != null ? linkType.transportTypeOrNull() : null;
                Integer valueOf = transportTypeOrNull != null ? TransportTypeLabels.labelResFor(transportTypeOrNull) : null;
                UiText.Companion companion = UiText.Companion;
                uiText = companion.format(R.string.timetable_arrival_node, new UiText.Resource(valueOf != null ? valueOf.intValue() : R.string.station), ((TransitLinkItem.MultiLink) transitLinkItem).torveRa.getName());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            UiText subText = uiText;
            TransitLinkItem.SingleLink idLink = isSingle ? (TransitLinkItem.SingleLink)
                transitLinkItem
                : null;

            // linkId and lineColor are set only for single links; multi links pass null for both
            // to the style helpers.
            String linkId = idLink != null ? idLink.linkId : null;
            TransitLinkItem.SingleLink colorLink = isSingle ? (TransitLinkItem.SingleLink)
                transitLinkItem
                : null;
            if (colorLink != null) {
                str = colorLink.lineColor;
            }
            lineColor = str;

            TransportLinkType iconLinkType = transitLinkItem.getLinkType();
            // Without a link type the icon falls back to ic_train_side, and create receives a null
            // style.
            int iconRes = iconLinkType != null ? TransportLinkStyles.linkIconRes(iconLinkType, linkId) : R.drawable.ic_train_side;
            TransportLinkType styleLinkType = transitLinkItem.getLinkType();
            DrawableValue linkIcon = DrawableValue.Companion.create(iconRes, styleLinkType != null ? TransportLinkStyles.linkStyleFor(styleLinkType, linkId, lineColor) : null);
            // The filter icon needs both the caller's flag and a filtered bookmark, e.g.
            // showFilter true with an unfiltered bookmark gives false.
            return new TimetableBookmarkItemUiModel(linkIcon, transitLinkItem.getNodeName(), subText, showFilter && transitLinkItem.isFiltered());
        }
    }
}
