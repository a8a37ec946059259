/*
 * Holds the display state of a bookmark page header: the node name, a button with its text, icon
 * and optional icon color plus a visibility flag, an optional link text with its color, and
 * whether filtering is shown. Equality, hashing and the text form all cover all eight fields by
 * value.
 */
package app.timetable3;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableTopBookmarkPageItemHeaderUiModel {
    public static final Companion Companion = new Companion();
    public final UiText torveRaButtonText;
    public final int torveRaButtonIconRes;
    /**
     * May be null, and hashing counts a null value as 0.
     */
    public final ColorValue torveRaButtonIconColor;
    public final ColorValue linkColor;
    /**
     * May be null, and it is handled like the icon color when hashing.
     */
    public final UiText linkText;
    public final UiText nodeNameText;
    public final boolean shouldShowTorveRaButton;
    public final boolean showFiltering;

    /**
     * Nothing is validated here; values are stored exactly as given, including nulls.
     */
    public TimetableTopBookmarkPageItemHeaderUiModel(UiText nodeNameText, UiText torveRaButtonText, int torveRaButtonIconRes, ColorValue torveRaButtonIconColor, boolean shouldShowTorveRaButton, UiText linkText, ColorValue linkColor, boolean showFiltering) {
        this.nodeNameText = nodeNameText;
        this.torveRaButtonText = torveRaButtonText;
        this.torveRaButtonIconRes = torveRaButtonIconRes;
        this.torveRaButtonIconColor = torveRaButtonIconColor;
        this.shouldShowTorveRaButton = shouldShowTorveRaButton;
        this.linkText = linkText;
        this.linkColor = linkColor;
        this.showFiltering = showFiltering;
    }

    @Override
    public int hashCode() {
        int linkTextHash;
        // Fields fold in declaration order with multiplier 31, and booleans count as 1 or 0. The
        // node name, button text and link color must not be null, or hashing throws.
        int combined = ((((this.nodeNameText.hashCode() * 31) + this.torveRaButtonText.hashCode()) * 31) + this.torveRaButtonIconRes) * 31;
        ColorValue colorValue = this.torveRaButtonIconColor;
        int hashCode = (combined + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        int showArrival = this.shouldShowTorveRaButton ? 1 : 0;
        int withArrival = (hashCode + showArrival) * 31;
        UiText uiText = this.linkText;
        if (uiText == null) {
            linkTextHash = 0;
        } else {
            linkTextHash = uiText.hashCode();
        }
        // The filtering flag is added last with no multiply after it. Two models that differ only
        // in that flag therefore have hashes exactly one apart.
        int withLinkColor = (((withArrival + linkTextHash) * 31) + this.linkColor.hashCode()) * 31;
        int filtering = this.showFiltering ? 1 : 0;
        return withLinkColor + filtering;
    }

    @Override
    public String toString() {
        UiText nodeName = this.nodeNameText;
        UiText arrivalText = this.torveRaButtonText;
        int iconRes = this.torveRaButtonIconRes;
        ColorValue iconColor = this.torveRaButtonIconColor;
        boolean showArrival = this.shouldShowTorveRaButton;
        UiText link = this.linkText;
        ColorValue color = this.linkColor;
        boolean filtering = this.showFiltering;
        StringBuilder sb = new StringBuilder();
        sb.append("TimetableTopBookmarkPageItemHeaderUiModel(nodeNameText=");
        sb.append(nodeName);
        sb.append(", torveRaButtonText=");
        sb.append(arrivalText);
        sb.append(", torveRaButtonIconRes=");
        sb.append(iconRes);
        sb.append(", torveRaButtonIconColor=");
        sb.append(iconColor);
        sb.append(", shouldShowTorveRaButton=");
        sb.append(showArrival);
        sb.append(", linkText=");
        sb.append(link);
        sb.append(", linkColor=");
        sb.append(color);
        sb.append(", showFiltering=");
        sb.append(filtering);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableTopBookmarkPageItemHeaderUiModel)) {
            return false;
        }
        TimetableTopBookmarkPageItemHeaderUiModel other = (TimetableTopBookmarkPageItemHeaderUiModel) obj;
        // Fields compare with null-aware checks, so two null icon colors or two null link texts
        // count as equal.
        if (!Intrinsics.areEqual(this.nodeNameText, other.nodeNameText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaButtonText, other.torveRaButtonText)) {
            return false;
        }
        if (this.torveRaButtonIconRes != other.torveRaButtonIconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaButtonIconColor, other.torveRaButtonIconColor)) {
            return false;
        }
        if (this.shouldShowTorveRaButton != other.shouldShowTorveRaButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkText, other.linkText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkColor, other.linkColor)) {
            return false;
        }
        return this.showFiltering == other.showFiltering;
    }

    public static final class Companion {
    }
}
