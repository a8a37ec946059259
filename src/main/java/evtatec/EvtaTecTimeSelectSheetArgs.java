/*
 * Holds the navigation argument for the time select sheet, a single EvtaTecTimeSelectSheetInputArg
 * stored in a Bundle under the key "input". fromBundle checks three things before building an
 * instance: that the key is present, that the type is Parcelable or Serializable, and that the
 * value is non-null. Any failed check throws instead of using a default. Equality, hash and string
 * form depend on input alone.
 */
package evtatec;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecTimeSelectSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final EvtaTecTimeSelectSheetInputArg input;

    public EvtaTecTimeSelectSheetArgs(EvtaTecTimeSelectSheetInputArg evtaTecTimeSelectSheetInputArg) {
        this.input = evtaTecTimeSelectSheetInputArg;
    }

    public static final EvtaTecTimeSelectSheetArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel the app's own input class rather than
        // failing on an unknown type.
        bundle.setClassLoader(EvtaTecTimeSelectSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Rejects argument types that a Bundle could not have stored, before any value is read.
        if (!Parcelable.class.isAssignableFrom(EvtaTecTimeSelectSheetInputArg.class) && !Serializable.class.isAssignableFrom(EvtaTecTimeSelectSheetInputArg.class)) {
            throw new UnsupportedOperationException(EvtaTecTimeSelectSheetInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key can be present with a null value; that case is caught by the null check below.
        EvtaTecTimeSelectSheetInputArg evtaTecTimeSelectSheetInputArg = (EvtaTecTimeSelectSheetInputArg) bundle.get("input");
        if (evtaTecTimeSelectSheetInputArg != null) {
            return new EvtaTecTimeSelectSheetArgs(evtaTecTimeSelectSheetInputArg);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvtaTecTimeSelectSheetArgs)) {
            return false;
        }
        EvtaTecTimeSelectSheetArgs evtaTecTimeSelectSheetArgs = (EvtaTecTimeSelectSheetArgs) obj;
        // areEqual is null-safe, so two instances are equal exactly when their inputs are equal.
        if (Intrinsics.areEqual(this.input, evtaTecTimeSelectSheetArgs.input)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // fromBundle never produces a null input, and this hash relies on input being non-null.
        return this.input.hashCode();
    }

    public final String toString() {
        return "EvtaTecTimeSelectSheetFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
