/*
 * Wraps the required input argument of the visiting list fragment and rebuilds it from a
 * navigation Bundle. fromBundle accepts only a present, non-null value under the input key, and it
 * throws IllegalArgumentException when the key is missing or the value is null. equals, hashCode
 * and toString each use that single field.
 */
package app.sydatra.visiting;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraVisitingListFragmentArgs implements NavArgs {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public final SydaTraVisitingListInputArg input;

    /**
     * The constructor does no null check, yet hashCode dereferences input, so direct callers must
     * pass a non-null value or hashCode throws NullPointerException.
     */
    public SydaTraVisitingListFragmentArgs(SydaTraVisitingListInputArg sydaTraVisitingListInputArg) {
        this.input = sydaTraVisitingListInputArg;
    }

    public static final SydaTraVisitingListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a custom argument type can be
        // unmarshalled.
        bundle.setClassLoader(SydaTraVisitingListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // The UnsupportedOperationException needs SydaTraVisitingListInputArg to be neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(SydaTraVisitingListInputArg.class) || Serializable.class.isAssignableFrom(SydaTraVisitingListInputArg.class)) {
                SydaTraVisitingListInputArg sydaTraVisitingListInputArg = (SydaTraVisitingListInputArg) bundle.get("input");
                // For example, a bundle that maps input to null passes containsKey and the type
                // check, then fails here.
                if (sydaTraVisitingListInputArg != null) {
                    return new SydaTraVisitingListFragmentArgs(sydaTraVisitingListInputArg);
                }
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(SydaTraVisitingListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisitingListFragmentArgs)) {
            return false;
        }
        SydaTraVisitingListFragmentArgs other = (SydaTraVisitingListFragmentArgs) obj;
        return Intrinsics.areEqual(this.input, other.input);
    }

    @Override
    public final int hashCode() {
        // There is no null guard here, unlike the date-time picker args, because fromBundle never
        // builds args with a null input.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "SydaTraVisitingListFragmentArgs(input=" + this.input + ")";
    }
}
