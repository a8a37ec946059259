/*
 * Navigation arguments for the timetable detail screen, wrapping one required input. fromBundle
 * reads and checks the input from a navigation bundle; equality, hash code and text form all
 * depend on that input alone.
 */
package app.timetable.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TimetableDetailInputArg input;

    public TimetableDetailFragmentArgs(TimetableDetailInputArg timetableDetailInputArg) {
        this.input = timetableDetailInputArg;
    }

    /**
     * Fails fast with an exception for each way the bundle can be unusable: key missing, type not
     * storable, or value null.
     */
    public static final TimetableDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader so the parcelable input can be rebuilt from the bundle; without
        // it unmarshalling can fail to find the class.
        bundle.setClassLoader(TimetableDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // TimetableDetailInputArg must be Parcelable or Serializable to be stored in a bundle;
        // otherwise this throws UnsupportedOperationException before the read.
        if (!Parcelable.class.isAssignableFrom(TimetableDetailInputArg.class) && !Serializable.class.isAssignableFrom(TimetableDetailInputArg.class)) {
            throw new UnsupportedOperationException(TimetableDetailInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A present key holding null is reported separately below, so callers can tell a null
        // value from a missing key.
        TimetableDetailInputArg timetableDetailInputArg = (TimetableDetailInputArg) bundle.get("input");
        if (timetableDetailInputArg != null) {
            return new TimetableDetailFragmentArgs(timetableDetailInputArg);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDetailFragmentArgs)) {
            return false;
        }
        // Two argument objects are equal exactly when their inputs are equal, with areEqual
        // treating two nulls as equal.
        return Intrinsics.areEqual(this.input, ((TimetableDetailFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // Uses the input's hash so equal argument objects hash alike, matching equals.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "TimetableDetailFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
