package app.district;

import app.text.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A title line for a list or sheet: its text and, when the line offers an action, what a tap on
 * the action text does. Without onClick the action text stays hidden.
 */
public final class DistrictName {
    public final UiText text;
    public final Function0<Unit> onClick;

    public DistrictName(UiText text) {
        this(text, null);
    }

    public DistrictName(UiText text, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.onClick = onClick;
    }
}
