/*
 * Builds the DirectionItemUiModel for one direction row, run once through the row's lazy uiModel.
 * The selected flag picks the background and icon; the disclosure flag matters only when the row
 * is not selected.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectionItemFactory extends Lambda implements Function0 {
    public final DirectionListItem item;
    public final boolean showDisclosure;
    public final boolean isSelected;

    public DirectionItemFactory(DirectionListItem item, boolean showDisclosure, boolean isSelected) {
        super(0);
        this.item = item;
        this.showDisclosure = showDisclosure;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke() {
        DirectionItemUiModel.Companion companion = DirectionItemUiModel.Companion;
        String directionName = item.directionName;
        boolean disclosure = showDisclosure;
        boolean selected = isSelected;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(directionName, "directionName");
        // Selected rows get the pale primary background and a check icon tinted colorPrimary.
        // Other rows get colorSurface, plus a right disclosure arrow tinted colorIconSecondary, or
        // no icon when showDisclosure is false. For example, selected=false and disclosure=false
        // leaves the triple's second element null, so rightIcon ends up null.
        kotlin.Triple<ColorValue, Integer, ColorValue.AttributeColor> state = selected ? new kotlin.Triple<>(new ColorValue.ResourceColor(R.color.pale_primary), Integer.valueOf(R.drawable.ic_check), new ColorValue.AttributeColor(R.attr.colorPrimary))
                : new kotlin.Triple<>(new ColorValue.AttributeColor(R.attr.colorSurface), disclosure ? Integer.valueOf(R.drawable.ic_disclosure_right) : null, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        // The direction name is formatted into the timetable direction string resource, and a
        // drawable is created only when the triple carries an icon id.
        return new DirectionItemUiModel(
            UiText.Companion.format(R.string.string_with_timetable_direction, directionName), state.getSecond() != null ? DrawableValue.Companion.create(state.getSecond().intValue(), state.getThird()) : null,
            state.getFirst()
        );
    }
}
