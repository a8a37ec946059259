/*
 * Immutable value holding what a direction section header displays: the link name, the tinted icon
 * and the text color. Equality and hashing cover all three fields. DirectionSectionHeaderItem
 * relies on this to decide both list identity and content by comparing two models.
 */
package app.timetable.search;

import app.text.ColorValue;
import app.text.DrawableValue;
import java.util.Objects;

public final class TimetableDirectionListSectionHeaderUiModel {
    public static final DirectionListSectionHeaderUiModelCompanion Companion = new DirectionListSectionHeaderUiModelCompanion();
    /**
     * Shown as the header title; hashCode calls hashCode on it directly, so it must not be null.
     */
    public final String linkName;
    /**
     * Icon with its tint, or untinted when a rail line matched; also dereferenced in hashCode.
     */
    public final DrawableValue linkIcon;
    /**
     * Text color built from the link's color string and a fallback attribute.
     */
    public final ColorValue linkColor;

    public static final class DirectionListSectionHeaderUiModelCompanion {
    }

    public TimetableDirectionListSectionHeaderUiModel(String linkName, DrawableValue linkIcon, ColorValue linkColor) {
        this.linkName = linkName;
        this.linkIcon = linkIcon;
        this.linkColor = linkColor;
    }

    @Override
    public final String toString() {
        String linkName = this.linkName;
        DrawableValue linkIcon = this.linkIcon;
        ColorValue linkColor = this.linkColor;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TimetableDirectionListSectionHeaderUiModel(linkName=");
        stringBuilder.append(linkName);
        stringBuilder.append(", linkIcon=");
        stringBuilder.append(linkIcon);
        stringBuilder.append(", linkColor=");
        stringBuilder.append(linkColor);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: (name * 31 + icon) * 31 + color, so equal models,
        // as defined by equals below, give equal hashes.
        return (((this.linkName.hashCode() * 31) + this.linkIcon.hashCode()) * 31) + this.linkColor.hashCode();
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDirectionListSectionHeaderUiModel)) {
            return false;
        }
        TimetableDirectionListSectionHeaderUiModel timetableDirectionListSectionHeaderUiModel = (TimetableDirectionListSectionHeaderUiModel) obj;
        if (!Objects.equals(this.linkName, timetableDirectionListSectionHeaderUiModel.linkName)) {
            return false;
        }
        if (!Objects.equals(this.linkIcon, timetableDirectionListSectionHeaderUiModel.linkIcon)) {
            return false;
        }
        if (!Objects.equals(this.linkColor, timetableDirectionListSectionHeaderUiModel.linkColor)) {
            return false;
        }
        return true;
    }
}
