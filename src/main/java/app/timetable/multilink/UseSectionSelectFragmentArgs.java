/*
 * Typed holder for the use-section selection screen's single navigation argument, read from a
 * Bundle under the key "input". The list observer reads it through navArgs. fromBundle rejects, in
 * this order, a missing key, an input type that is neither Parcelable nor Serializable, and a null
 * value.
 */
package app.timetable.multilink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class UseSectionSelectFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final MultiLinkTimetableUseSectionSelectInputArg input;


    public UseSectionSelectFragmentArgs(MultiLinkTimetableUseSectionSelectInputArg mulTiLinkTimetableUseSectionSelectInputArg) {
        this.input = mulTiLinkTimetableUseSectionSelectInputArg;
    }

    /**
     * The class loader is set before reading so the input can be restored. Because of the else-if
     * chain, the type check runs only once the key is present. For example, an empty bundle fails
     * with the missing-argument message even if the type check would also fail.
     */
    public static final UseSectionSelectFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(UseSectionSelectFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MultiLinkTimetableUseSectionSelectInputArg.class) || Serializable.class.isAssignableFrom(MultiLinkTimetableUseSectionSelectInputArg.class)) {
            MultiLinkTimetableUseSectionSelectInputArg multiLinkTimetableUseSectionSelectInputArg = (MultiLinkTimetableUseSectionSelectInputArg) bundle.get("input");
            if (multiLinkTimetableUseSectionSelectInputArg != null) {
                return new UseSectionSelectFragmentArgs(multiLinkTimetableUseSectionSelectInputArg);
            }
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MultiLinkTimetableUseSectionSelectInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseSectionSelectFragmentArgs)) {
            return false;
        }
        UseSectionSelectFragmentArgs useSectionSelectFragmentArgs = (UseSectionSelectFragmentArgs) obj;
        // Intrinsics.areEqual accepts null on either side and otherwise uses the input's own
        // equals.
        return Intrinsics.areEqual(this.input, useSectionSelectFragmentArgs.input);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals as long as the input's hashCode agrees with its equals.
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiLinkTimetableUseSectionSelectFragmentArgs(input=" + this.input + ")";
    }

    /**
     * Empty; fromBundle only checks that it is non-null.
     */
    public static final class Companion {
    }
}
