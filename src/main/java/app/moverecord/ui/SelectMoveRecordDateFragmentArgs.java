/*
 * Holds the required "input" navigation argument and builds it from a Bundle. fromBundle throws
 * for a missing key, an unsupported argument type or a null value, checked in that order. Value
 * equality and hashing use input alone.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.SelectMoveRecordDateInputArg;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class SelectMoveRecordDateFragmentArgs implements NavArgs {

    public static final SelectMoveRecordDateFragmentArgsCompanion Companion = new SelectMoveRecordDateFragmentArgsCompanion();

    public final SelectMoveRecordDateInputArg input;

    public SelectMoveRecordDateFragmentArgs(SelectMoveRecordDateInputArg input) {
        this.input = input;
    }

    public static final SelectMoveRecordDateFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so the stored Parcelable or Serializable input can be restored with
        // this app's classes.
        bundle.setClassLoader(SelectMoveRecordDateFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // A static check on SelectMoveRecordDateInputArg itself; its result does not depend on the
        // bundle's contents.
        if (!Parcelable.class.isAssignableFrom(SelectMoveRecordDateInputArg.class) && !Serializable.class.isAssignableFrom(SelectMoveRecordDateInputArg.class)) {
            throw new UnsupportedOperationException(SelectMoveRecordDateInputArg.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // containsKey already passed, so a null here was stored explicitly and is rejected.
            SelectMoveRecordDateInputArg input = (SelectMoveRecordDateInputArg)bundle.get("input");
            if (input == null) {
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            } else {
                return new SelectMoveRecordDateFragmentArgs(input);
            }
        }
    }

    public static final class SelectMoveRecordDateFragmentArgsCompanion {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SelectMoveRecordDateFragmentArgs) {
            if (!Intrinsics.areEqual(this.input, ((SelectMoveRecordDateFragmentArgs)other).input)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Requires a non-null input. fromBundle ensures this, but the public constructor does not
        // check.
        return this.input.hashCode();
    }
    @Override
    public String toString() {
        return "SelectMoveRecordDateFragmentArgs(input=" + this.input + ")";
    }
}
