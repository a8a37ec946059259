/*
 * Holds the one required navigation argument of the section-select sheet and restores it from a
 * Bundle. fromBundle prepares the class loader, checks that the "input" key is present, reads the
 * value and refuses null. equals, hashCode and toString all look only at that value, so two
 * instances with equal inputs are interchangeable.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class OriginalRouteSectionSelectSheetFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    public final OriginalRouteSectionSelectInputArg input;

    public OriginalRouteSectionSelectSheetFragmentArgs(OriginalRouteSectionSelectInputArg input) {
        this.input = input;
    }

    public static final OriginalRouteSectionSelectSheetFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before reading so the bundle can restore the custom input
        // class.
        bundle.setClassLoader(OriginalRouteSectionSelectSheetFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        OriginalRouteSectionSelectInputArg input = null;
        // The outcome of this test depends only on the input class; if it failed, the bundle would
        // not be read at all and UnsupportedOperationException would be thrown.
        if (Parcelable.class.isAssignableFrom(OriginalRouteSectionSelectInputArg.class) || Serializable.class.isAssignableFrom(OriginalRouteSectionSelectInputArg.class)) {
            input = (OriginalRouteSectionSelectInputArg) bundle.get("input");
        } else {
            throw new UnsupportedOperationException(OriginalRouteSectionSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A present key holding null is rejected, so an instance from fromBundle always carries a
        // non-null input.
        if (input != null) {
            return new OriginalRouteSectionSelectSheetFragmentArgs(input);
        }
        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRouteSectionSelectSheetFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((OriginalRouteSectionSelectSheetFragmentArgs) obj).input);
    }

    @Override
    public final int hashCode() {
        // hashCode calls input directly and so relies on input being non-null, which fromBundle
        // ensures but the constructor does not check.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "OriginalRouteSectionSelectSheetFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {}
}
