/*
 * Holds the single argument passed to the link-select screen of the timetable detail and rebuilds
 * it from a navigation Bundle. fromBundle checks the key, then the argument type, then nullness,
 * before wrapping the value; equals, hashCode and toString all derive from input alone.
 */
package app.timetable.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the link-select screen of the timetable detail. input is required and
 * never null.
 */
public final class TimetableDetailLinkSelectFragmentArgs implements NavArgs {

    public final TimetableDetailLinkSelectInputArg input;
    public static final Companion Companion = new Companion();

    public TimetableDetailLinkSelectFragmentArgs(TimetableDetailLinkSelectInputArg input) {
        this.input = input;
    }

    /**
     * A missing key or null value throws IllegalArgumentException. An input type that is neither
     * Parcelable nor Serializable throws UnsupportedOperationException.
     */
    public static final TimetableDetailLinkSelectFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel the custom input
        // type.
        bundle.setClassLoader(TimetableDetailLinkSelectFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // This type check runs only after the key is known to exist, so a missing key reports
        // IllegalArgumentException first.
        if (!Parcelable.class.isAssignableFrom(TimetableDetailLinkSelectInputArg.class) && !Serializable.class.isAssignableFrom(TimetableDetailLinkSelectInputArg.class)) {
            throw new UnsupportedOperationException(
                    TimetableDetailLinkSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
            );
        }
        // The key may be present with a null value, which the next check turns into
        // IllegalArgumentException.
        TimetableDetailLinkSelectInputArg input = (TimetableDetailLinkSelectInputArg) bundle.get("input");
        if (input == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new TimetableDetailLinkSelectFragmentArgs(input);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimetableDetailLinkSelectFragmentArgs)) {
            return false;
        }
        TimetableDetailLinkSelectFragmentArgs other = (TimetableDetailLinkSelectFragmentArgs) object;
        // Equality rests on input alone, which keeps it consistent with hashCode below.
        return Intrinsics.areEqual(input, other.input);
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "TimetableDetailLinkSelectFragmentArgs(input=" + input + ")";
    }

    public static final class Companion {
    }
}
