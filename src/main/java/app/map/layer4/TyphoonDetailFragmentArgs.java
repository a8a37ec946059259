/*
 * Navigation arguments for the typhoon detail screen, holding a single required
 * TyphoonDetailInputArg. fromBundle rebuilds them from a destination's argument Bundle and rejects
 * a missing key or a null value. equals, hashCode and toString delegate to the held input.
 */
package app.map.layer4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.map.TyphoonDetailInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class TyphoonDetailFragmentArgs implements NavArgs {
    public static final TyphoonDetailFragmentArgsCompanion Companion = new TyphoonDetailFragmentArgsCompanion();
    public final TyphoonDetailInputArg input;

    public static final class TyphoonDetailFragmentArgsCompanion {
    }

    public TyphoonDetailFragmentArgs(TyphoonDetailInputArg input) {
        this.input = input;
    }

    /**
     * Throws IllegalArgumentException when the "input" key is absent or maps to null. Throws
     * UnsupportedOperationException when the argument type is neither Parcelable nor Serializable.
     */
    public static final TyphoonDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading, so a parcelled argument can be rebuilt with the
        // app's own classes.
        bundle.setClassLoader(TyphoonDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the argument type, not on the bundle, so it either always
        // passes or always throws.
        if (!Parcelable.class.isAssignableFrom(TyphoonDetailInputArg.class) && !Serializable.class.isAssignableFrom(TyphoonDetailInputArg.class)) {
            throw new UnsupportedOperationException(TyphoonDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The value is cast to TyphoonDetailInputArg, so a value of another type under "input"
        // throws ClassCastException.
        TyphoonDetailInputArg typhoonDetailInputArg = (TyphoonDetailInputArg) bundle.get("input");
        if (typhoonDetailInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new TyphoonDetailFragmentArgs(typhoonDetailInputArg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TyphoonDetailFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((TyphoonDetailFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // Calls input.hashCode directly, so the input must be non-null. fromBundle guarantees
        // that.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "TyphoonDetailFragmentArgs(input=" + this.input + ")";
    }
}
