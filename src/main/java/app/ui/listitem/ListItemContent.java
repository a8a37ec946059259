/*
 * Holds what one list row displays: a required subtitle, an optional title and icon, and two
 * flags, with the title colour worked out from clickable. Nested types describe what a row stands
 * for (TitleType) and whether it shows text or a drawable (DisplayType). Equality and hashing
 * cover exactly the five constructor values, so two items built from equal inputs compare equal.
 */
package app.ui.listitem;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Title model of a ProviderItem (list_provider_item): the kind of provider as subtitle, and the
 * provider itself either as a text title or as an icon. A row with a click action shows its title
 * as a link.
 */
public final class ListItemContent {

    /**
     * Required: the constructor throws on null, and hashCode uses it without a null guard. title
     * and icon may be null.
     */
    public final UiText subtitle;
    public final UiText title;
    public final DrawableValue icon;
    /**
     * Chooses the title colour below. It is also part of equality.
     */
    public final boolean clickable;
    public final boolean titleTextVisible;
    /**
     * Derived, not passed in, so equality and hashing can leave it out and still agree, since
     * equal clickable values give equal colours.
     */
    public final ColorValue.AttributeColor titleTextColor;

    public ListItemContent(UiText subtitle, UiText title, DrawableValue icon, boolean clickable, boolean titleTextVisible) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.subtitle = subtitle;
        this.title = title;
        this.icon = icon;
        this.clickable = clickable;
        this.titleTextVisible = titleTextVisible;
        // For example, clickable true gives the colorPrimary attribute and false gives
        // colorOnSurface. The attribute is resolved to a real colour only where the ColorValue is
        // used.
        this.titleTextColor = new ColorValue.AttributeColor(clickable ? R.attr.colorPrimary : R.attr.colorOnSurface);
    }

    /**
     * What the provider row stands for; its title is shown as the subtitle of the row.
     */
    public enum TitleType {
        /**
         * Each constant builds its UiText.Resource once in the constructor, and every reader of
         * title shares that instance.
         */
        SOURCE_OF_INFORMATION(R.string.list_provider_item_source_of_information),
        POWERED_BY(R.string.list_provider_item_powered_by);

        public final UiText title;

        TitleType(int titleRes) {
            this.title = new UiText.Resource(titleRes);
        }
    }

    /**
     * How the provider is shown: by its name or by its logo.
     */
    public abstract static class DisplayType {

        /**
         * Equality and hash rest only on text, so two instances wrapping equal UiText values count
         * as the same display.
         */
        public static final class TextDisplayType extends DisplayType {
            public final UiText text;

            public TextDisplayType(UiText text) {
                Intrinsics.checkNotNullParameter(text, "text");
                this.text = text;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof TextDisplayType && Intrinsics.areEqual(text, ((TextDisplayType) other).text));
            }

            @Override
            public int hashCode() {
                return text.hashCode();
            }

            @Override
            public String toString() {
                return "TextDisplayType(text=" + text + ")";
            }
        }

        /**
         * Compared and hashed by icon alone, so separate instances with equal DrawableValues are
         * equal.
         */
        public static final class IconDisplayType extends DisplayType {
            public final DrawableValue icon;

            public IconDisplayType(DrawableValue icon) {
                Intrinsics.checkNotNullParameter(icon, "icon");
                this.icon = icon;
            }

            @Override
            public boolean equals(Object other) {
                return this == other || (other instanceof IconDisplayType && Intrinsics.areEqual(icon, ((IconDisplayType) other).icon));
            }

            @Override
            public int hashCode() {
                return icon.hashCode();
            }

            @Override
            public String toString() {
                return "IconDisplayType(icon=" + icon + ")";
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItemContent)) {
            return false;
        }
        ListItemContent that = (ListItemContent) other;
        // Intrinsics.areEqual treats two nulls as equal, which keeps items without title or icon
        // comparable. titleTextColor is skipped because it follows from clickable.
        return Intrinsics.areEqual(subtitle, that.subtitle) && Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(icon, that.icon)
                && clickable == that.clickable && titleTextVisible == that.titleTextVisible;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over the five inputs, with null counted as 0 and int
        // overflow wrapping. For example, subtitle hash s, a null title and icon, clickable true
        // and titleTextVisible false give ((s*31*31*31 + 1231) * 31) + 1237, using
        // Boolean.hashCode values 1231 and 1237.
        int result = subtitle.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + Boolean.hashCode(clickable);
        return result * 31 + Boolean.hashCode(titleTextVisible);
    }

    @Override
    public String toString() {
        // Lists the same five fields that equality uses. The derived colour is left out.
        return "ListItemContent(subtitle=" + subtitle + ", title=" + title + ", icon=" + icon + ", clickable=" + clickable
                + ", titleTextVisible=" + titleTextVisible + ")";
    }
}
