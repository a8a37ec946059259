/*
 * Carries the one required navigation argument, input, for the transport fare detail screen and
 * restores it from a Bundle. fromBundle checks that the key is present, that the declared argument
 * type is Parcelable or Serializable, and that the stored value is not null, throwing on the first
 * failure. equals and hashCode look only at input.
 */
package app.route.fare;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteTransportFareDetailInputArg;

import kotlin.jvm.internal.Intrinsics;


import java.io.Serializable;
import java.util.Objects;

public final class TransportFareDetailFragmentArgs implements NavArgs {
    public static final TransportFareDetailFragmentArgsCompanion Companion = new TransportFareDetailFragmentArgsCompanion();
    public final RouteTransportFareDetailInputArg input;

    public static final class TransportFareDetailFragmentArgsCompanion {
    }

    public TransportFareDetailFragmentArgs(RouteTransportFareDetailInputArg input) {
        this.input = input;
    }

    public static final TransportFareDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader has to be set before the read so that a Parcelable value can be rebuilt
        // as its own class.
        bundle.setClassLoader(TransportFareDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the declared class, so it gives the same result for every bundle.
        if (!Parcelable.class.isAssignableFrom(RouteTransportFareDetailInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteTransportFareDetailInputArg.class)) {
            throw new UnsupportedOperationException(RouteTransportFareDetailInputArg.class
                    .getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // If the key holds a value of another type, this cast fails with ClassCastException rather
        // than one of the messages above.
        RouteTransportFareDetailInputArg input = (RouteTransportFareDetailInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new TransportFareDetailFragmentArgs(input);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportFareDetailFragmentArgs)) {
            return false;
        }
        TransportFareDetailFragmentArgs transportFareDetailFragmentArgs = (TransportFareDetailFragmentArgs) obj;
        return !Intrinsics.areEqual(this.input, transportFareDetailFragmentArgs.input) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only input; fromBundle never builds an instance with a
        // null input.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteTransportFareDetailFragmentArgs(input=" + this.input + ')';
    }
}
