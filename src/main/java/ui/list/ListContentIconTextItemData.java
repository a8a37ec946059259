/*
 * Holds the display data for one list row with a leading icon, title, subtext, free text, start
 * padding, a selectable flag and an optional trailing icon. The fields are final and set only in
 * the constructor. No equals or hashCode is defined, so two instances with the same values stay
 * unequal.
 */
package ui.list;

import kotlin.jvm.internal.Intrinsics;

import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class ListContentIconTextItemData {
    public static final Companion Companion = new Companion();
    public final DrawableValue icon;
    public final UiText title;
    public final UiText subtext;
    public final String text;
    public final DimensionValue paddingStart;
    public final boolean selectable;
    public final DrawableValue trailingIcon;

    public ListContentIconTextItemData(DrawableValue icon, UiText title, UiText subtext, String text,
            DimensionValue paddingStart, boolean selectable, DrawableValue trailingIcon) {
        // icon, title, subtext and paddingStart must be non-null. text and trailingIcon are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtext, "subtext");
        Intrinsics.checkNotNullParameter(paddingStart, "paddingStart");
        this.icon = icon;
        this.title = title;
        this.subtext = subtext;
        this.text = text;
        this.paddingStart = paddingStart;
        this.selectable = selectable;
        this.trailingIcon = trailingIcon;
    }

    /**
     * The companion declares no members and is only reachable through the static Companion field.
     */
    public static final class Companion {}
}
