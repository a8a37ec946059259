/*
 * Holds the navigation argument for the bus payment method detail screen and rebuilds it from a
 * Bundle. fromBundle reads the required "input" entry, rejects a missing or null value, and wraps
 * it. equals, hashCode and toString all go through that single field.
 */
package app.route.payment;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailBusPaymentMethodDetailFragmentArgs implements NavArgs {
    /**
     * Empty companion instance; fromBundle only checks that it is non-null.
     */
    public static final FragmentArgsCompanion Companion = new FragmentArgsCompanion();
    public final RouteDetailBusPaymentMethodDetailInputArg input;

    public RouteDetailBusPaymentMethodDetailFragmentArgs(RouteDetailBusPaymentMethodDetailInputArg input) {
        this.input = input;
    }

    public static final RouteDetailBusPaymentMethodDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the framework can unparcel the custom input
        // type stored in the bundle.
        bundle.setClassLoader(RouteDetailBusPaymentMethodDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // Run-time type guard: the bundle can carry the input only as a Parcelable or
            // Serializable, so any other type is rejected as unsupported.
            if (!Parcelable.class.isAssignableFrom(RouteDetailBusPaymentMethodDetailInputArg.class)
                    && !Serializable.class.isAssignableFrom(RouteDetailBusPaymentMethodDetailInputArg.class)) {
                throw new UnsupportedOperationException(RouteDetailBusPaymentMethodDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type makes this cast throw ClassCastException, while a
            // stored null falls through to the exception below.
            RouteDetailBusPaymentMethodDetailInputArg routeDetailBusPaymentMethodDetailInputArg = (RouteDetailBusPaymentMethodDetailInputArg) bundle.get("input");
            if (routeDetailBusPaymentMethodDetailInputArg != null) {
                return new RouteDetailBusPaymentMethodDetailFragmentArgs(routeDetailBusPaymentMethodDetailInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        // Reached only when the key is absent, because there is no default value to fall back on.
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailBusPaymentMethodDetailFragmentArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.input, ((RouteDetailBusPaymentMethodDetailFragmentArgs) obj).input)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailBusPaymentMethodDetailFragmentArgs(input=" + this.input + ")";
    }

    public static final class FragmentArgsCompanion {
    }
}
