/*
 * Typed holder for the required "input" argument of the search-from-here select sheet. fromBundle
 * checks that the key exists and that the argument class can live in a Bundle. It then reads the
 * value and rejects null. equals, hashCode and toString all go through the wrapped input, so
 * holders compare by their input alone.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RouteDetailSearchFromHereSelectSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    /**
     * Always non-null after fromBundle; hashCode calls input.hashCode() directly, so it relies on
     * that.
     */
    public final RouteDetailSearchFromHereSelectSheetInputArg input;

    public RouteDetailSearchFromHereSelectSheetArgs(RouteDetailSearchFromHereSelectSheetInputArg routeDetailSearchFromHereSelectSheetInputArg) {
        this.input = routeDetailSearchFromHereSelectSheetInputArg;
    }

    public static final RouteDetailSearchFromHereSelectSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle rebuild this app-defined class
        // during get.
        bundle.setClassLoader(RouteDetailSearchFromHereSelectSheetArgs.class.getClassLoader());
        // A Bundle without the key fails at once. There is no default value to fall back on, so
        // callers must always supply "input".
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The type check is static: if the class is neither Parcelable nor Serializable, every
        // call throws UnsupportedOperationException, even when a value is present.
        if (!Parcelable.class.isAssignableFrom(RouteDetailSearchFromHereSelectSheetInputArg.class)
                && !Serializable.class.isAssignableFrom(RouteDetailSearchFromHereSelectSheetInputArg.class)) {
            throw new UnsupportedOperationException((RouteDetailSearchFromHereSelectSheetInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type stored under "input" fails this cast with ClassCastException
        // instead of being treated as missing.
        RouteDetailSearchFromHereSelectSheetInputArg arg = (RouteDetailSearchFromHereSelectSheetInputArg) bundle.get("input");
        // A key that is present but mapped to null is rejected separately from a missing key, so
        // the two cases get different messages.
        if (arg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new RouteDetailSearchFromHereSelectSheetArgs(arg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RouteDetailSearchFromHereSelectSheetArgs && Intrinsics.areEqual(this.input, ((RouteDetailSearchFromHereSelectSheetArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteDetailSearchFromHereSelectSheetFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
