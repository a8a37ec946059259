/*
 * Typed holder for the required "input" argument of the route detour setting screen. fromBundle
 * turns a Bundle into this holder and throws on a missing key, an unsupported argument type or a
 * null value. Equality, hashing and the string form all come from the wrapped input.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RouteDetourSettingFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    /**
     * fromBundle guarantees a non-null value; hashCode has no null guard and depends on it.
     */
    public final RouteDetourSettingInputArg input;

    public RouteDetourSettingFragmentArgs(RouteDetourSettingInputArg routeDetourSettingInputArg) {
        this.input = routeDetourSettingInputArg;
    }

    public static final RouteDetourSettingFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before the value is read, or the Bundle could not
        // instantiate the parcelled argument class.
        bundle.setClassLoader(RouteDetourSettingFragmentArgs.class.getClassLoader());
        // The argument is mandatory with no default, so a navigation that omits it fails here with
        // IllegalArgumentException.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the declared class, so either every call passes it or every call
        // throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(RouteDetourSettingInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteDetourSettingInputArg.class)) {
            throw new UnsupportedOperationException(RouteDetourSettingInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // An object of another type under "input" fails this cast rather than being treated as
        // absent.
        RouteDetourSettingInputArg arg = (RouteDetourSettingInputArg) bundle.get("input");
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteDetourSettingFragmentArgs(arg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RouteDetourSettingFragmentArgs && Intrinsics.areEqual(this.input, ((RouteDetourSettingFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetourSettingFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
