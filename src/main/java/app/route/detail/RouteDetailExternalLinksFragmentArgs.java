/*
 * Typed holder for the single required "input" navigation argument of the route detail external
 * links screen. fromBundle rebuilds it from a Bundle and throws on every invalid case instead of
 * falling back to a default. equals, hashCode and toString all delegate to the wrapped input, so
 * two holders are equal exactly when their inputs are equal.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailExternalLinksInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RouteDetailExternalLinksFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    /**
     * Non-null when built by fromBundle; hashCode dereferences it without a null check, so a
     * holder made directly with null would throw there.
     */
    public final RouteDetailExternalLinksInputArg input;

    public RouteDetailExternalLinksFragmentArgs(RouteDetailExternalLinksInputArg routeDetailExternalLinksInputArg) {
        this.input = routeDetailExternalLinksInputArg;
    }

    public static final RouteDetailExternalLinksFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that get below can unparcel the app's own
        // argument class.
        bundle.setClassLoader(RouteDetailExternalLinksFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: key present, then a type a Bundle can hold, then a non-null
        // value. Each failure throws an exception.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This test looks only at the declared class, so for a given build it passes or fails the
        // same way on every call.
        if (!Parcelable.class.isAssignableFrom(RouteDetailExternalLinksInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteDetailExternalLinksInputArg.class)) {
            throw new UnsupportedOperationException((RouteDetailExternalLinksInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast assumes the stored value has this type; any other object under "input" raises
        // ClassCastException here.
        RouteDetailExternalLinksInputArg arg = (RouteDetailExternalLinksInputArg) bundle.get("input");
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteDetailExternalLinksFragmentArgs(arg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RouteDetailExternalLinksFragmentArgs && Intrinsics.areEqual(this.input, ((RouteDetailExternalLinksFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailExternalLinksFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
