/*
 * Navigation arguments for the total navigation top fragment: one optional input arg. fromBundle
 * rebuilds them from a Bundle, and a missing entry gives a null input. equals, hashCode and
 * toString are based only on that input, so two args with equal inputs compare equal.
 */
package route.top;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TotalNaviTopFragmentArgs implements NavArgs {

    /**
     * An empty companion; fromBundle only checks that it is non-null.
     */
    public static final Companion Companion = new Companion();

    /**
     * May be null, both when built with no arguments and when the bundle has no input entry.
     */
    public final TotalnaviTopInputArg input;

    public TotalNaviTopFragmentArgs() {
        this.input = null;
    }

    public static final TotalNaviTopFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so that the custom input type can be unparcelled from the bundle.
        bundle.setClassLoader(TotalNaviTopFragmentArgs.class.getClassLoader());
        TotalnaviTopInputArg totalnaviTopInputArg;
        // A bundle without the key yields args with a null input instead of failing.
        if (bundle.containsKey("input")) {
            // The input type must be Parcelable or Serializable to be read from a bundle, or an
            // UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(TotalnaviTopInputArg.class)
                    && !Serializable.class.isAssignableFrom(TotalnaviTopInputArg.class)) {
                throw new UnsupportedOperationException(TotalnaviTopInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value stored under the key that is not a TotalnaviTopInputArg makes this cast
            // throw ClassCastException.
            totalnaviTopInputArg = (TotalnaviTopInputArg) bundle.get("input");
        } else {
            totalnaviTopInputArg = null;
        }
        return new TotalNaviTopFragmentArgs(totalnaviTopInputArg);
    }

    public TotalNaviTopFragmentArgs(TotalnaviTopInputArg totalnaviTopInputArg) {
        this.input = totalnaviTopInputArg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalNaviTopFragmentArgs)) {
            return false;
        }
        // Compares inputs with null-aware equality, so two null inputs are equal.
        if (!Intrinsics.areEqual(this.input, ((TotalNaviTopFragmentArgs) obj).input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TotalnaviTopInputArg totalnaviTopInputArg = this.input;
        // A null input hashes to 0, matching equals for two null inputs.
        if (totalnaviTopInputArg == null) {
            return 0;
        }
        return totalnaviTopInputArg.hashCode();
    }

    @Override
    public final String toString() {
        return "TotalNaviTopFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
