/*
 * Holds the one required navigation argument, input, and rebuilds it from a Bundle. fromBundle
 * runs three checks in order and throws at the first that fails: the "input" key must exist, the
 * argument type must be Parcelable or Serializable, and the stored value must be non-null. equals,
 * hashCode and toString all depend only on input, so two instances with equal inputs are
 * interchangeable.
 */
package app.moverecord.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AreaRideRecordAddSydeLiaFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final AreaRideRecordAddSydeLiaInputArg input;

    public AreaRideRecordAddSydeLiaFragmentArgs(AreaRideRecordAddSydeLiaInputArg input) {
        this.input = input;
    }

    public static final AreaRideRecordAddSydeLiaFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read so that Parcelable values of app
        // classes can be unmarshalled from the Bundle.
        bundle.setClassLoader(AreaRideRecordAddSydeLiaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This is a reflective check on the declared argument type, not on the stored value, so it
        // gives the same result on every call.
        if (!Parcelable.class.isAssignableFrom(AreaRideRecordAddSydeLiaInputArg.class)
                && !Serializable.class.isAssignableFrom(AreaRideRecordAddSydeLiaInputArg.class)) {
            throw new UnsupportedOperationException((AreaRideRecordAddSydeLiaInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type fails here with a ClassCastException rather than with one
        // of the argument exceptions.
        AreaRideRecordAddSydeLiaInputArg input = (AreaRideRecordAddSydeLiaInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new AreaRideRecordAddSydeLiaFragmentArgs(input);
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        return "AreaRideRecordAddSydeLiaFragmentArgs(input=" + this.input + ')';
    }

    @Override
    public final int hashCode() {
        // Relies on input being non-null, which fromBundle ensures but the public constructor does
        // not check.
        return this.input.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaRideRecordAddSydeLiaFragmentArgs)) {
            return false;
        }
        // areEqual compares the two inputs with equals and also accepts both being null.
        return Intrinsics.areEqual(this.input, ((AreaRideRecordAddSydeLiaFragmentArgs) other).input);
    }
}
