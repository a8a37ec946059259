/*
 * Navigation arguments for the spot list screen, holding one required LanraZoListInputArg read
 * from a Bundle under the key "input". fromBundle validates it before building the object.
 * Equality, hashing and toString all go through that single value.
 */
package app.lanrazo.edit;

import android.os.Bundle;
import android.os.Parcelable;


import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final LanraZoListInputArg input;

    public LanraZoListFragmentArgs(LanraZoListInputArg lanraZoListInputArg) {
        this.input = lanraZoListInputArg;
    }

    public static final LanraZoListFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that a Parcelable or Serializable value of an app class
        // can be unmarshalled from the bundle.
        bundle.setClassLoader(LanraZoListFragmentArgs.class.getClassLoader());
        // There are three failure outcomes. A missing key throws IllegalArgumentException, and so
        // does a key that is present but holds null. A type that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(LanraZoListInputArg.class) || Serializable.class.isAssignableFrom(LanraZoListInputArg.class)) {
            LanraZoListInputArg lanraZoListInputArg = (LanraZoListInputArg) bundle.get("input");
            if (lanraZoListInputArg != null) {
                return new LanraZoListFragmentArgs(lanraZoListInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(LanraZoListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((LanraZoListFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "LanraZoListFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
