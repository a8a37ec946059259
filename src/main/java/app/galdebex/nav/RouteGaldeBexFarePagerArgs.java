/*
 * Navigation arguments for the fare pager: one required input value, read from a Bundle by
 * fromBundle and compared by value through equals and hashCode.
 */
package app.galdebex.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RouteGaldeBexFarePagerArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteGaldeBexFarePagerInputArg input;

    public static final class Companion {
    }

    public RouteGaldeBexFarePagerArgs(RouteGaldeBexFarePagerInputArg routeGaldeBexFarePagerInputArg) {
        this.input = routeGaldeBexFarePagerInputArg;
    }

    public static final RouteGaldeBexFarePagerArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader first lets the Bundle unmarshal the app's own input class.
        bundle.setClassLoader(RouteGaldeBexFarePagerArgs.class.getClassLoader());
        // A missing key is rejected because the argument has no default value.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // fromBundle reads only Parcelable or Serializable input types; otherwise it throws
        // UnsupportedOperationException before reading the key.
        if (!Parcelable.class.isAssignableFrom(RouteGaldeBexFarePagerInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteGaldeBexFarePagerInputArg.class)) {
            throw new UnsupportedOperationException((RouteGaldeBexFarePagerInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        RouteGaldeBexFarePagerInputArg routeGaldeBexFarePagerInputArg = (RouteGaldeBexFarePagerInputArg) bundle.get("input");
        // A present key holding null is rejected too, so args built by fromBundle never carry a
        // null input.
        if (routeGaldeBexFarePagerInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteGaldeBexFarePagerArgs(routeGaldeBexFarePagerInputArg);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteGaldeBexFarePagerArgs)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.input, (Object) ((RouteGaldeBexFarePagerArgs) obj).input);
    }

    @Override
    public int hashCode() {
        // Callers of the constructor must pass a non-null input, as fromBundle does, or this
        // throws NullPointerException.
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "RouteGaldeBexFarePagerFragmentArgs(input=" + this.input + ")";
    }
}
