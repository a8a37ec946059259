/*
 * Navigation arguments holding one required RouteComparisonInputArg. Equality, hash and text all
 * derive from that single value.
 */
package app.route.comparison;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class RouteComparisonFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteComparisonInputArg input;

    public RouteComparisonFragmentArgs(RouteComparisonInputArg input) {
        this.input = input;
    }

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteComparisonFragmentArgs)) {
            return false;
        }
        RouteComparisonFragmentArgs other = (RouteComparisonFragmentArgs) obj;
        return Intrinsics.areEqual(this.input, other.input);
    }

    @Override
    public final int hashCode() {
        // Equal args give equal hashes, because both equals and hashCode look only at input.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteComparisonFragmentArgs(input=" + this.input + ")";
    }

    /**
     * Reads the args from a navigation bundle and fails loudly, rather than returning null, when
     * the input is absent or unusable.
     */
    public static final RouteComparisonFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader so the Parcelable or Serializable input can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(RouteComparisonFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            // A missing key throws IllegalArgumentException, since the argument has no default.
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RouteComparisonInputArg.class) || Serializable.class.isAssignableFrom(RouteComparisonInputArg.class)) {
            RouteComparisonInputArg input = (RouteComparisonInputArg) bundle.get("input");
            if (input != null) {
                return new RouteComparisonFragmentArgs(input);
            }
            // The key being present is not enough: a stored null also throws.
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(RouteComparisonInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
}
