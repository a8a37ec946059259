/*
 * Immutable display state for one area row: the area's raw name, its formatted count text, and a
 * flag that is true when that count is zero.
 */
package app.talratec.ui;

import app.text.UiText;

public final class AreaItemState {
    public static final Companion Companion = new Companion();
    public final boolean isZero;
    public final UiText name;
    public final UiText numberText;

    public AreaItemState(UiText name, UiText numberText, boolean isZero) {
        this.name = name;
        this.numberText = numberText;
        this.isZero = isZero;
    }

    public static final class Companion {
    }
}
