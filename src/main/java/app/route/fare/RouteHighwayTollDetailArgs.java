/*
 * Typed navigation arguments for the highway toll detail screen, carrying one required
 * RouteHighwayTollDetailInputArg. fromBundle rebuilds it from a Bundle and rejects missing or null
 * input; equality, hashing and the text form depend on input alone.
 */
package app.route.fare;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayTollDetailInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RouteHighwayTollDetailArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteHighwayTollDetailInputArg input;

    public RouteHighwayTollDetailArgs(RouteHighwayTollDetailInputArg input) {
        this.input = input;
    }

    public static final RouteHighwayTollDetailArgs fromBundle(Bundle bundle) {
        // The bundle's class loader is set to this class's loader so that reading the stored value
        // can instantiate the app's own argument class.
        bundle.setClassLoader(RouteHighwayTollDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can hold the value only if its class is Parcelable or Serializable, so any
        // other type is refused with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(RouteHighwayTollDetailInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteHighwayTollDetailInputArg.class)) {
            throw new UnsupportedOperationException(RouteHighwayTollDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds a null value passes containsKey and is rejected here
        // instead.
        RouteHighwayTollDetailInputArg arg = (RouteHighwayTollDetailInputArg) bundle.get("input");
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteHighwayTollDetailArgs(arg);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteHighwayTollDetailArgs)) {
            return false;
        }
        RouteHighwayTollDetailArgs other = (RouteHighwayTollDetailArgs) o;
        if (!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteHighwayTollDetailFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {}
}
