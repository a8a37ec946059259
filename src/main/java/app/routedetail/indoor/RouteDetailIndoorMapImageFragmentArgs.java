/*
 * Carries the required RouteDetailIndoorMapImageInputArg navigation argument under the key "input"
 * and rebuilds it from a Bundle. fromBundle checks in a fixed order: missing key, then whether the
 * declared type is Parcelable or Serializable, then a null value. Each failure raises its own
 * exception. Equality, hashing and the string form depend only on input.
 */
package app.routedetail.indoor;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailIndoorMapImageInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class RouteDetailIndoorMapImageFragmentArgs implements NavArgs {
    public static final RouteDetailIndoorMapImageFragmentArgsCompanion Companion = new RouteDetailIndoorMapImageFragmentArgsCompanion();

    public final RouteDetailIndoorMapImageInputArg input;

    public static final class RouteDetailIndoorMapImageFragmentArgsCompanion {
    }

    /**
     * No null check here. A null input would make hashCode throw NullPointerException, so direct
     * callers must pass a value.
     */
    public RouteDetailIndoorMapImageFragmentArgs(RouteDetailIndoorMapImageInputArg routeDetailIndoorMapImageInputArg) {
        this.input = routeDetailIndoorMapImageInputArg;
    }

    public static final RouteDetailIndoorMapImageFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader first lets the bundle unmarshal the argument's app-defined
        // class.
        bundle.setClassLoader(RouteDetailIndoorMapImageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            // An absent key fails here, before the type check, so a missing argument is always
            // reported as IllegalArgumentException and never as UnsupportedOperationException.
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RouteDetailIndoorMapImageInputArg.class) || Serializable.class.isAssignableFrom(RouteDetailIndoorMapImageInputArg.class)) {
            RouteDetailIndoorMapImageInputArg routeDetailIndoorMapImageInputArg = (RouteDetailIndoorMapImageInputArg) bundle.get("input");
            if (routeDetailIndoorMapImageInputArg != null) {
                return new RouteDetailIndoorMapImageFragmentArgs(routeDetailIndoorMapImageInputArg);
            }
            // A key that is present but mapped to null is rejected too, so every instance returned
            // by fromBundle has a non-null input.
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(RouteDetailIndoorMapImageInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailIndoorMapImageFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((RouteDetailIndoorMapImageFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailIndoorMapImageFragmentArgs(input=" + this.input + ")";
    }
}
