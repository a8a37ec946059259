/*
 * Navigation arguments for the route summary pager: one required, non-null
 * RouteSummaryPagerInputArg read from a Bundle under the key input, with equality, hash and text
 * form based on that value alone.
 */
package app.route.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class RouteSummaryPagerFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final RouteSummaryPagerInputArg input;

    public RouteSummaryPagerFragmentArgs(RouteSummaryPagerInputArg _input) {
        this.input = _input;
    }

    public static final RouteSummaryPagerFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader so the app's own parcelable or
        // serializable input class can be read back.
        bundle.setClassLoader(RouteSummaryPagerFragmentArgs.class.getClassLoader());
        // Checks run in order: a missing key, then an input type that is neither Parcelable nor
        // Serializable, then a null stored value; for example, a bundle holding input mapped to
        // null passes the first two checks and throws IllegalArgumentException for the null.
        if (bundle.containsKey("input")) {
            Class<RouteSummaryPagerInputArg> routeSummaryPagerInputArg = RouteSummaryPagerInputArg.class;
            if (Parcelable.class.isAssignableFrom(routeSummaryPagerInputArg) || Serializable.class.isAssignableFrom(routeSummaryPagerInputArg)) {
                RouteSummaryPagerInputArg routeSummaryPagerInputArg2 = (RouteSummaryPagerInputArg) bundle.get("input");
                if (routeSummaryPagerInputArg2 != null) {
                    return new RouteSummaryPagerFragmentArgs(routeSummaryPagerInputArg2);
                }
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(RouteSummaryPagerInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummaryPagerFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((RouteSummaryPagerFragmentArgs) obj).input);
    }

    public int hashCode() {
        // Matches equals, which compares input alone.
        return this.input.hashCode();
    }

    public String toString() {
        return "RouteSummaryPagerFragmentArgs(input=" + this.input + ')';
    }
    public static final class Companion {
    }
}
