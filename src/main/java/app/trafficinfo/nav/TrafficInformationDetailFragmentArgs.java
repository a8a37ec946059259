/*
 * Reads the required traffic detail parameter for the detail fragment from a navigation argument
 * bundle and wraps it as a value object. fromBundle rejects a missing key, a null value or a
 * parameter type that cannot be stored in a bundle; equality, hashing and text all follow the
 * single wrapped value.
 */
package app.trafficinfo.nav;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class TrafficInformationDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TrafficInformationDetail detailInfo;

    public TrafficInformationDetailFragmentArgs(TrafficInformationDetail trafficInformationDetail) {
        this.detailInfo = trafficInformationDetail;
    }

    public static final TrafficInformationDetailFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the bundle can rebuild the app's own parcelable or serializable
        // class when it is read.
        bundle.setClassLoader(TrafficInformationDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("detailInfo")) {
            throw new IllegalArgumentException("Required argument \"detailInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TrafficInformationDetail.class) || Serializable.class.isAssignableFrom(TrafficInformationDetail.class)) {
            // Reached only when the class passes the Parcelable or Serializable test, which
            // depends on the class alone, so in a given build it always passes or always ends in
            // UnsupportedOperationException.
            TrafficInformationDetail trafficInformationDetail = (TrafficInformationDetail) bundle.get("detailInfo");
            if (trafficInformationDetail != null) {
                return new TrafficInformationDetailFragmentArgs(trafficInformationDetail);
            }
            // A key that is present but holds a null value lands here, for example a bundle built
            // with putParcelable("detailInfo", null).
            throw new IllegalArgumentException("Argument \"detailInfo\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(TrafficInformationDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficInformationDetailFragmentArgs)) {
            return false;
        }
        // Two args objects are equal exactly when their details are equal, and two nulls count as
        // equal.
        return Intrinsics.areEqual(detailInfo, ((TrafficInformationDetailFragmentArgs) obj).detailInfo);
    }

    @Override
    public final int hashCode() {
        // Relies on a non-null detail, which fromBundle guarantees.
        return detailInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "TrafficInformationDetailFragmentArgs(detailInfo=" + detailInfo + ')';
    }

    public static final class Companion {
    }
}
