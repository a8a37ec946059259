/*
 * Describes what a checkable icon-text row displays: title, title line limit, optional subtext and
 * icon, pin flag and background color. A second constructor takes a bit mask that replaces chosen
 * arguments with defaults. Field-wise equals and hashCode let models with the same content compare
 * equal.
 */
package ui.list;

import com.sysazo.local.sysazo.R;


import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class ListIconTextCheckItemUiModel {
    public final UiText title;
    /**
     * When the masked constructor sets bit 2, this defaults to 1.
     */
    public final int titleMaxLines;
    public final UiText subtext;
    public final DrawableValue icon;
    public final boolean showPin;
    public final ColorValue backgroundColor;

    public ListIconTextCheckItemUiModel(UiText title, int titleMaxLines, UiText subtext, DrawableValue icon,
            boolean showPin, ColorValue backgroundColor) {
        // title and backgroundColor are required non-null. subtext and icon may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.title = title;
        this.titleMaxLines = titleMaxLines;
        this.subtext = subtext;
        this.icon = icon;
        this.showPin = showPin;
        this.backgroundColor = backgroundColor;
    }

    // mask のビットが立っている引数は既定値を使う
    public ListIconTextCheckItemUiModel(UiText title, int titleMaxLines, UiText subtext, DrawableValue icon,
            ColorValue backgroundColor, int mask) {
        // Bits are read as follows: 2 sets titleMaxLines to 1, 4 clears subtext, 8 clears icon,
        // and 0x20 uses the colorSurface theme attribute. For example, mask 0x2E keeps only the
        // title. Bits 1 and 0x10 are never read, and showPin is always false here.
        this(title, (mask & 2) != 0 ? 1 : titleMaxLines, (mask & 4) != 0 ? null : subtext,
                (mask & 8) != 0 ? null : icon, false,
                (mask & 0x20) != 0 ? new ColorValue.AttributeColor(R.attr.colorSurface) : backgroundColor);
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        // Fields are folded in declaration order, each step multiplying the running total by 31.
        int withMaxLines = (result + Integer.hashCode(titleMaxLines)) * 31;
        // A null subtext or icon contributes 0 so that hashing never dereferences it.
        int withSubtext = (withMaxLines + (subtext == null ? 0 : subtext.hashCode())) * 31;
        int withIcon = (withSubtext + (icon != null ? icon.hashCode() : 0)) * 31;
        int pin = showPin ? 1 : 0;
        // showPin contributes 1 when true and 0 when false.
        int withPin = (withIcon + (pin != 0 ? 1 : pin)) * 31;
        // backgroundColor is guaranteed non-null by the constructor check, so it is hashed
        // directly.
        return backgroundColor.hashCode() + withPin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListIconTextCheckItemUiModel)) {
            return false;
        }
        ListIconTextCheckItemUiModel other = (ListIconTextCheckItemUiModel) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (titleMaxLines != other.titleMaxLines) {
            return false;
        }
        if (!Intrinsics.areEqual(subtext, other.subtext)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (showPin != other.showPin) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, other.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ListIconTextCheckItemUiModel(title=" + title + ", titleMaxLines=" + titleMaxLines + ", subtext="
                + subtext + ", icon=" + icon + ", showPin=" + showPin + ", backgroundColor=" + backgroundColor + ")";
    }
}
