/*
 * A radio button row preset on IconTextListItem. The caller supplies the title, summary, summary
 * color, left icon and lazy item. The title color colorOnSurface, the secondary color
 * colorOnSurfaceSecondary, the icon background colorSurface, the value 1 and a zero raw dimension
 * are fixed, and the remaining slots get null or false.
 */
package app.ui.listitem;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;
import app.ui.list.ListDividerDecoration;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class DefaultRadioButtonViewModel extends IconTextListItem implements ListDividerDecoration.DividerExemptItem {

    public DefaultRadioButtonViewModel(
            final UiText title,
            final UiText summary,
            final ColorValue summaryColor,
            final DrawableValue leftIcon,
            final Function0 lazyItem
    ) {
        // Arguments are positional to IconTextListItem's constructor, so their order must follow
        // its parameter list exactly.
        super(
                title,
                new ColorValue.AttributeColor(R.attr.colorOnSurface),
                1,
                summary,
                summaryColor,
                null,
                new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary),
                null,
                new DimensionValue.RawDimension(Integer.valueOf(0)),
                null,
                null,
                leftIcon,
                new ColorValue.AttributeColor(R.attr.colorSurface),
                false, null, null, null,
                lazyItem);
    }
}
