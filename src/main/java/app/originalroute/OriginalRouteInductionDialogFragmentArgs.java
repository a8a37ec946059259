/*
 * Holds the navigation argument of the induction dialog and reads it back from a Bundle.
 * fromBundle requires the key "input", checks that the argument type can be stored in a bundle,
 * rejects a null value, and wraps the value. equals, hashCode and toString all depend only on that
 * single input field.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteInductionDialogInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class OriginalRouteInductionDialogFragmentArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final OriginalRouteInductionDialogInputArg input;

    public OriginalRouteInductionDialogFragmentArgs(OriginalRouteInductionDialogInputArg input) {
        this.input = input;
    }

    public static final OriginalRouteInductionDialogFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before bundle.get so the stored argument class can be resolved
        // when the bundle is unpacked.
        bundle.setClassLoader(OriginalRouteInductionDialogFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException; a key that is present but holds null
        // passes this check and is rejected by the null check further down.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared argument class, not the stored value, so it gives the same
        // outcome on every call.
        if (!Parcelable.class.isAssignableFrom(OriginalRouteInductionDialogInputArg.class)
                && !Serializable.class.isAssignableFrom(OriginalRouteInductionDialogInputArg.class)) {
            throw new UnsupportedOperationException((OriginalRouteInductionDialogInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of a different type stored under "input" makes this cast throw
        // ClassCastException.
        OriginalRouteInductionDialogInputArg arg = (OriginalRouteInductionDialogInputArg) bundle.get("input");
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new OriginalRouteInductionDialogFragmentArgs(arg);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OriginalRouteInductionDialogFragmentArgs)) {
            return false;
        }
        OriginalRouteInductionDialogFragmentArgs other = (OriginalRouteInductionDialogFragmentArgs) o;
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects from fromBundle never hold a null input, but the public constructor does not
        // check it, so hashCode on such an object throws NullPointerException.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "OriginalRouteInductionDialogFragmentArgs(input=" + this.input + ")";
    }

    public static final class ArgsCompanion {}
}
