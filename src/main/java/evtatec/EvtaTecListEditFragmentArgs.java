/*
 * Holds the navigation argument of the alarm list edit screen and rebuilds it from a Bundle.
 * fromBundle requires an "input" key with a non-null value, checks that the argument type is
 * Parcelable or Serializable, and wraps the value; equality, hash and text form all come from
 * input alone.
 */
package evtatec;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecListEditInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class EvtaTecListEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final EvtaTecListEditInputArg input;

    public static final class Companion {
    }

    public EvtaTecListEditFragmentArgs(EvtaTecListEditInputArg evtaTecListEditInputArg) {
        this.input = evtaTecListEditInputArg;
    }

    public static final EvtaTecListEditFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader before reading, so the stored
        // argument object can be unmarshalled with the app's classes.
        bundle.setClassLoader(EvtaTecListEditFragmentArgs.class.getClassLoader());
        // A missing key and a present but null value are both rejected with
        // IllegalArgumentException; the Parcelable or Serializable check depends only on the
        // class, so its outcome is the same on every call.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EvtaTecListEditInputArg.class) || Serializable.class.isAssignableFrom(EvtaTecListEditInputArg.class)) {
            EvtaTecListEditInputArg evtaTecListEditInputArg = (EvtaTecListEditInputArg) bundle.get("input");
            if (evtaTecListEditInputArg != null) {
                return new EvtaTecListEditFragmentArgs(evtaTecListEditInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(EvtaTecListEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvtaTecListEditFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((EvtaTecListEditFragmentArgs) obj).input);
    }

    /**
     * Calls input.hashCode directly, so it expects a non-null input, as fromBundle ensures.
     */
    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "EvtaTecListEditFragmentArgs(input=" + this.input + ")";
    }
}
