/*
 * Navigation argument holder for the direction-list screen, carrying one required
 * TimetableDirectionListInputArg under the bundle key "input". fromBundle validates and reads that
 * value. equals, hashCode and toString all delegate to it.
 */
package app.timetable.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableDirectionListFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * Never null when built by fromBundle. The constructor does not check it, and hashCode
     * dereferences it.
     */
    public final TimetableDirectionListInputArg input;

    public TimetableDirectionListFragmentArgs(TimetableDirectionListInputArg timetableDirectionListInputArg) {
        this.input = timetableDirectionListInputArg;
    }

    public static final TimetableDirectionListFragmentArgs fromBundle(Bundle bundle) {
        // Only the null check of Companion happens here; it does not affect the result.
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the stored Parcelable or Serializable value can be restored
        // with this app's classes.
        bundle.setClassLoader(TimetableDirectionListFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, because no default value exists.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TimetableDirectionListInputArg.class) || Serializable.class.isAssignableFrom(TimetableDirectionListInputArg.class)) {
            TimetableDirectionListInputArg timetableDirectionListInputArg = (TimetableDirectionListInputArg) bundle.get("input");
            // A key that is present but holds null is rejected with IllegalArgumentException.
            if (timetableDirectionListInputArg != null) {
                return new TimetableDirectionListFragmentArgs(timetableDirectionListInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(TimetableDirectionListInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDirectionListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((TimetableDirectionListFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "TimetableDirectionListFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
