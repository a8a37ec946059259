/*
 * Holds what a node link header shows: a link name that must not be null, and an icon color that
 * is stored without a null check. Both are fixed at construction.
 */
package app.timetable.search;

import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;

public final class AroundNodeLinkUiModel {
    public static final AroundNodeLinkUiModelCompanion Companion = new AroundNodeLinkUiModelCompanion();
    public final String linkName;
    public final ColorValue icon;

    public static final class AroundNodeLinkUiModelCompanion {
    }

    public AroundNodeLinkUiModel(String linkName, ColorValue icon) {
        Intrinsics.checkNotNullParameter(linkName, "linkName");
        this.linkName = linkName;
        this.icon = icon;
    }
}
