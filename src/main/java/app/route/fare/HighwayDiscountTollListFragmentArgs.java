/*
 * Carries the single required navigation argument, input, for the highway discount toll list
 * screen and rebuilds it from a Bundle. fromBundle checks, in order, that the key exists, that the
 * argument type can be stored in a Bundle, and that the stored value is not null, and it throws on
 * the first check that fails. Equality and hash code depend on input alone.
 */
package app.route.fare;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayDiscountTollListInputArg;

import kotlin.jvm.internal.Intrinsics;


import java.io.Serializable;
import java.util.Objects;

public final class HighwayDiscountTollListFragmentArgs implements NavArgs {
    public static final HighwayDiscountTollListFragmentArgsCompanion Companion = new HighwayDiscountTollListFragmentArgsCompanion();
    public final RouteHighwayDiscountTollListInputArg input;

    public static final class HighwayDiscountTollListFragmentArgsCompanion {
    }

    public HighwayDiscountTollListFragmentArgs(RouteHighwayDiscountTollListInputArg input) {
        this.input = input;
    }

    public static final HighwayDiscountTollListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that a Parcelable value can be unmarshalled
        // into its own class.
        bundle.setClassLoader(HighwayDiscountTollListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Both tests use the declared class rather than the stored value, so their result is the
        // same for every bundle.
        if (!Parcelable.class.isAssignableFrom(RouteHighwayDiscountTollListInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteHighwayDiscountTollListInputArg.class)) {
            throw new UnsupportedOperationException(RouteHighwayDiscountTollListInputArg.class
                    .getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under this key fails here with ClassCastException instead of
        // either message above.
        RouteHighwayDiscountTollListInputArg input = (RouteHighwayDiscountTollListInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new HighwayDiscountTollListFragmentArgs(input);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighwayDiscountTollListFragmentArgs)) {
            return false;
        }
        HighwayDiscountTollListFragmentArgs highwayDiscountTollListFragmentArgs = (HighwayDiscountTollListFragmentArgs) obj;
        return !Intrinsics.areEqual(this.input, highwayDiscountTollListFragmentArgs.input) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only input; input is never null when built
        // through fromBundle.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteHighwayDiscountTollListFragmentArgs(input=" + this.input + ')';
    }
}
