/*
 * Value class describing one snackbar. Every shorter constructor ends in the three-argument one,
 * which is the only place that checks text and assigns the fields. The action is optional and the
 * duration is a Snackbar duration int. equals, hashCode and toString cover all three fields.
 */
package app.snackbar;

import app.text.UiText;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One snackbar to show: its text, an optional action button and a Snackbar duration
 * (LENGTH_SHORT unless given).
 */
public final class SnackbarMessage {
    public final UiText text;
    public final SnackbarAction action;
    public final int duration;

    public SnackbarMessage(UiText text, SnackbarAction action, int duration) {
        // Only text is checked. A null action means no action button, and duration is stored
        // without any check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.action = action;
        this.duration = duration;
    }

    /**
     * Mask bit 2 drops action and bit 4 drops duration, each then taking its default.
     */
    public SnackbarMessage(UiText text, SnackbarAction action, int duration, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 gives (text, null, LENGTH_SHORT), and mask 4 keeps the given action
        // and uses LENGTH_SHORT. Bit 1 is never read, so text is always the one passed in.
        this(text, (mask & 2) != 0 ? null : action, (mask & 4) != 0 ? Snackbar.LENGTH_SHORT : duration);
    }

    public SnackbarMessage(UiText text, SnackbarAction action) {
        this(text, action, Snackbar.LENGTH_SHORT);
    }

    public SnackbarMessage(UiText text) {
        this(text, null, Snackbar.LENGTH_SHORT);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarMessage)) {
            return false;
        }
        SnackbarMessage message = (SnackbarMessage) other;
        return Intrinsics.areEqual(this.text, message.text) && Intrinsics.areEqual(this.action, message.action)
                && this.duration == message.duration;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        SnackbarAction action = this.action;
        // A null action adds 0. This agrees with equals, which treats two null actions as equal.
        return ((result + (action == null ? 0 : action.hashCode())) * 31) + Integer.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "SnackbarMessage(text=" + this.text + ", action=" + this.action + ", duration=" + this.duration + ")";
    }
}
