/*
 * Holds the display state of one edit list row: the checked state, the name, both date texts with
 * their colors and text appearances, and the checkbox color. equals and hashCode compare these
 * values so data binding and list diffing can tell two states apart.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;

public final class DressEditListItemUiModel {
    public static final Companion Companion = new Companion();
    public final boolean isChecked;
    public final String name;
    public final UiText expireDate;
    public final ColorValue expireTextColor;
    public final Integer expireTextAppearanceRes;
    public final UiText endDate;
    public final ColorValue endTextColor;
    public final Integer endTextAppearanceRes;
    public final ColorValue checkboxStyle;

    /**
     * Only the name is checked for null; the date texts, colors and appearance resources may be
     * null.
     */
    public DressEditListItemUiModel(boolean z, String str, UiText uiText, ColorValue colorValue, Integer num, UiText uiText2, ColorValue colorValue2, Integer num2) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.isChecked = z;
        this.name = str;
        this.expireDate = uiText;
        this.expireTextColor = colorValue;
        this.expireTextAppearanceRes = num;
        this.endDate = uiText2;
        this.endTextColor = colorValue2;
        this.endTextAppearanceRes = num2;
        // Checked rows use the pale primary resource color, and unchecked rows the surface theme
        // attribute.
        this.checkboxStyle = z ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    @Override
    public final int hashCode() {
        int checked = this.isChecked ? 1 : 0;
        // checkboxStyle is left out of the hash, as it is out of equals; it follows from
        // isChecked, so the two stay consistent. The ternary yields the same 0 or 1 as checked.
        // For a checked row named "A" (hash 65), the running value here is (1 * 31 + 65) * 31 =
        // 2976, and each null field adds 0.
        int iA = ((checked != 0 ? 1 : checked) * 31 + this.name.hashCode()) * 31;
        UiText uiText = this.expireDate;
        int iHashCode = (iA + (uiText == null ? 0 : uiText.hashCode())) * 31;
        ColorValue colorValue = this.expireTextColor;
        int iHashCode2 = (iHashCode + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        Integer num = this.expireTextAppearanceRes;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        UiText uiText2 = this.endDate;
        int iHashCode4 = (iHashCode3 + (uiText2 == null ? 0 : uiText2.hashCode())) * 31;
        ColorValue colorValue2 = this.endTextColor;
        int iHashCode5 = (iHashCode4 + (colorValue2 == null ? 0 : colorValue2.hashCode())) * 31;
        Integer num2 = this.endTextAppearanceRes;
        return iHashCode5 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DressEditListItemUiModel)) {
            return false;
        }
        DressEditListItemUiModel dressEditListItemUiModel = (DressEditListItemUiModel) other;
        // The eight fields compared here are the same eight that are hashed.
        if (this.isChecked != dressEditListItemUiModel.isChecked || !Intrinsics.areEqual(this.name, dressEditListItemUiModel.name) || !Intrinsics.areEqual(this.expireDate, dressEditListItemUiModel.expireDate) || !Intrinsics.areEqual(this.expireTextColor, dressEditListItemUiModel.expireTextColor) || !Intrinsics.areEqual(this.expireTextAppearanceRes, dressEditListItemUiModel.expireTextAppearanceRes) || !Intrinsics.areEqual(this.endDate, dressEditListItemUiModel.endDate) || !Intrinsics.areEqual(this.endTextColor, dressEditListItemUiModel.endTextColor) || !Intrinsics.areEqual(this.endTextAppearanceRes, dressEditListItemUiModel.endTextAppearanceRes)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DressEditListItemUiModel(isChecked=" + this.isChecked + ", name=" + this.name + ", expireDate=" + ((Object) this.expireDate) + ", expireTextColor=" + this.expireTextColor + ", expireTextAppearanceRes=" + this.expireTextAppearanceRes + ", endDate=" + ((Object) this.endDate) + ", endTextColor=" + this.endTextColor + ", endTextAppearanceRes=" + this.endTextAppearanceRes + ")";
    }

    public static final class Companion {}
}
