/*
 * Holds the one required navigation argument, "input", for the dark-mode selection sheet.
 * fromBundle rebuilds it from a Bundle and rejects a missing key, an unsupported type, or a null
 * value. Equality and hashing depend only on input.
 */
package app.mypage;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.DarkModeTypeSelectSheetInputArg;


import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DarkModeTypeSelectSheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final DarkModeTypeSelectSheetInputArg input;

    public static final class Companion {
    }

    public DarkModeTypeSelectSheetFragmentArgs(DarkModeTypeSelectSheetInputArg input) {
        this.input = input;
    }

    public static final DarkModeTypeSelectSheetFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the bundle unmarshal the app's own Parcelable argument
        // type, which the framework loader may not be able to find.
        bundle.setClassLoader(DarkModeTypeSelectSheetFragmentArgs.class.getClassLoader());
        // There is no default value to fall back on, so a missing key fails at once.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The test uses only class constants, so it gives the same outcome on every call. An
        // argument type that is neither Parcelable nor Serializable always ends in
        // UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(DarkModeTypeSelectSheetInputArg.class) && !Serializable.class.isAssignableFrom(DarkModeTypeSelectSheetInputArg.class)) {
            throw new UnsupportedOperationException(DarkModeTypeSelectSheetInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DarkModeTypeSelectSheetInputArg darkModeTypeSelectSheetInputArg = (DarkModeTypeSelectSheetInputArg) bundle.get("input");
        // A key that is present but mapped to null is rejected, so every instance built here has a
        // non-null input.
        if (darkModeTypeSelectSheetInputArg != null) {
            return new DarkModeTypeSelectSheetFragmentArgs(darkModeTypeSelectSheetInputArg);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DarkModeTypeSelectSheetFragmentArgs)) {
            return false;
        }
        DarkModeTypeSelectSheetFragmentArgs darkModeTypeSelectSheetFragmentArgs = (DarkModeTypeSelectSheetFragmentArgs) other;
        return Intrinsics.areEqual(this.input, darkModeTypeSelectSheetFragmentArgs.input);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode assumes input is non-null, which fromBundle guarantees.
        return this.input.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        DarkModeTypeSelectSheetInputArg darkModeTypeSelectSheetInputArg = this.input;
        return "DarkModeTypeSelectSheetFragmentArgs(input=" + darkModeTypeSelectSheetInputArg + ")";
    }
}
