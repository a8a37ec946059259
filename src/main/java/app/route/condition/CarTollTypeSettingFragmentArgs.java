/*
 * Holds the car toll type screen's navigation argument and rebuilds it from a Bundle, where the
 * key "input" must hold a non-null CarTollTypeSettingInputArg. Equality, hash code and string form
 * all come from that one value.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.route.CarTollTypeSettingInputArg;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CarTollTypeSettingFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final CarTollTypeSettingInputArg inputArg;

    public static final class Companion {
    }

    public CarTollTypeSettingFragmentArgs(CarTollTypeSettingInputArg carTollTypeSettingInputArg) {
        this.inputArg = carTollTypeSettingInputArg;
    }

    public static final CarTollTypeSettingFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before bundle.get, or a custom Parcelable stored under
        // "input" could not be unmarshalled.
        bundle.setClassLoader(CarTollTypeSettingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            CarTollTypeSettingInputArg carTollTypeSettingInputArg = null;
            // The check looks at the declared type, not the stored value, so either every call
            // passes it or every call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CarTollTypeSettingInputArg.class) || Serializable.class.isAssignableFrom(CarTollTypeSettingInputArg.class)) {
                // The cast throws ClassCastException if the key holds a value of some other type.
                carTollTypeSettingInputArg = (CarTollTypeSettingInputArg) bundle.get("input");
                if (carTollTypeSettingInputArg == null) {
                    throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(CarTollTypeSettingInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new CarTollTypeSettingFragmentArgs(carTollTypeSettingInputArg);
        }
        // Reached only when "input" is absent; a key that is present but holds null fails earlier,
        // with its own message.
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarTollTypeSettingFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.inputArg, ((CarTollTypeSettingFragmentArgs) obj).inputArg);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null inputArg, as fromBundle guarantees; equals, by contrast, accepts null
        // through Intrinsics.areEqual.
        return this.inputArg.hashCode();
    }

    @Override
    public final String toString() {
        return "CarTollTypeSettingFragmentArgs(input=" + this.inputArg + ")";
    }
}
