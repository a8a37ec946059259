/*
 * Immutable value holder for one row of a detour setting list: a rail icon, a line name, a section
 * label and a checked flag, with value-based equality, hashing and string form over all four
 * fields.
 */
package app.route.detail;

import app.core.EnumHelpers;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class DetourSettingItemUiModel {
    public static final Companion Companion = new Companion();
    public final DrawableValue railIcon;
    public final String lineName;
    public final UiText sectionName;
    public final boolean isChecked;

    public DetourSettingItemUiModel(DrawableValue railIcon, String lineName, UiText sectionName, boolean isChecked) {
        // Only lineName is null-checked here, but hashCode calls railIcon.hashCode() directly, so
        // railIcon must also be non-null for hashing to work.
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        this.railIcon = railIcon;
        this.lineName = lineName;
        this.sectionName = sectionName;
        this.isChecked = isChecked;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: railIcon, then lineName, then
        // sectionName through the helper, and finally the checked flag adds 1 or 0.
        int combineHash = (this.railIcon.hashCode() * 31 + this.lineName.hashCode()) * 31;
        int combineHash2 = EnumHelpers.combineHash(this.sectionName, combineHash, 31);
        return combineHash2 + (this.isChecked ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetourSettingItemUiModel)) {
            return false;
        }
        DetourSettingItemUiModel detourSettingItemUiModel = (DetourSettingItemUiModel) obj;
        // All four fields must match: the icon, name and section use null-safe equality and the
        // flag is compared directly.
        if (!Intrinsics.areEqual(this.railIcon, detourSettingItemUiModel.railIcon) || !Intrinsics.areEqual(this.lineName, detourSettingItemUiModel.lineName) || !Intrinsics.areEqual(this.sectionName, detourSettingItemUiModel.sectionName) || this.isChecked != detourSettingItemUiModel.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        DrawableValue drawableValue = this.railIcon;
        String str = this.lineName;
        UiText uiText = this.sectionName;
        boolean checked = this.isChecked;
        // The printed label is RouteDetourSettingItemUiModel rather than this class's simple name,
        // so log searches must use that text.
        return "RouteDetourSettingItemUiModel(railIcon=" + drawableValue + ", lineName=" + str + ", sectionName=" + uiText + ", isChecked=" + checked + ")";
    }

    public static final class Companion {}
}
