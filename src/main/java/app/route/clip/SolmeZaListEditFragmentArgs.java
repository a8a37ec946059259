/*
 * Navigation argument holder for the route list edit screen, carrying one required
 * SolmeZaListEditInputArg under the bundle key "input". fromBundle reads and validates that entry,
 * and equals, hashCode and toString all depend on that single value.
 */
package app.route.clip;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class SolmeZaListEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final SolmeZaListEditInputArg input;

    public SolmeZaListEditFragmentArgs(SolmeZaListEditInputArg solmeZaListEditInputArg) {
        this.input = solmeZaListEditInputArg;
    }

    public static final class Companion {
    }

    public static final SolmeZaListEditFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can restore the custom argument
        // type.
        bundle.setClassLoader(SolmeZaListEditFragmentArgs.class.getClassLoader());
        // A missing key throws before the type and null checks run.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Guards the read: only Parcelable or Serializable types can come back from the bundle,
        // and any other type fails with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(SolmeZaListEditInputArg.class) && !Serializable.class.isAssignableFrom(SolmeZaListEditInputArg.class)) {
            throw new UnsupportedOperationException(SolmeZaListEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        SolmeZaListEditInputArg solmeZaListEditInputArg = (SolmeZaListEditInputArg) bundle.get("input");
        // A key that is present but holds null is rejected, so fromBundle never returns an
        // instance with null input.
        if (solmeZaListEditInputArg != null) {
            return new SolmeZaListEditFragmentArgs(solmeZaListEditInputArg);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SolmeZaListEditFragmentArgs) && Intrinsics.areEqual(this.input, ((SolmeZaListEditFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "SolmeZaListEditFragmentArgs(input=" + this.input + ")";
    }
}
