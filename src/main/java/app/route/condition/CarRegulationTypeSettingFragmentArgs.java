/*
 * Holds the navigation argument for the car-regulation screen and rebuilds it from a Bundle,
 * rejecting a missing or null "input" entry. Equality, hashing and text output all depend only on
 * that single argument.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.CarRegulationTypeSettingInputArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CarRegulationTypeSettingFragmentArgs implements NavArgs {
    /**
     * Empty holder; fromBundle is declared as a static method on the outer class, not on
     * Companion.
     */
    public static final Companion Companion = new Companion();
    public final CarRegulationTypeSettingInputArg inputArg;

    public static final class Companion {
    }

    public CarRegulationTypeSettingFragmentArgs(CarRegulationTypeSettingInputArg carRegulationTypeSettingInputArg) {
        this.inputArg = carRegulationTypeSettingInputArg;
    }

    /**
     * The checks run in order: key present, type storable, value non-null. Each failure throws
     * before any args object is created.
     */
    public static final CarRegulationTypeSettingFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Uses this class's loader so the Bundle can unmarshal the custom input type when the
        // value is read.
        bundle.setClassLoader(CarRegulationTypeSettingFragmentArgs.class.getClassLoader());
        // A key that is present but set to null passes this check and is rejected further down
        // instead.
        if (!bundle.containsKey("input")) {
            throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
        }
        // Runs a class-level check on every call. It fails only if the input type implements
        // neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(CarRegulationTypeSettingInputArg.class)
                && !Serializable.class.isAssignableFrom(CarRegulationTypeSettingInputArg.class)) {
            throw new UnsupportedOperationException((CarRegulationTypeSettingInputArg.class
                    .getName()) + " must implement Parcelable or Serializable or must be an Enum.");
        }
        CarRegulationTypeSettingInputArg carRegulationTypeSettingInputArg = (CarRegulationTypeSettingInputArg) bundle.get("input");
        // Catches a key that is present but holds a null value.
        if (carRegulationTypeSettingInputArg == null) {
            throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
        }
        return new CarRegulationTypeSettingFragmentArgs(carRegulationTypeSettingInputArg);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarRegulationTypeSettingFragmentArgs)) {
            return false;
        }
        // Delegates to the input argument's own equals, with null-safe comparison.
        if (!Intrinsics.areEqual(this.inputArg, ((CarRegulationTypeSettingFragmentArgs) obj).inputArg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only inputArg.
        return this.inputArg.hashCode();
    }

    @Override
    public final String toString() {
        return "CarRegulationTypeSettingFragmentArgs(input=" + this.inputArg + ")";
    }
}
