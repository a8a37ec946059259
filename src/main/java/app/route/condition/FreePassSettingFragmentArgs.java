/*
 * Holds the navigation arguments for the free pass setting screen: one FreePassSettingInputArg
 * taken from the "input" Bundle key. fromBundle throws on a missing key, on an arg type that is
 * neither Parcelable nor Serializable, and on a stored null, in that order. Equality, hash and
 * text form depend only on that field.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.sysazo.local.sysazo.uicommon.parameter.route.FreePassSettingInputArg;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class FreePassSettingFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * Non-null whenever built by fromBundle. hashCode dereferences it unchecked.
     */
    public final FreePassSettingInputArg input;

    public FreePassSettingFragmentArgs(FreePassSettingInputArg inputArg) {
        this.input = inputArg;
    }

    public static final FreePassSettingFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get so a parcelled app class can be unmarshalled.
        bundle.setClassLoader(FreePassSettingFragmentArgs.class.getClassLoader());
        // No default is declared, so absence is an IllegalArgumentException.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared type rather than the value, so the result never varies between
        // calls.
        if (!Parcelable.class.isAssignableFrom(FreePassSettingInputArg.class) && !Serializable.class.isAssignableFrom(FreePassSettingInputArg.class)) {
            throw new UnsupportedOperationException(FreePassSettingInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        FreePassSettingInputArg inputArgValue = (FreePassSettingInputArg) bundle.get("input");
        // A stored null is rejected just like a missing key.
        if (inputArgValue == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            return new FreePassSettingFragmentArgs(inputArgValue);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreePassSettingFragmentArgs)) {
            return false;
        }
        FreePassSettingFragmentArgs other = (FreePassSettingFragmentArgs) obj;
        // Null-safe comparison of the single field.
        if (!Intrinsics.areEqual(this.input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if the constructor received null.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "FreePassSettingFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
