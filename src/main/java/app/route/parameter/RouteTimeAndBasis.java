/*
 * Pairs a local date-time with a RouteTimeBasis as a non-null value held in final fields that can
 * travel in a Parcel. writeToParcel writes the time as a serialized object and the basis by its
 * constant name. The nested creator reads them back in the same order to rebuild an equal
 * instance.
 */
package app.route.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class RouteTimeAndBasis implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RouteTimeAndBasis> CREATOR = new RouteTimeAndBasisCreator();

    public final RouteTimeBasis basis;

    public final LocalDateTime time;

    public RouteTimeAndBasis(LocalDateTime localDateTime, RouteTimeBasis routeTimeBasis) {
        Intrinsics.checkNotNullParameter(localDateTime, "time");
        Intrinsics.checkNotNullParameter(routeTimeBasis, "basis");
        this.time = localDateTime;
        this.basis = routeTimeBasis;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RouteTimeAndBasis)) {
            return false;
        }
        RouteTimeAndBasis other = (RouteTimeAndBasis) object;
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        return this.basis == other.basis;
    }

    public int hashCode() {
        // Combines time and basis with multiplier 31, using the same two fields that equals
        // compares.
        return this.time.hashCode() * 31 + this.basis.hashCode();
    }

    public String toString() {
        return "RouteTimeAndBasis(time=" + this.time + ", basis=" + this.basis + ')';
    }

    public void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(this.time);
        // The basis is written by name, so reading it back depends on the RouteTimeBasis constant
        // keeping that name.
        parcel.writeString(this.basis.name());
    }

// RouteTimeAndBasisCreator class
    public static final class RouteTimeAndBasisCreator implements Parcelable.Creator {

        public RouteTimeAndBasisCreator() {
        }

        public RouteTimeAndBasis createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order of writeToParcel, time and then basis; an unknown basis name
            // makes valueOf throw.
            return new RouteTimeAndBasis((LocalDateTime)parcel.readSerializable(), RouteTimeBasis.valueOf(parcel.readString()));
        }

        /**
         * Returns an array of n nulls, which Parcelable array handling then fills.
         */
        public RouteTimeAndBasis[] newArray(int n) {
            return new RouteTimeAndBasis[n];
        }

    }

}
