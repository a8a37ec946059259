/*
 * Holds the single required navigation argument, input, for the area ride record add screen, and
 * rebuilds it from a Bundle. fromBundle checks that the key is present, that the type is
 * Parcelable or Serializable, and that the value is non-null before it constructs anything. An
 * instance made there therefore always has a non-null input, which hashCode relies on.
 */
package app.moverecord.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class AreaRideRecordAddFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final AreaRideRecordAddInputArg input;

    public static final class Companion {
    }

    public AreaRideRecordAddFragmentArgs(AreaRideRecordAddInputArg areaRideRecordAddInputArg) {
        this.input = areaRideRecordAddInputArg;
    }

    public static final AreaRideRecordAddFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that the app's own argument class can be unmarshalled
        // from the bundle.
        bundle.setClassLoader(AreaRideRecordAddFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            AreaRideRecordAddInputArg areaRideRecordAddInputArg = null;
            // This check tests the declared class, not the stored value. If that class is neither
            // Parcelable nor Serializable, the read fails with UnsupportedOperationException even
            // when the key exists.
            if (Parcelable.class.isAssignableFrom(AreaRideRecordAddInputArg.class) || Serializable.class.isAssignableFrom(AreaRideRecordAddInputArg.class)) {
                areaRideRecordAddInputArg = (AreaRideRecordAddInputArg) bundle.get("input");
                // A key that is present but holds null is rejected here. A bundle with no "input"
                // key at all reaches the IllegalArgumentException at the end instead.
                if (areaRideRecordAddInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AreaRideRecordAddInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new AreaRideRecordAddFragmentArgs(areaRideRecordAddInputArg);
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaRideRecordAddFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.input, ((AreaRideRecordAddFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // Calls input.hashCode directly, so this needs a non-null input, as fromBundle ensures.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "AreaRideRecordAddFragmentArgs(input=" + this.input + ')';
    }
}
