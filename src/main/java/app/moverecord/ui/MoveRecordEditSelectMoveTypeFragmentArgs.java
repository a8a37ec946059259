/*
 * Navigation arguments for the move type selection screen of the move record edit flow, holding
 * one required input value. fromBundle rebuilds them from a Bundle. Equality, hashing and the
 * string form all go through that input alone.
 */
package app.moverecord.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditSelectMoveTypeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final MoveRecordEditSelectMoveTypeInputArg input;

    @Override
    public final int hashCode() {
        // Calls the input's hashCode directly, so the input must be non-null.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MoveRecordEditSelectMoveTypeFragmentArgs(input=");
        sb.append(this.input);
        sb.append(")");
        return sb.toString();
    }

    public static final MoveRecordEditSelectMoveTypeFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unpack the app's own Parcelable
        // or Serializable input class.
        bundle.setClassLoader(MoveRecordEditSelectMoveTypeFragmentArgs.class.getClassLoader());
        // There are three failures, checked in this order. A missing key throws
        // IllegalArgumentException. An input class that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException. A key present with a null value throws
        // IllegalArgumentException.
        if (bundle.containsKey("input")) {
            // This test is on the class, not the stored value, so it gives the same answer for
            // every bundle.
            if (Parcelable.class.isAssignableFrom(MoveRecordEditSelectMoveTypeInputArg.class) || Serializable.class.isAssignableFrom(MoveRecordEditSelectMoveTypeInputArg.class)) {
                MoveRecordEditSelectMoveTypeInputArg moveRecordEditSelectMoveTypeInputArg = (MoveRecordEditSelectMoveTypeInputArg) bundle.get("input");
                if (moveRecordEditSelectMoveTypeInputArg != null) {
                    return new MoveRecordEditSelectMoveTypeFragmentArgs(moveRecordEditSelectMoveTypeInputArg);
                }
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(MoveRecordEditSelectMoveTypeInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    public static final class Companion {
    }

    public MoveRecordEditSelectMoveTypeFragmentArgs(MoveRecordEditSelectMoveTypeInputArg moveRecordEditSelectMoveTypeInputArg) {
        this.input = moveRecordEditSelectMoveTypeInputArg;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveRecordEditSelectMoveTypeFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((MoveRecordEditSelectMoveTypeFragmentArgs) obj).input);
    }
}
