/*
 * Holds the single navigation argument of the search-from-here result screen and reads it back
 * from a Bundle. Equality, hashing and the text form all depend on that argument alone.
 */
package app.route.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * RouteDetailSearchFromHereResultFragment用引数
 */
public final class SearchFromHereResultArgs implements NavArgs {

    public final RouteDetailSearchFromHereResultInputArg input;
    public static final Companion Companion = new Companion();

    public SearchFromHereResultArgs(RouteDetailSearchFromHereResultInputArg input) {
        this.input = input;
    }

    public static final SearchFromHereResultArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal the app's own Parcelable type;
        // without it, the read below could fail to find the class.
        bundle.setClassLoader(SearchFromHereResultArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException(
                    "Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The argument type must be Parcelable or Serializable, since only then is it read with
        // Bundle.get. Otherwise UnsupportedOperationException is thrown, even though the key
        // exists.
        if (Parcelable.class.isAssignableFrom(RouteDetailSearchFromHereResultInputArg.class) || Serializable.class.isAssignableFrom(RouteDetailSearchFromHereResultInputArg.class)) {
            RouteDetailSearchFromHereResultInputArg input = (RouteDetailSearchFromHereResultInputArg) bundle.get("input");
            // A key that is present with a null value is rejected, so every instance returned from
            // here has a non-null input, which hashCode relies on.
            if (input == null) {
                throw new IllegalArgumentException(
                        "Argument \"input\" is marked as non-null but was passed a null value.");
            }
            return new SearchFromHereResultArgs(input);
        }
        throw new UnsupportedOperationException(RouteDetailSearchFromHereResultInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFromHereResultArgs)) {
            return false;
        }
        SearchFromHereResultArgs searchFromHereResultArgs = (SearchFromHereResultArgs) obj;
        // Two instances are equal when their inputs are equal; Intrinsics.areEqual also treats two
        // null inputs as equal.
        if (!Intrinsics.areEqual(this.input, searchFromHereResultArgs.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "RouteDetailSearchFromHereResultFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
