/*
 * Wraps the single required navigation argument of the convenient-function screen and rebuilds it
 * from a Bundle. fromBundle accepts only a present, non-null "input" value of a Parcelable or
 * Serializable type and throws otherwise. Equality, hash and text follow the wrapped input alone.
 */
package app.route.detail2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailConvenientFunctionInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class ConvenientFunctionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteDetailConvenientFunctionInputArg input;

    public static final class Companion {
    }

    public ConvenientFunctionFragmentArgs(RouteDetailConvenientFunctionInputArg arg) {
        this.input = arg;
    }

    public static final ConvenientFunctionFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that an app-defined Parcelable can be
        // unmarshalled from the Bundle.
        bundle.setClassLoader(ConvenientFunctionFragmentArgs.class.getClassLoader());
        // There is no default value, so a Bundle without the "input" key fails with
        // IllegalArgumentException.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RouteDetailConvenientFunctionInputArg.class) || Serializable.class.isAssignableFrom(RouteDetailConvenientFunctionInputArg.class)) {
            RouteDetailConvenientFunctionInputArg arg = (RouteDetailConvenientFunctionInputArg) bundle.get("input");
            if (arg != null) {
                return new ConvenientFunctionFragmentArgs(arg);
            }
            // A key that is present but holds null is rejected just like a missing key.
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(RouteDetailConvenientFunctionInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Hash and equals both use only input, which keeps them consistent: two instances wrapping
     * equal inputs are interchangeable.
     */
    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "RouteDetailConvenientFunctionFragmentArgs(input=" + this.input + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConvenientFunctionFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((ConvenientFunctionFragmentArgs) obj).input);
    }
}
