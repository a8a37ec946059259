/*
 * Holds the single navigation argument of the date-time picker dialog and rebuilds it from a
 * Bundle. fromBundle reads the value stored under "input" and wraps it. It throws
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when the argument type is neither Parcelable nor Serializable. Equality and hash code depend
 * only on the wrapped input.
 */
package app.route.datetime;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class DateTimePickerDialogArgs implements NavArgs {
    /**
     * Empty holder with no members; fromBundle only checks that it is non-null.
     */
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final DateTimePickerDialogInputArg input;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimePickerDialogArgs) || !Intrinsics.areEqual(this.input, ((DateTimePickerDialogArgs) obj).input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "DateTimePickerDialogArgs(input=" + this.input + ")";
    }

    public DateTimePickerDialogArgs(DateTimePickerDialogInputArg dateTimePickerDialogInputArg) {
        this.input = dateTimePickerDialogInputArg;
    }

    public static final class ArgsCompanion {
    }

    public static final DateTimePickerDialogArgs fromBundle(Bundle bundle) {
        DateTimePickerDialogInputArg dateTimePickerDialogInputArg;
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the bundle can rebuild the stored argument
        // class when it unpacks its values.
        bundle.setClassLoader(DateTimePickerDialogArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // The test is on the argument class, not on the stored value, so it has the same
            // outcome for every bundle.
            if (Parcelable.class.isAssignableFrom(DateTimePickerDialogInputArg.class) || Serializable.class.isAssignableFrom(DateTimePickerDialogInputArg.class)) {
                dateTimePickerDialogInputArg = (DateTimePickerDialogInputArg) bundle.get("input");
            } else {
                throw new UnsupportedOperationException(DateTimePickerDialogInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected apart from a missing key, with its
            // own message.
            if (dateTimePickerDialogInputArg != null) {
                return new DateTimePickerDialogArgs(dateTimePickerDialogInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }
}
