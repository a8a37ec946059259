/*
 * Carries the one required navigation argument, input, for the history edit screen. fromBundle is
 * the checked way to build it from a Bundle; equality, hashing and toString all depend on input
 * alone.
 */
package app.lanrazo.historyedit;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoHistoryEditFragmentArgs implements NavArgs {
    public static final LanraZoHistoryEditFragmentArgs.Companion Companion = new LanraZoHistoryEditFragmentArgs.Companion();
    public final LanraZoHistoryEditInputArg input;

    public LanraZoHistoryEditFragmentArgs(LanraZoHistoryEditInputArg arg) {
        this.input = arg;
    }

    public static final LanraZoHistoryEditFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading so the Bundle can unmarshal the app's
        // Parcelable argument class.
        bundle.setClassLoader(LanraZoHistoryEditFragmentArgs.class.getClassLoader());
        if(!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        Class<LanraZoHistoryEditInputArg> argClass = LanraZoHistoryEditInputArg.class;
        // Checks the argument type up front; a type that is neither Parcelable nor Serializable
        // raises UnsupportedOperationException before the bundle is read.
        if(!Parcelable.class.isAssignableFrom(argClass) && (!Serializable.class.isAssignableFrom(argClass))) {
            throw new UnsupportedOperationException(argClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LanraZoHistoryEditInputArg value = (LanraZoHistoryEditInputArg) bundle.get("input");
        // A key present with a null value is rejected separately from a missing key, so both cases
        // throw IllegalArgumentException with distinct messages.
        if(value == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new LanraZoHistoryEditFragmentArgs(value);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof LanraZoHistoryEditFragmentArgs)) {
            return false;
        }
        LanraZoHistoryEditFragmentArgs other = (LanraZoHistoryEditFragmentArgs)object;
        if(!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // input is never null when built by fromBundle, but the public constructor does not check
        // it, so hashCode needs a non-null input.
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "LanraZoHistoryEditFragmentArgs(input=" + input + ')';
    }

    public static final class Companion {
    }
}
