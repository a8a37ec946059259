/*
 * Reads and holds the single required navigation argument, named input, for the edit screen.
 * fromBundle checks the bundle in order (key present, argument class storable in a bundle, value
 * non-null) and throws on the first failure. Equality, hash and string form depend only on input.
 */
package app.lanrazo.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoEditFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion();

    public static final class Companion {}

    public final LanraZoEditInputArg input;

    public LanraZoEditFragmentArgs(LanraZoEditInputArg lanraZoEditInputArg) {
        this.input = lanraZoEditInputArg;
    }

    public static final LanraZoEditFragmentArgs fromBundle(Bundle bundle) {
        Companion companion = Companion;
        companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader before reading, so the stored
        // input object can be rebuilt when the bundle is unparcelled.
        bundle.setClassLoader(LanraZoEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(LanraZoEditInputArg.class) && !Serializable.class.isAssignableFrom(LanraZoEditInputArg.class)) {
            throw new UnsupportedOperationException(LanraZoEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            LanraZoEditInputArg lanraZoEditInputArg = (LanraZoEditInputArg) bundle.get("input");
            // A key that is present but holds null is rejected separately from a missing key, so
            // the two messages tell those cases apart.
            if (lanraZoEditInputArg != null) {
                return new LanraZoEditFragmentArgs(lanraZoEditInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoEditFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, ((LanraZoEditFragmentArgs) obj).input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "LanraZoEditFragmentArgs(input=" + this.input + ")";
    }
}
