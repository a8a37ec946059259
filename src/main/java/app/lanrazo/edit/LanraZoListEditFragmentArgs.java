/*
 * Holds the one required navigation argument, input, for the list-edit screen and rebuilds it from
 * a bundle. fromBundle throws IllegalArgumentException when the input key is absent or holds null,
 * and UnsupportedOperationException when the argument class is neither Parcelable nor
 * Serializable. Two instances are equal exactly when their inputs are equal, and the hash is the
 * input's hash.
 */
package app.lanrazo.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListEditFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    public static final class Companion {}

    public final LanraZoListEditInputArg input;

    public LanraZoListEditFragmentArgs(LanraZoListEditInputArg lanraZoListEditInputArg) {
        this.input = lanraZoListEditInputArg;
    }

    public static final LanraZoListEditFragmentArgs fromBundle(Bundle bundle) {
        Companion companion = Companion;
        companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that a parcelled input, whose class belongs to this
        // app, can be read back from the bundle.
        bundle.setClassLoader(LanraZoListEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(LanraZoListEditInputArg.class) && !Serializable.class.isAssignableFrom(LanraZoListEditInputArg.class)) {
            throw new UnsupportedOperationException(LanraZoListEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns the stored object untyped; the cast fails with ClassCastException
            // if another type was stored under input.
            LanraZoListEditInputArg lanraZoListEditInputArg = (LanraZoListEditInputArg) bundle.get("input");
            if (lanraZoListEditInputArg != null) {
                return new LanraZoListEditFragmentArgs(lanraZoListEditInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoListEditFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, ((LanraZoListEditFragmentArgs) obj).input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "LanraZoListEditFragmentArgs(input=" + this.input + ")";
    }
}
