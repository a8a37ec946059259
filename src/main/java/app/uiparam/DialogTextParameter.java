/*
 * Holds the four optional texts of a dialog (title, message and two button labels) as an immutable
 * value with field-wise equality, hashing and a readable string form. Any of the four fields may
 * be null.
 */
package app.uiparam;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.text.UiText;

public final class DialogTextParameter {

    @Nullable
    public final UiText title;

    @Nullable
    public final UiText message;

    @Nullable
    public final UiText positiveButtonText;

    @Nullable
    public final UiText negativeButtonText;

    public DialogTextParameter(@Nullable UiText title, @Nullable UiText message, @Nullable UiText positiveButtonText, @Nullable UiText negativeButtonText) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    /**
     * Leaves every text null.
     */
    public DialogTextParameter() {
        this(null, null, null, null);
    }

    // Bits 1, 2 and 4 of defaultsMask replace the matching argument with null; negativeButtonText is always null.
    public DialogTextParameter(@Nullable UiText title, @Nullable UiText message, @Nullable UiText positiveButtonText, int defaultsMask) {
        // Example: a mask of 5 (bits 1 and 4) nulls title and positiveButtonText but keeps
        // message; bits above 4 are ignored.
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? null : message,
                (defaultsMask & 4) != 0 ? null : positiveButtonText, null);
    }

    @Override
    public final String toString() {
        // Null fields print as the word null.
        return "DialogTextParameter(title=" + title + ", message=" + message + ", positiveButtonText="
                + positiveButtonText + ", negativeButtonText=" + negativeButtonText + ")";
    }

    /**
     * Two instances are equal when all four texts match, with two nulls counting as a match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogTextParameter)) {
            return false;
        }
        DialogTextParameter other = (DialogTextParameter) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        if (!Objects.equals(positiveButtonText, other.positiveButtonText)) {
            return false;
        }
        if (!Objects.equals(negativeButtonText, other.negativeButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as ((title*31 + message)*31 +
        // positiveButtonText)*31 + negativeButtonText, with null counted as 0, so equal instances
        // hash alike.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (positiveButtonText == null ? 0 : positiveButtonText.hashCode())) * 31;
        return result + (negativeButtonText != null ? negativeButtonText.hashCode() : 0);
    }
}
