/*
 * Navigation arguments for the local summary screen, holding one TrafficInformationLocalSummary
 * read from a Bundle under the key "trafficInfo". Equality and hashing both depend only on that
 * summary.
 */
package app.traffic.info;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationLocalSummary;


import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficSummaryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final TrafficInformationLocalSummary summary;

    public TrafficSummaryFragmentArgs(TrafficInformationLocalSummary summary) {
        this.summary = summary;
    }

    public static final TrafficSummaryFragmentArgs fromBundle(Bundle bundle) {
        // This only checks that the static companion exists and has no effect on the result.
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the Bundle can unmarshal the app's own Parcelable class
        // when it is read below.
        bundle.setClassLoader(TrafficSummaryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("trafficInfo")) {
            throw new IllegalArgumentException("Required argument \"trafficInfo\" is missing and does not have an android:defaultValue");
        }
        // Rejects a summary type that is neither Parcelable nor Serializable before the stored
        // value is cast.
        if (!Parcelable.class.isAssignableFrom(TrafficInformationLocalSummary.class) && !Serializable.class.isAssignableFrom(TrafficInformationLocalSummary.class)) {
            throw new UnsupportedOperationException(TrafficInformationLocalSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TrafficInformationLocalSummary trafficInformationLocalSummary = (TrafficInformationLocalSummary) bundle.get("trafficInfo");
        // A key that is present but mapped to null still fails, so every instance built here holds
        // a non-null summary.
        if (trafficInformationLocalSummary != null) {
            return new TrafficSummaryFragmentArgs(trafficInformationLocalSummary);
        }
        throw new IllegalArgumentException("Argument \"trafficInfo\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficSummaryFragmentArgs)) {
            return false;
        }
        TrafficSummaryFragmentArgs trafficSummaryFragmentArgs = (TrafficSummaryFragmentArgs) obj;
        if (Intrinsics.areEqual(this.summary, trafficSummaryFragmentArgs.summary)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This throws NullPointerException if the public constructor was given null; fromBundle
        // never produces that case.
        return this.summary.hashCode();
    }

    public final String toString() {
        return "TrafficInformationLocalSummaryFragmentArgs(trafficInfo=" + this.summary + ")";
    }

    public static final class Companion {
    }
}
