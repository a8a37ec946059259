/*
 * Holds the navigation input for the route order settings screen and rebuilds it from a Bundle
 * under the key input. fromBundle fails early: a missing key or a null value throws
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Equality and hash code depend only on the input argument.
 */
package app.route.order;

import android.os.Bundle;
import android.os.Parcelable;


import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class RouteOrderSettingsArgs implements NavArgs {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final RouteOrderSettingsInputArg inputArg;

    public RouteOrderSettingsArgs(RouteOrderSettingsInputArg inputArg) {
        this.inputArg = inputArg;
    }

    public static final RouteOrderSettingsArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the stored parcelable can be read back with this app's classes.
        bundle.setClassLoader(RouteOrderSettingsArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // The type check runs before the read, so an unsupported type fails with its class
            // name rather than a cast error.
            if (!Parcelable.class.isAssignableFrom(RouteOrderSettingsInputArg.class) && !Serializable.class.isAssignableFrom(RouteOrderSettingsInputArg.class)) {
                throw new UnsupportedOperationException(RouteOrderSettingsInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RouteOrderSettingsInputArg routeOrderSettingsInputArg = (RouteOrderSettingsInputArg) bundle.get("input");
            // A key that is present but maps to null is rejected, so the value kept here is never
            // null.
            if (routeOrderSettingsInputArg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            return new RouteOrderSettingsArgs(routeOrderSettingsInputArg);
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteOrderSettingsArgs)) {
            return false;
        }
        RouteOrderSettingsArgs routeOrderSettingsArgs = (RouteOrderSettingsArgs) obj;
        return Intrinsics.areEqual(this.inputArg, routeOrderSettingsArgs.inputArg);
    }

    public final int hashCode() {
        // hashCode reads inputArg directly; fromBundle only builds instances with a non-null
        // value.
        return this.inputArg.hashCode();
    }

    public final String toString() {
        return "RouteOrderSettingsFragmentArgs(input=" + this.inputArg + ")";
    }

    public static final class ArgsCompanion {
    }
}
