/*
 * Navigation arguments for the move record edit top screen, carrying one required input value.
 * fromBundle rebuilds them from an argument bundle. It throws when the value is absent, null or of
 * a type a bundle cannot carry. Equality and hashing depend on that value alone.
 */
package app.moverecord.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditTopInputArg;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * MoveRecordEditTopFragmentの入力
 */
public final class MoveRecordEditTopFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /** 行程記録編集画面の入力 */
    public final MoveRecordEditTopInputArg input;

    public MoveRecordEditTopFragmentArgs(MoveRecordEditTopInputArg input) {
        this.input = input;
    }

    /**
     * Bundleからinputを取得する
     */
    public static final MoveRecordEditTopFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader first so that the stored Parcelable or Serializable input can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(MoveRecordEditTopFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are separate failures, and each throws its own
        // IllegalArgumentException.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Accepts only Parcelable or Serializable input types; any other type throws
        // UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(MoveRecordEditTopInputArg.class)
                && !Serializable.class.isAssignableFrom(MoveRecordEditTopInputArg.class)) {
            throw new UnsupportedOperationException(MoveRecordEditTopInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        MoveRecordEditTopInputArg input = (MoveRecordEditTopInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new MoveRecordEditTopFragmentArgs(input);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoveRecordEditTopFragmentArgs)) {
            return false;
        }
        MoveRecordEditTopFragmentArgs other = (MoveRecordEditTopFragmentArgs) o;
        if (!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences input directly; instances built by fromBundle always have it non-null.
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveRecordEditTopFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {}
}
