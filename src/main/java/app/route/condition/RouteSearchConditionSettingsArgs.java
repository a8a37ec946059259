/*
 * Holds the optional navigation input of the route search condition settings screen and rebuilds
 * it from a Bundle. An absent or null "input" yields an instance with a null input, so equals,
 * hashCode and toString all allow null.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RouteSearchConditionSettingsArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteSearchConditionSettingsInputArg input;

    /**
     * The no-argument form is for navigating without input; input stays null.
     */
    public RouteSearchConditionSettingsArgs() {
        this(null);
    }

    public RouteSearchConditionSettingsArgs(RouteSearchConditionSettingsInputArg routeSearchConditionSettingsInputArg) {
        this.input = routeSearchConditionSettingsInputArg;
    }

    public static final RouteSearchConditionSettingsArgs fromBundle(Bundle bundle) {
        RouteSearchConditionSettingsInputArg routeSearchConditionSettingsInputArg;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that a Parcelable input can be unpacked from the
        // Bundle.
        bundle.setClassLoader(RouteSearchConditionSettingsArgs.class.getClassLoader());
        // A missing key is not an error here. It gives a null input, the same as a key that holds
        // null.
        if (!bundle.containsKey("input")) {
            routeSearchConditionSettingsInputArg = null;
        } else if (Parcelable.class.isAssignableFrom(RouteSearchConditionSettingsInputArg.class) || Serializable.class.isAssignableFrom(RouteSearchConditionSettingsInputArg.class)) {
            routeSearchConditionSettingsInputArg = (RouteSearchConditionSettingsInputArg) bundle.get("input");
        } else {
            throw new UnsupportedOperationException(RouteSearchConditionSettingsInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new RouteSearchConditionSettingsArgs(routeSearchConditionSettingsInputArg);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RouteSearchConditionSettingsArgs) && Intrinsics.areEqual(this.input, ((RouteSearchConditionSettingsArgs) obj).input);
    }

    @Override
    public int hashCode() {
        RouteSearchConditionSettingsInputArg routeSearchConditionSettingsInputArg = this.input;
        // A null input hashes to 0, which is consistent with equals, where two null inputs compare
        // equal through areEqual.
        if (routeSearchConditionSettingsInputArg == null) {
            return 0;
        }
        return routeSearchConditionSettingsInputArg.hashCode();
    }

    @Override
    public String toString() {
        return "RouteSearchConditionSettingsFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
