/*
 * Carries the train charge select sheet's input argument and restores it from a Bundle. fromBundle
 * runs three checks in order: the "input" key must be present, the argument class must be
 * Parcelable or Serializable, and the stored value must not be null. equals, hashCode and toString
 * compare, hash and print only that input.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteTrainChargeSelectSheetInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class OriginalRouteTrainChargeSelectSheetFragmentArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final OriginalRouteTrainChargeSelectSheetInputArg input;

    public OriginalRouteTrainChargeSelectSheetFragmentArgs(OriginalRouteTrainChargeSelectSheetInputArg input) {
        this.input = input;
    }

    public static final OriginalRouteTrainChargeSelectSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets bundle.get unpack the parcelled input class.
        bundle.setClassLoader(OriginalRouteTrainChargeSelectSheetFragmentArgs.class.getClassLoader());
        // Only a missing key is caught here; an explicit null under "input" reaches the null check
        // below and throws IllegalArgumentException there.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, so its result never depends on the bundle's contents.
        if (!Parcelable.class.isAssignableFrom(OriginalRouteTrainChargeSelectSheetInputArg.class)
                && !Serializable.class.isAssignableFrom(OriginalRouteTrainChargeSelectSheetInputArg.class)) {
            throw new UnsupportedOperationException((OriginalRouteTrainChargeSelectSheetInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under "input" throws ClassCastException at this cast.
        OriginalRouteTrainChargeSelectSheetInputArg arg = (OriginalRouteTrainChargeSelectSheetInputArg) bundle.get("input");
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new OriginalRouteTrainChargeSelectSheetFragmentArgs(arg);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OriginalRouteTrainChargeSelectSheetFragmentArgs)) {
            return false;
        }
        OriginalRouteTrainChargeSelectSheetFragmentArgs other = (OriginalRouteTrainChargeSelectSheetFragmentArgs) o;
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle never yields a null input, but the constructor accepts one, and hashCode then
        // throws NullPointerException.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "OriginalRouteTrainChargeSelectSheetFragmentArgs(input=" + this.input + ")";
    }

    public static final class ArgsCompanion {}
}
