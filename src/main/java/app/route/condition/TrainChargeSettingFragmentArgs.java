/*
 * Carries the train charge setting screen's navigation argument and rebuilds it from a Bundle,
 * where the key "input" must map to a non-null TrainChargeSettingInputArg. equals, hashCode and
 * toString all rely on that one value.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.TrainChargeSettingInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TrainChargeSettingFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TrainChargeSettingInputArg inputArg;

    public static final class Companion {
    }

    public TrainChargeSettingFragmentArgs(TrainChargeSettingInputArg trainChargeSettingInputArg) {
        this.inputArg = trainChargeSettingInputArg;
    }

    public static final TrainChargeSettingFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets bundle.get unmarshal a custom Parcelable kept under
        // "input".
        bundle.setClassLoader(TrainChargeSettingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            TrainChargeSettingInputArg trainChargeSettingInputArg = null;
            // The type test is on the declared class, so its outcome is the same for every Bundle:
            // pass, or UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(TrainChargeSettingInputArg.class) || Serializable.class.isAssignableFrom(TrainChargeSettingInputArg.class)) {
                // A value of another type under "input" makes this cast throw ClassCastException.
                trainChargeSettingInputArg = (TrainChargeSettingInputArg) bundle.get("input");
                if (trainChargeSettingInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TrainChargeSettingInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new TrainChargeSettingFragmentArgs(trainChargeSettingInputArg);
        }
        // Only an absent key reaches this; a key holding null is rejected earlier, with a
        // different message.
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainChargeSettingFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.inputArg, ((TrainChargeSettingFragmentArgs) obj).inputArg);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null inputArg, which fromBundle ensures; equals uses Intrinsics.areEqual and
        // so also copes with null.
        return this.inputArg.hashCode();
    }

    @Override
    public final String toString() {
        return "TrainChargeSettingFragmentArgs(input=" + this.inputArg + ")";
    }
}
