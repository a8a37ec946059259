/*
 * Immutable value holding a button's label and its text, stroke and surface colors, with equality,
 * hashing and printing derived from all four fields in declaration order.
 */
package calvolia;


import app.text.ColorValue;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class DressActionButtonStyle {
    public final UiText text;
    public final ColorValue textColor;
    public final ColorValue strokeColor;
    public final ColorValue surfaceColor;

    public DressActionButtonStyle(UiText uiText, ColorValue colorValue, ColorValue colorValue2, ColorValue colorValue3) {
        this.text = uiText;
        this.textColor = colorValue;
        this.strokeColor = colorValue2;
        this.surfaceColor = colorValue3;
    }

    /**
     * Standard 31-multiplier fold over text, textColor and strokeColor, with surfaceColor added
     * last; every field is dereferenced, so none may be null here even though equals tolerates
     * nulls.
     */
    public final int hashCode() {
        return this.surfaceColor.hashCode() + (((this.text.hashCode() * 31 + this.textColor.hashCode()) * 31 + this.strokeColor.hashCode()) * 31);
    }

    /**
     * Null-safe field-by-field comparison in the same order as hashCode; any added field must join
     * both methods so that equal styles keep equal hashes.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DressActionButtonStyle)) {
            return false;
        }
        DressActionButtonStyle dressActionButtonStyle = (DressActionButtonStyle) obj;
        if (!Intrinsics.areEqual(this.text, dressActionButtonStyle.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, dressActionButtonStyle.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strokeColor, dressActionButtonStyle.strokeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surfaceColor, dressActionButtonStyle.surfaceColor)) {
            return false;
        }
        return true;
    }

    /**
     * Debug text of the form DressActionButtonStyle(text=..., textColor=..., strokeColor=...,
     * surfaceColor=...), each part taken from the field's own toString.
     */
    public final String toString() {
        UiText uiText = this.text;
        ColorValue colorValue = this.textColor;
        ColorValue colorValue2 = this.strokeColor;
        ColorValue colorValue3 = this.surfaceColor;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DressActionButtonStyle(text=");
        sb2.append(uiText);
        sb2.append(", textColor=");
        sb2.append(colorValue);
        sb2.append(", strokeColor=");
        sb2.append(colorValue2);
        sb2.append(", surfaceColor=");
        sb2.append(colorValue3);
        sb2.append(")");
        return sb2.toString();
    }
}
