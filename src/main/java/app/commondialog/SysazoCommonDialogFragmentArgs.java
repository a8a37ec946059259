/*
 * Navigation arguments for the common dialog, carrying a single required input value. fromBundle
 * rebuilds an instance from a Bundle and rejects a missing key, an input type that cannot be
 * stored in a bundle, or a null value. equals, hashCode and toString all depend only on that
 * input.
 */
package app.commondialog;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogInputArg;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class SysazoCommonDialogFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final SysazoCommonDialogInputArg input;

    public SysazoCommonDialogFragmentArgs(SysazoCommonDialogInputArg input) {
        this.input = input;
    }

    public static final SysazoCommonDialogFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the bundle can unparcel the app's SysazoCommonDialogInputArg class
        // when the value is fetched.
        bundle.setClassLoader(SysazoCommonDialogFragmentArgs.class.getClassLoader());
        SysazoCommonDialogInputArg sysazoCommonDialogInputArg;
        // An absent key is an error rather than a default, because the argument declares no
        // default value.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SysazoCommonDialogInputArg.class) && !Serializable.class.isAssignableFrom(SysazoCommonDialogInputArg.class)) {
            throw new UnsupportedOperationException(SysazoCommonDialogInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            sysazoCommonDialogInputArg = (SysazoCommonDialogInputArg) bundle.get("input");
            // A key that is present but holds null is rejected separately from an absent key.
            if (sysazoCommonDialogInputArg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            return new SysazoCommonDialogFragmentArgs(sysazoCommonDialogInputArg);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SysazoCommonDialogFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.input, ((SysazoCommonDialogFragmentArgs) other).input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null input; fromBundle guarantees one, but the constructor itself does
        // not check.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "SysazoCommonDialogFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
