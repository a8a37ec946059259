/*
 * Holds an icon, label, enabled flag and click action for a tappable icon-and-text row; the text
 * color, background color and padding are fixed by the constructor.
 */
package status.model;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconTextTapUiModel {
    public final boolean enabled;
    public final ColorValue textColor;
    public final ColorValue backgroundColor;
    public final DrawableValue icon;
    public final UiText text;
    public final Function0<Unit> onClick;
    public final DimensionValue padding;

    public IconTextTapUiModel(
        DrawableValue icon,
        UiText text,
        boolean enabled,
        Function0<Unit> onClick
    ) {
        this.icon = icon;
        this.text = text;
        this.enabled = enabled;
        // Callers cannot override these three values; every instance shows colorPrimary text on
        // colorSurface with the same padding resource.
        this.textColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        this.backgroundColor = new ColorValue.AttributeColor(R.attr.colorSurface);
        this.onClick = onClick;
        this.padding = new DimensionValue.ResourceDimension(R.dimen.vertical_icon_text_icon_padding);
    }
}
