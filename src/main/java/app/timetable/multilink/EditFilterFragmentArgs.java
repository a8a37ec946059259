/*
 * Holds the navigation arguments for the edit-filter screen, which consist of one required "input"
 * value. fromBundle rebuilds them from a Bundle and rejects a missing key, an unsupported type or
 * a null value. equals and hashCode depend only on input.
 */
package app.timetable.multilink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableEditInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EditFilterFragmentArgs implements NavArgs {
    public static final EditFilterFragmentArgsCompanion Companion = new EditFilterFragmentArgsCompanion();
    /**
     * Must be non-null, because hashCode dereferences it. fromBundle ensures this, but the
     * constructor does not check it.
     */
    public final MultiLinkTimetableEditInputArg input;

    public static final class EditFilterFragmentArgsCompanion {
    }

    public EditFilterFragmentArgs(MultiLinkTimetableEditInputArg multiLinkTimetableEditInputArg) {
        this.input = multiLinkTimetableEditInputArg;
    }

    public static final EditFilterFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so that parcelable values of app classes can be read out of the
        // bundle.
        bundle.setClassLoader(EditFilterFragmentArgs.class.getClassLoader());
        // An absent key is an error because "input" has no default value.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        Class cls = MultiLinkTimetableEditInputArg.class;
        // Rejects the argument class unless it is Parcelable or Serializable, since only those can
        // be stored in a Bundle here.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        MultiLinkTimetableEditInputArg multiLinkTimetableEditInputArg = (MultiLinkTimetableEditInputArg) bundle.get("input");
        // bundle.get returns null both for a stored null and for a value that cannot be found.
        // Either case ends at the throw below.
        if (multiLinkTimetableEditInputArg != null) {
            return new EditFilterFragmentArgs(multiLinkTimetableEditInputArg);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditFilterFragmentArgs)) {
            return false;
        }
        EditFilterFragmentArgs editFilterFragmentArgs = (EditFilterFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.input, editFilterFragmentArgs.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    /**
     * Produces, for example, "MultiLinkTimetableEditFilterFragmentArgs(input=<input.toString()>)".
     */
    public final String toString() {
        return "MultiLinkTimetableEditFilterFragmentArgs(input=" + this.input + ")";
    }
}
