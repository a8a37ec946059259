/*
 * Holds the required navigation input of the flight company filter settings screen and rebuilds it
 * from a Bundle. fromBundle reads the "input" key and wraps its value. equals, hashCode and
 * toString all work through that single input value.
 */
package app.route.condition;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.route.FlightCompanyFilterSettingInputArg;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class FlightCompanyFilterSettingArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    /**
     * This is never null when built by fromBundle, which rejects both a missing value and a null
     * value.
     */
    public final FlightCompanyFilterSettingInputArg input;

    public FlightCompanyFilterSettingArgs(FlightCompanyFilterSettingInputArg flightCompanyFilterSettingInputArg) {
        this.input = flightCompanyFilterSettingInputArg;
    }

    public static final FlightCompanyFilterSettingArgs fromBundle(Bundle bundle) {
        FlightCompanyFilterSettingInputArg flightCompanyFilterSettingInputArg;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that the Bundle can unpack a Parcelable input
        // of this module's class.
        bundle.setClassLoader(FlightCompanyFilterSettingArgs.class.getClassLoader());
        if (bundle.containsKey("input")) {
            // The input type is checked at run time for Parcelable or Serializable. If it is
            // neither, UnsupportedOperationException is thrown before any value is read.
            if (Parcelable.class.isAssignableFrom(FlightCompanyFilterSettingInputArg.class) || Serializable.class.isAssignableFrom(FlightCompanyFilterSettingInputArg.class)) {
                flightCompanyFilterSettingInputArg = (FlightCompanyFilterSettingInputArg) bundle.get("input");
                // A key that is present but holds null fails here. A missing key fails below with
                // a different IllegalArgumentException message.
                if (flightCompanyFilterSettingInputArg != null) {
                    return new FlightCompanyFilterSettingArgs(flightCompanyFilterSettingInputArg);
                }
                throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(FlightCompanyFilterSettingInputArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FlightCompanyFilterSettingArgs) && Intrinsics.areEqual(this.input, ((FlightCompanyFilterSettingArgs) obj).input);
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "FlightCompanyFilterSettingFragmentArgs(input=" + this.input + ")";
    }

    public static final class Companion {
    }
}
