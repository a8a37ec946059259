/*
 * Holds the single required navigation argument for the share menu sheet and rebuilds it from a
 * Bundle stored under the key input. fromBundle sets the bundle's class loader before reading,
 * checks that the argument type is Parcelable or Serializable, and rejects a missing key or a null
 * value with IllegalArgumentException. Equality, hashing and string form all delegate to the
 * wrapped input.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailShareMenuSheetInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class RouteDetailShareMenuSheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteDetailShareMenuSheetInputArg input;

    public static final class Companion {}

    public RouteDetailShareMenuSheetFragmentArgs(RouteDetailShareMenuSheetInputArg routeDetailShareMenuSheetInputArg) {
        this.input = routeDetailShareMenuSheetInputArg;
    }

    public static final RouteDetailShareMenuSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle resolve this app's own classes when it
        // unparcels the stored value.
        bundle.setClassLoader(RouteDetailShareMenuSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // This check inspects only the class, not the value, so for a given type it either
            // always passes or always throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(RouteDetailShareMenuSheetInputArg.class) && !Serializable.class.isAssignableFrom(RouteDetailShareMenuSheetInputArg.class)) {
                throw new UnsupportedOperationException(RouteDetailShareMenuSheetInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just below, with a different
            // message than a missing key, which falls through to the last throw.
            RouteDetailShareMenuSheetInputArg routeDetailShareMenuSheetInputArg = (RouteDetailShareMenuSheetInputArg) bundle.get("input");
            if (routeDetailShareMenuSheetInputArg != null) {
                return new RouteDetailShareMenuSheetFragmentArgs(routeDetailShareMenuSheetInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailShareMenuSheetFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((RouteDetailShareMenuSheetFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailShareMenuSheetFragmentArgs(input=" + this.input + ')';
    }
}
