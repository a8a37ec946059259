/*
 * Typed holder for the required "input" argument of the route detail pager screen. fromBundle
 * validates a Bundle and unwraps it, and value semantics come entirely from the wrapped input. Two
 * holders with equal inputs are therefore equal and share a hash code.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RouteDetailPagerFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    /**
     * fromBundle never stores null here, but the public constructor accepts anything, and hashCode
     * would throw on a null input.
     */
    public final RouteDetailPagerInputArg input;

    public RouteDetailPagerFragmentArgs(RouteDetailPagerInputArg routeDetailPagerInputArg) {
        this.input = routeDetailPagerInputArg;
    }

    public static final RouteDetailPagerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader has to be attached before the typed read, or the Bundle could not
        // rebuild the parcelled argument class.
        bundle.setClassLoader(RouteDetailPagerFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are reported as two separate
        // IllegalArgumentException messages, checked in that order.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(RouteDetailPagerInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteDetailPagerInputArg.class)) {
            throw new UnsupportedOperationException(RouteDetailPagerInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The value is read through the untyped get and cast, so a wrong type under the key
        // surfaces as a ClassCastException rather than a null.
        RouteDetailPagerInputArg arg = (RouteDetailPagerInputArg) bundle.get("input");
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteDetailPagerFragmentArgs(arg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RouteDetailPagerFragmentArgs && Intrinsics.areEqual(this.input, ((RouteDetailPagerFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailPagerFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
