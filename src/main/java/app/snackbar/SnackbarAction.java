/*
 * Value class pairing a snackbar action's label with its tap callback. equals, hashCode and
 * toString all cover both fields.
 */
package app.snackbar;

import app.text.UiText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action button of a snackbar: its label and what a tap runs.
 */
public final class SnackbarAction {
    public final UiText text;
    public final Function0 onClick;

    public SnackbarAction(UiText text, Function0 onClick) {
        // Both arguments are checked here, so a missing label or callback fails at construction
        // rather than when the snackbar is shown or tapped.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarAction)) {
            return false;
        }
        SnackbarAction action = (SnackbarAction) other;
        // The callback is compared with its own equals. Two separately created lambdas are
        // normally distinct objects, so actions built from them are not equal even with the same
        // label.
        return Intrinsics.areEqual(this.text, action.text) && Intrinsics.areEqual(this.onClick, action.onClick);
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SnackbarAction(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
