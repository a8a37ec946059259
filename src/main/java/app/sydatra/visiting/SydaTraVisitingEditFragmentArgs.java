/*
 * Navigation argument holder for the visit edit screen, carrying one required
 * SydaTraVisitingEditInputArg under the "input" key. fromBundle checks four things in order before
 * wrapping the value: the key is present, the argument type is Parcelable or Serializable, the
 * stored value is not null. Equality and hash depend only on the input.
 */
package app.sydatra.visiting;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraVisitingEditFragmentArgs implements NavArgs {

    public static final ArgsCompanion Companion;

    public final SydaTraVisitingEditInputArg input;

    public SydaTraVisitingEditFragmentArgs(SydaTraVisitingEditInputArg input) {
        this.input = input;
    }

    public static final SydaTraVisitingEditFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so that values stored in the bundle can be unmarshalled with this
        // app's classes.
        bundle.setClassLoader(SydaTraVisitingEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Reflective check on a fixed class. It throws only if SydaTraVisitingEditInputArg
        // implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(SydaTraVisitingEditInputArg.class) && !Serializable.class.isAssignableFrom(SydaTraVisitingEditInputArg.class)) {
            throw new UnsupportedOperationException(SydaTraVisitingEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SydaTraVisitingEditInputArg sydaTraVisitingEditInputArg = (SydaTraVisitingEditInputArg) bundle.get("input");
        // A key that is present but holds null is rejected separately from a missing key, each
        // with its own message.
        if (sydaTraVisitingEditInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new SydaTraVisitingEditFragmentArgs(sydaTraVisitingEditInputArg);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisitingEditFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((SydaTraVisitingEditFragmentArgs) obj).input);
    }

    public final int hashCode() {
        // Assumes input is non-null, as fromBundle guarantees.
        return this.input.hashCode();
    }

    public final String toString() {
        return "SydaTraVisitingEditFragmentArgs(input=" + this.input + ")";
    }

    static {
        Companion = new ArgsCompanion();
    }

    public static final class ArgsCompanion {
    }
}
