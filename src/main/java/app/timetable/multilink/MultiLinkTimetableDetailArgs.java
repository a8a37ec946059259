/*
 * Holds the navigation argument for the multi-link timetable detail screen: one input object read
 * from the Bundle key "input". fromBundle sets the bundle's class loader to this class's loader
 * before reading, so the stored value can be recreated. It then rejects a missing key, a null
 * value, or an input type that is neither Parcelable nor Serializable. Equality and hash depend
 * only on that input.
 */
package app.timetable.multilink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLinkTimetableDetailArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final MultiLinkTimetableDetailInput input;

    public MultiLinkTimetableDetailArgs(MultiLinkTimetableDetailInput multiLinkTimetableDetailInput) {
        this.input = multiLinkTimetableDetailInput;
    }

    public static final MultiLinkTimetableDetailArgs fromBundle(Bundle bundle) {
        // The companion holder is an empty class whose static instance is only checked for null
        // here.
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Without this loader a parcelled value of an app class may fail to load when it is read
        // from the bundle.
        bundle.setClassLoader(MultiLinkTimetableDetailArgs.class.getClassLoader());
        // The key check comes first, so an absent key and a key mapped to null fail with different
        // messages.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MultiLinkTimetableDetailInput.class) || Serializable.class.isAssignableFrom(MultiLinkTimetableDetailInput.class)) {
            // Reached only when the input class is Parcelable or Serializable, a fixed property of
            // the class, so the untyped get and cast are valid.
            MultiLinkTimetableDetailInput multiLinkTimetableDetailInput = (MultiLinkTimetableDetailInput) bundle.get("input");
            if (multiLinkTimetableDetailInput != null) {
                return new MultiLinkTimetableDetailArgs(multiLinkTimetableDetailInput);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MultiLinkTimetableDetailInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public static final class Companion {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiLinkTimetableDetailArgs)) {
            return false;
        }
        // Two args are equal exactly when their inputs are equal; Intrinsics.areEqual also treats
        // two nulls as equal.
        return Intrinsics.areEqual(this.input, ((MultiLinkTimetableDetailArgs) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "MultiLinkTimetableDetailFragmentArgs(input=" + this.input + ")";
    }
}
