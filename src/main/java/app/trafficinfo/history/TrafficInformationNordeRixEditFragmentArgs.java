/*
 * Navigation arguments for the NordeRix edit screen, holding one required
 * TrafficInformationNordeRix under the key historyList. fromBundle restores the value from a
 * Bundle and throws IllegalArgumentException if the key is missing or its value is null. Equality,
 * hashing and toString depend only on that value.
 */
package app.trafficinfo.history;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationNordeRix;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class TrafficInformationNordeRixEditFragmentArgs implements NavArgs {
    public static final TrafficInformationNordeRixEditFragmentArgsCompanion Companion = new TrafficInformationNordeRixEditFragmentArgsCompanion();
    public final TrafficInformationNordeRix historyList;

    public TrafficInformationNordeRixEditFragmentArgs(TrafficInformationNordeRix historyList) {
        this.historyList = historyList;
    }

    public static final TrafficInformationNordeRixEditFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so a Parcelable value can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(TrafficInformationNordeRixEditFragmentArgs.class.getClassLoader());
        // A missing key is an error because the argument has no default value.
        if (!bundle.containsKey("historyList")) {
            throw new IllegalArgumentException("Required argument \"historyList\" is missing and does not have an android:defaultValue");
        }
        // The value is read by cast only when its type is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown. The test is on the class, so every call takes
        // the same branch.
        if (Parcelable.class.isAssignableFrom(TrafficInformationNordeRix.class) ? true : Serializable.class.isAssignableFrom(TrafficInformationNordeRix.class)) {
            TrafficInformationNordeRix historyList = (TrafficInformationNordeRix) bundle.get("historyList");
            // A key that is present but holds null is rejected as well, so fromBundle never
            // returns args with a null historyList.
            if (historyList == null) {
                throw new IllegalArgumentException("Argument \"historyList\" is marked as non-null but was passed a null value.");
            }
            return new TrafficInformationNordeRixEditFragmentArgs(historyList);
        }
        throw new UnsupportedOperationException(TrafficInformationNordeRix.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficInformationNordeRixEditFragmentArgs)) {
            return false;
        }
        // areEqual handles null on either side; two args are equal when their historyList values
        // are equal.
        return Intrinsics.areEqual(this.historyList, ((TrafficInformationNordeRixEditFragmentArgs) other).historyList);
    }

    public int hashCode() {
        return this.historyList.hashCode();
    }

    public String toString() {
        return "TrafficInformationNordeRixEditFragmentArgs(historyList=" + this.historyList + ")";
    }

    public static final class TrafficInformationNordeRixEditFragmentArgsCompanion {
    }
}
