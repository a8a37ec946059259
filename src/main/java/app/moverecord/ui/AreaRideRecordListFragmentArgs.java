/*
 * Navigation argument holder that reads the required "input" entry from a fragment's Bundle.
 * fromBundle checks presence, type support and non-null in that order, throws on the first failure
 * and wraps the value. equals, hashCode and toString use only that single field.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordListInputArg;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class AreaRideRecordListFragmentArgs implements NavArgs {

    public static final AreaRideRecordListFragmentArgsCompanion Companion = new AreaRideRecordListFragmentArgsCompanion();

    public final AreaRideRecordListInputArg input;

    public AreaRideRecordListFragmentArgs(AreaRideRecordListInputArg input) {
        this.input = input;
    }

    public static final AreaRideRecordListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so that a Parcelable input can be rebuilt
        // with the app's classes.
        bundle.setClassLoader(AreaRideRecordListFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, since there is no default value to fall
        // back to.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared type, not the stored value. It throws UnsupportedOperationException
        // only if AreaRideRecordListInputArg implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(AreaRideRecordListInputArg.class) && !Serializable.class.isAssignableFrom(AreaRideRecordListInputArg.class)) {
            throw new UnsupportedOperationException(AreaRideRecordListInputArg.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Presence was checked above, so a null here means a null was stored explicitly.
            AreaRideRecordListInputArg input = (AreaRideRecordListInputArg) bundle.get("input");
            if (input == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            } else {
                return new AreaRideRecordListFragmentArgs(input);
            }
        }
    }

    public static final class AreaRideRecordListFragmentArgsCompanion {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AreaRideRecordListFragmentArgs) {
            if (!Intrinsics.areEqual(this.input, ((AreaRideRecordListFragmentArgs)other).input)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Dereferences input directly. The public constructor does not check for null; instances
        // from fromBundle always hold a non-null value.
        return this.input.hashCode();
    }
    @Override
    public String toString() {
        return "AreaRideRecordListFragmentArgs(input=" + this.input + ")";
    }
}
