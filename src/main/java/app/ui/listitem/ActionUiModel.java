/*
 * Holds the display data for one tappable action row: its title, icon resource, icon color, text
 * and background colors, and the callback to run on tap. The seven-argument constructor resolves
 * defaults from a bit mask and then delegates to the full constructor, so every final field is
 * assigned in one place.
 */
package app.ui.listitem;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;

public final class ActionUiModel {

    public final int iconRes;
    public final ColorValue icon;
    public final ColorValue textColor;
    public final ColorValue backgroundColor;
    public final UiText title;
    /**
     * Not called by this class; it is only carried for whatever code renders the row.
     */
    public final ClickAction onClick;

    public interface ClickAction {
        void onClick();
    }

    public ActionUiModel(UiText title,
                         int iconRes,
                         ColorValue icon,
                         ColorValue textColor,
                         ColorValue backgroundColor,
                         ClickAction onClick) {
        this.title = title;
        this.iconRes = iconRes;
        this.icon = icon;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
    }

    // Set bits in i mark the arguments that take their default values.
    public ActionUiModel(UiText title,
                         int iconRes,
                         ColorValue icon,
                         ColorValue textColor,
                         ColorValue backgroundColor,
                         ClickAction onClick,
                         int i) {
        // Example: i = 10 sets bits 2 and 8, so iconRes becomes 0 and textColor becomes the
        // colorOnSurfaceSecond theme attribute, while icon and backgroundColor pass through. No
        // bit defaults title or onClick, so those are always taken as given.
        this(title, (i & 2) != 0 ? 0 : iconRes,
                (i & 4) != 0 ? null : icon,
                (i & 8) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond) : textColor,
                (i & 16) != 0 ? null : backgroundColor,
                onClick);
    }

}
