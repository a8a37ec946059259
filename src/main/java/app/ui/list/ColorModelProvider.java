/*
 * Zero-argument function that, on each invocation, builds a new VerticalDividerItemUiModel from
 * the color captured at construction, so it can serve as a lazy initializer.
 */
package app.ui.list;

import app.text.ColorValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ColorModelProvider extends Lambda implements Function0 {
    public final ColorValue $color;

    public ColorModelProvider(ColorValue colorValue) {
        super(0);
        this.$color = colorValue;
    }

    @Override
    public final Object invoke() {
        return new VerticalDividerItemUiModel(this.$color);
    }
}
