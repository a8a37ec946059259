/*
 * Immutable display state for one reservation row: move icon resource and color, title, optional
 * subtext, an external-icon flag and vertical margin. It is built by
 * RouteSummaryReservationListItem's lazy initializer. equals and hashCode compare all six fields,
 * so models built from equal inputs compare equal.
 */
package app.route.summary2;

import app.text.ColorValue;
import app.text.DimensionValue;
import kotlin.jvm.internal.Intrinsics;


public final class RouteSummaryReservationListItemUiModel {
    /**
     * Empty holder. RouteSummaryReservationListItem only null-checks it before calling this
     * constructor directly.
     */
    public static final Companion Companion = new Companion();
    public final DimensionValue marginVertical;
    public final ColorValue moveColor;
    public final int moveIconRes;
    public final String subtext;
    public final boolean showExternalIcon;
    public final String title;

    public RouteSummaryReservationListItemUiModel(int moveIconRes, ColorValue moveColor, String title, String subtext, boolean showExternalIcon, DimensionValue marginVertical) {
        // Only title is checked. subtext may be null. hashCode calls moveColor.hashCode() and
        // marginVertical.hashCode() directly, so hashing needs both of those to be non-null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.moveIconRes = moveIconRes;
        this.moveColor = moveColor;
        this.title = title;
        this.subtext = subtext;
        this.showExternalIcon = showExternalIcon;
        this.marginVertical = marginVertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummaryReservationListItemUiModel)) {
            return false;
        }
        RouteSummaryReservationListItemUiModel routeSummaryReservationListItemUiModel = (RouteSummaryReservationListItemUiModel) obj;
        // Icon resources are plain ints, compared by value. The reference fields below go through
        // null-aware areEqual.
        if (this.moveIconRes != routeSummaryReservationListItemUiModel.moveIconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moveColor, routeSummaryReservationListItemUiModel.moveColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, routeSummaryReservationListItemUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtext, routeSummaryReservationListItemUiModel.subtext)) {
            return false;
        }
        // The flag is compared directly, so rows that differ only in whether the external icon
        // shows are not equal.
        if (this.showExternalIcon != routeSummaryReservationListItemUiModel.showExternalIcon) {
            return false;
        }
        return Intrinsics.areEqual(this.marginVertical, routeSummaryReservationListItemUiModel.marginVertical);
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with a factor of 31 at each step. A null subtext adds
        // 0, and showExternalIcon adds 1 when true. Example: if every field hash is 0 and the flag
        // is true, the steps give 0, 0, (0 * 31 + 1) * 31 = 31, then 31 + 0 = 31.
        int hashCode = (Integer.hashCode(this.moveIconRes) * 31 + this.moveColor.hashCode()) * 31;
        int combineHash = (hashCode + this.title.hashCode()) * 31;
        String str = this.subtext;
        return this.marginVertical.hashCode() + ((((combineHash + (str == null ? 0 : str.hashCode())) * 31)
                + (this.showExternalIcon ? 1 : 0)) * 31);
    }

    public final String toString() {
        int moveIconRes = this.moveIconRes;
        ColorValue moveColor = this.moveColor;
        String title = this.title;
        String subtext = this.subtext;
        boolean showExternalIcon = this.showExternalIcon;
        DimensionValue marginVertical = this.marginVertical;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteSummaryReservationListItemUiModel(moveIconRes=");
        sb.append(moveIconRes);
        sb.append(", moveColor=");
        sb.append(moveColor);
        sb.append(", title=");
        sb.append(title).append(", subtext=").append(subtext).append(", showExternalIcon=");
        sb.append(showExternalIcon);
        sb.append(", marginVertical=");
        sb.append(marginVertical);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no members. It exists only to be the Companion instance referenced above.
     */
    public static final class Companion {
    }
}
