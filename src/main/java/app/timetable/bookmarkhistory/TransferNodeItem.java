/*
 * Display data for one node in a transfer route listing: a name, an optional node icon, a link
 * icon, start and highlight flags, and a colour.
 */
package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TransferNodeItem {
    public static final Companion Companion = new Companion();
    /**
     * Never null, because the constructor picks a default when no colour is passed.
     */
    public final ColorValue colorAttr;
    public final boolean isHighlighted;
    public final boolean isStart;
    public final DrawableValue linkIcon;
    public final UiText nodeIcon;
    public final String nodeName;

    public static final class Companion {
    }

    public TransferNodeItem(boolean isStart, ColorValue colorValue, String nodeName, UiText nodeIcon, DrawableValue linkIcon, boolean isHighlighted) {
        // nodeName and linkIcon must be non-null or the constructor throws; nodeIcon and
        // colorValue may be null.
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(linkIcon, "linkIcon");
        this.isStart = isStart;
        this.nodeName = nodeName;
        this.nodeIcon = nodeIcon;
        this.linkIcon = linkIcon;
        this.isHighlighted = isHighlighted;
        // The passed colour is used when given; otherwise the start node gets the pale_primary resource
        // colour, every other node the theme's colorSurface attribute.
        this.colorAttr = colorValue != null ? colorValue : (isStart ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface));
    }
}
