/*
 * Carries the fragment's one required navigation argument, searchTopType, and reads it back from a
 * Bundle. fromBundle requires the key to be present and its value to be non-null, then returns a
 * new args object. equals, hashCode and toString all depend only on that one field.
 */
package trafficinfo.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RoadSearchTopFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TrafficInformationRoadSearchTopType searchTopType;

    public static final class Companion {
    }

    public RoadSearchTopFragmentArgs(TrafficInformationRoadSearchTopType trafficInformationRoadSearchTopType) {
        this.searchTopType = trafficInformationRoadSearchTopType;
    }

    public static final RoadSearchTopFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the Bundle unmarshal a Parcelable or Serializable value
        // of an app-defined type.
        bundle.setClassLoader(RoadSearchTopFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchTopType")) {
            TrafficInformationRoadSearchTopType trafficInformationRoadSearchTopType;
            // The type is checked by reflection at run time. A type that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(TrafficInformationRoadSearchTopType.class) || Serializable.class.isAssignableFrom(TrafficInformationRoadSearchTopType.class)) {
                trafficInformationRoadSearchTopType = (TrafficInformationRoadSearchTopType) bundle.get("searchTopType");
                if (trafficInformationRoadSearchTopType == null) {
                    throw new IllegalArgumentException("Argument \"searchTopType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TrafficInformationRoadSearchTopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new RoadSearchTopFragmentArgs(trafficInformationRoadSearchTopType);
        }
        // Reached only when the key is absent. Example: an empty Bundle throws
        // IllegalArgumentException here, while a key that is present but holds null throws the
        // earlier null-value IllegalArgumentException instead.
        throw new IllegalArgumentException("Required argument \"searchTopType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadSearchTopFragmentArgs) || !Intrinsics.areEqual(this.searchTopType, ((RoadSearchTopFragmentArgs) obj).searchTopType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchTopType.hashCode();
    }

    @Override
    public final String toString() {
        return "TrafficInformationRoadSearchTopFragmentArgs(searchTopType=" + this.searchTopType + ")";
    }
}
