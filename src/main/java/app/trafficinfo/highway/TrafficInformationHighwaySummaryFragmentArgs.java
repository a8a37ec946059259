/*
 * Navigation arguments for the highway summary screen, holding one
 * TrafficInformationHighwaySummary under the bundle key "trafficInfo". fromBundle is the way in
 * from a Bundle: it requires the key to be present and its value to be non-null, and otherwise
 * throws. Equality, hashing and toString depend on that single field alone.
 */
package app.trafficinfo.highway;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary;


import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficInformationHighwaySummaryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TrafficInformationHighwaySummary trafficInfo;

    public static final class Companion {
    }

    public TrafficInformationHighwaySummaryFragmentArgs(TrafficInformationHighwaySummary trafficInformationHighwaySummary) {
        this.trafficInfo = trafficInformationHighwaySummary;
    }

    @Override 
    public final int hashCode() {
        // This dereferences trafficInfo. fromBundle never builds an instance with null, but the
        // constructor does not check.
        return this.trafficInfo.hashCode();
    }

    @Override 
    public final String toString() {
        return "TrafficInformationHighwaySummaryFragmentArgs(trafficInfo=" + this.trafficInfo + ")";
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficInformationHighwaySummaryFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.trafficInfo, ((TrafficInformationHighwaySummaryFragmentArgs) obj).trafficInfo);
    }

    public static final TrafficInformationHighwaySummaryFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader so that the stored parcelable or
        // serializable value can be rebuilt.
        bundle.setClassLoader(TrafficInformationHighwaySummaryFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException because the argument has no default value.
        if (!bundle.containsKey("trafficInfo")) {
            throw new IllegalArgumentException("Required argument \"trafficInfo\" is missing and does not have an android:defaultValue");
        }
        // Reading the value this way requires TrafficInformationHighwaySummary to be Parcelable or
        // Serializable. Otherwise the method throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TrafficInformationHighwaySummary.class) || Serializable.class.isAssignableFrom(TrafficInformationHighwaySummary.class)) {
            TrafficInformationHighwaySummary trafficInformationHighwaySummary = (TrafficInformationHighwaySummary) bundle.get("trafficInfo");
            // A key that is present but holds null throws IllegalArgumentException.
            if (trafficInformationHighwaySummary != null) {
                return new TrafficInformationHighwaySummaryFragmentArgs(trafficInformationHighwaySummary);
            }
            throw new IllegalArgumentException("Argument \"trafficInfo\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(TrafficInformationHighwaySummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
}
