/*
 * Holds the navigation route screen's single argument: a non-null NavigationRouteInputArg stored
 * under the bundle key input. fromBundle reads and checks it. equals, hashCode and toString depend
 * only on that value, so two args with equal inputs are interchangeable.
 */
package app.route.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouteFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final NavigationRouteInputArg input;

    public NavigationRouteFragmentArgs(NavigationRouteInputArg input) {
        this.input = input;
    }

    public static final class Companion {
    }

    public static final NavigationRouteFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading, so a parcelled or serialized input can be rebuilt with this app's
        // classes.
        bundle.setClassLoader(NavigationRouteFragmentArgs.class.getClassLoader());
        // A missing key throws the IllegalArgumentException at the end. A key holding null throws
        // a different IllegalArgumentException below.
        if (bundle.containsKey("input")) {
            NavigationRouteInputArg input;
            // If the type were neither Parcelable nor Serializable, reading would fail with
            // UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(NavigationRouteInputArg.class) || Serializable.class.isAssignableFrom(NavigationRouteInputArg.class)) {
                input = (NavigationRouteInputArg) bundle.get("input");
                // The argument is declared non-null, so an explicit null is rejected instead of
                // being stored.
                if (input == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
                return new NavigationRouteFragmentArgs(input);
            }
            throw new UnsupportedOperationException(NavigationRouteInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationRouteFragmentArgs)) {
            return false;
        }
        NavigationRouteFragmentArgs other = (NavigationRouteFragmentArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the input's own
        // equals.
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both look only at input, which fromBundle never leaves
        // null.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationRouteFragmentArgs(input=" + this.input + ")";
    }
}
