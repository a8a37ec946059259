/*
 * Navigation arguments holding one ValdeVanAndHistoryInputArg under the bundle key "input".
 * fromBundle reads it back from a Bundle. It sets the class loader, requires the key, checks that
 * the type can travel in a bundle, and rejects null, throwing IllegalArgumentException or
 * UnsupportedOperationException otherwise. Equality, hash and string form all derive from that
 * single input.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class ValdeVanAndHistoryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final ValdeVanAndHistoryInputArg input;


    public ValdeVanAndHistoryFragmentArgs(ValdeVanAndHistoryInputArg input) {
        this.input = input;
    }


    public static final ValdeVanAndHistoryFragmentArgs fromBundle(Bundle bundle) {
        ValdeVanAndHistoryInputArg inputArg;

        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading, so the stored parcelable is unmarshalled with this app's classes.
        bundle.setClassLoader(ValdeVanAndHistoryFragmentArgs.class.getClassLoader());
        // A missing key throws, since the argument has no default value.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ValdeVanAndHistoryInputArg.class) || Serializable.class.isAssignableFrom(ValdeVanAndHistoryInputArg.class)) {
            inputArg = (ValdeVanAndHistoryInputArg) bundle.get("input");
            // A key that is present but maps to null is rejected as well.
            if (inputArg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ValdeVanAndHistoryInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new ValdeVanAndHistoryFragmentArgs(inputArg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValdeVanAndHistoryFragmentArgs)) {
            return false;
        }
        ValdeVanAndHistoryFragmentArgs other = (ValdeVanAndHistoryFragmentArgs) obj;
        // Null-safe comparison of the two inputs through their equals.
        return Intrinsics.areEqual(this.input, other.input);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null input. fromBundle guarantees this, but the public constructor does not
        // check it.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "ValdeVanAndHistoryFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
