/*
 * Carries the navigation argument for the Shinkansen filter screen and restores it from a Bundle,
 * failing on an absent or null "input" entry. equals, hashCode and toString use only that
 * argument.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShinkansenFilterSettingFragmentArgs implements NavArgs {
    /**
     * Has no members; fromBundle is declared directly on this class.
     */
    public static final Companion Companion = new Companion();
    public final ShinkansenFilterSettingInputArg inputArg;

    public static final class Companion {
    }

    public ShinkansenFilterSettingFragmentArgs(ShinkansenFilterSettingInputArg shinkansenFilterSettingInputArg) {
        this.inputArg = shinkansenFilterSettingInputArg;
    }

    /**
     * Validates in three steps (key exists, type can be stored, value non-null), and each step
     * throws before construction.
     */
    public static final ShinkansenFilterSettingFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader so that the Bundle can rebuild the custom input type on read.
        bundle.setClassLoader(ShinkansenFilterSettingFragmentArgs.class.getClassLoader());
        // Only checks that the key exists; a stored null is caught by the later check.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Checked every time, and it throws only when the input class implements neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ShinkansenFilterSettingInputArg.class)
                && !Serializable.class.isAssignableFrom(ShinkansenFilterSettingInputArg.class)) {
            throw new UnsupportedOperationException((ShinkansenFilterSettingInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ShinkansenFilterSettingInputArg shinkansenFilterSettingInputArg = (ShinkansenFilterSettingInputArg) bundle.get("input");
        // Rejects an "input" key that is present but holds null.
        if (shinkansenFilterSettingInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new ShinkansenFilterSettingFragmentArgs(shinkansenFilterSettingInputArg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShinkansenFilterSettingFragmentArgs)) {
            return false;
        }
        // Two args objects are equal exactly when their input arguments are equal, with nulls
        // handled.
        if (!Intrinsics.areEqual(this.inputArg, ((ShinkansenFilterSettingFragmentArgs) obj).inputArg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the same single field.
        return this.inputArg.hashCode();
    }

    @Override
    public final String toString() {
        return "ShinkansenFilterSettingFragmentArgs(input=" + this.inputArg + ")";
    }
}
