/*
 * Navigation argument holder with one required field, input, read from a Bundle under the key
 * "input". fromBundle rejects a missing key or a null value with IllegalArgumentException, so the
 * objects it returns always carry a non-null input. equals, hashCode and toString all go through
 * that one field.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg;

import java.io.Serializable;
import java.util.Objects;
import androidx.navigation.NavArgs;

public final class CustomAppealDialogFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final CustomAppealDialogInputArg input;

    public static final class Companion {
    }

    public CustomAppealDialogFragmentArgs(CustomAppealDialogInputArg customAppealDialogInputArg) {
        this.input = customAppealDialogInputArg;
    }

    public static final CustomAppealDialogFragmentArgs fromBundle(Bundle bundle) {
        // Companion is a non-null static constant, so this check never throws.
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle's class loader is set to this class's loader before reading, so the stored
        // argument can be rebuilt using the app's classes.
        bundle.setClassLoader(CustomAppealDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // Runtime guard: if the argument type is neither Parcelable nor Serializable, this
            // throws UnsupportedOperationException before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(CustomAppealDialogInputArg.class) && !Serializable.class.isAssignableFrom(CustomAppealDialogInputArg.class)) {
                throw new UnsupportedOperationException(CustomAppealDialogInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CustomAppealDialogInputArg customAppealDialogInputArg = (CustomAppealDialogInputArg) bundle.get("input");
            if (customAppealDialogInputArg != null) {
                return new CustomAppealDialogFragmentArgs(customAppealDialogInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAppealDialogFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((CustomAppealDialogFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // input.hashCode() is called directly, so an instance built by the constructor with a null
        // input throws here. fromBundle never produces such an instance.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAppealDialogFragmentArgs(input=" + this.input + ")";
    }
}
