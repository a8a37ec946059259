/*
 * Carries the single navigation argument of the confusable-node dialog and rebuilds it from a
 * fragment argument bundle. fromBundle is the entry point. Equality, hashing and the string form
 * all depend only on the wrapped input, so two argument objects with equal inputs are
 * interchangeable.
 */
package poi.search.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class ConfusableNodeDialogFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    public final ConfusableNodeDialogInputArg input;

    public ConfusableNodeDialogFragmentArgs(ConfusableNodeDialogInputArg input) {
        this.input = input;
    }

    /**
     * Fails rather than returning a partial object: a missing "input" key, a null value, or an
     * input type that is neither Parcelable nor Serializable each raise an exception.
     */
    public static final ConfusableNodeDialogFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, or the bundle cannot unmarshal the app's
        // own parcelable classes.
        bundle.setClassLoader(ConfusableNodeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            ConfusableNodeDialogInputArg confusableNodeDialogInputArg;
            // The check is made on the class, not on the stored value, so its outcome is the same
            // for every bundle.
            if (!Parcelable.class.isAssignableFrom(ConfusableNodeDialogInputArg.class) && !Serializable.class.isAssignableFrom(ConfusableNodeDialogInputArg.class)) {
                throw new UnsupportedOperationException(ConfusableNodeDialogInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            confusableNodeDialogInputArg = (ConfusableNodeDialogInputArg) bundle.get("input");
            if (confusableNodeDialogInputArg == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            return new ConfusableNodeDialogFragmentArgs(confusableNodeDialogInputArg);
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfusableNodeDialogFragmentArgs)) {
            return false;
        }
        ConfusableNodeDialogFragmentArgs confusableNodeDialogFragmentArgs = (ConfusableNodeDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.input, confusableNodeDialogFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "ConfusableNodeDialogFragmentArgs(input=" + this.input + ')';
    }

    public static final class Companion {
    }
}
