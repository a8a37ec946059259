/*
 * Navigation arguments for the transportation top screen: one optional TransportationTopInputArg.
 * fromBundle reads it under the key input, and equals and hashCode compare only that value.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TransportationTopFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TransportationTopInputArg input;

    public static final class Companion {
    }

    /**
     * Chains to the one-argument constructor with null, giving the same state as a bundle without
     * the key.
     */
    public TransportationTopFragmentArgs() {
        this(null);
    }

    public TransportationTopFragmentArgs(TransportationTopInputArg transportationTopInputArg) {
        this.input = transportationTopInputArg;
    }

    public static final TransportationTopFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle before reading, so a Parcelable stored under
        // input can be unmarshalled into app classes.
        bundle.setClassLoader(TransportationTopFragmentArgs.class.getClassLoader());
        // A missing key gives null input; a key that is present but holds null also gives null.
        if (bundle.containsKey("input")) {
            // The check looks at the declared class, not the stored value, so it has the same
            // outcome on every call; if it fails, every bundle that has the key throws.
            if (Parcelable.class.isAssignableFrom(TransportationTopInputArg.class) || Serializable.class.isAssignableFrom(TransportationTopInputArg.class)) {
                return new TransportationTopFragmentArgs((TransportationTopInputArg) bundle.get("input"));
            }
            throw new UnsupportedOperationException(TransportationTopInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new TransportationTopFragmentArgs(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportationTopFragmentArgs)) {
            return false;
        }
        // Two instances are equal exactly when their inputs are equal, with two null inputs
        // counting as equal.
        return !Intrinsics.areEqual(this.input, ((TransportationTopFragmentArgs) obj).input) ? false : true;
    }

    public final int hashCode() {
        TransportationTopInputArg transportationTopInputArg = this.input;
        // A null input hashes to 0, which stays consistent with equals treating two null inputs as
        // equal.
        return transportationTopInputArg == null ? 0 : transportationTopInputArg.hashCode();
    }

    public final String toString() {
        return "TransportationTopFragmentArgs(input=" + this.input + ")";
    }
}
