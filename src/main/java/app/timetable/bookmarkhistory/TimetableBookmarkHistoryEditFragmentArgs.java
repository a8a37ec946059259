/*
 * Navigation arguments for the bookmark and history edit screen, holding a single required input
 * read from a Bundle under the key "input". fromBundle checks, in order, that the key exists, that
 * the argument type is Parcelable or Serializable, and that the stored value is non-null, throwing
 * on the first failure. Equality, hashing and toString depend on input alone.
 */
package app.timetable.bookmarkhistory;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryEditInputArg;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * 履歴・ブックマーク編集画面の入力引数
 *
 * @param input 引数
 */
public final class TimetableBookmarkHistoryEditFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    public final TimetableBookmarkHistoryEditInputArg input;

    public TimetableBookmarkHistoryEditFragmentArgs(TimetableBookmarkHistoryEditInputArg input) {
        this.input = input;
    }

    public static final TimetableBookmarkHistoryEditFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that Parcelable values of app classes in the
        // bundle can be unmarshalled.
        bundle.setClassLoader(TimetableBookmarkHistoryEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // The first flag tests Parcelable and the second Serializable; either one lets the read go
        // ahead, otherwise UnsupportedOperationException is thrown.
        boolean _hasSwappedInputs = Parcelable.class.isAssignableFrom(TimetableBookmarkHistoryEditInputArg.class);
        boolean otherParcelable = Serializable.class.isAssignableFrom(TimetableBookmarkHistoryEditInputArg.class);
        if (!_hasSwappedInputs && !otherParcelable) {
            throw new UnsupportedOperationException(TimetableBookmarkHistoryEditInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get also returns null for a missing key, but the key was already checked, so null
        // here means a null value was stored.
        TimetableBookmarkHistoryEditInputArg input = (TimetableBookmarkHistoryEditInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new TimetableBookmarkHistoryEditFragmentArgs(input);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableBookmarkHistoryEditFragmentArgs)) {
            return false;
        }
        TimetableBookmarkHistoryEditFragmentArgs other = (TimetableBookmarkHistoryEditFragmentArgs) obj;
        if (!Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash depends on input alone; fromBundle never passes a null input.
        return input.hashCode();
    }

    public final String toString() {
        return "TimetableBookmarkHistoryEditFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {
    }
}
