/*
 * Lets a Railway travel through an Android Parcel as its own Parcelable. Writing delegates
 * entirely to the railway's writeToParcel, and the creator rebuilds the holder by reading that
 * same data back through Railway.CREATOR, so the parcel holds no bytes beyond the railway's own.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway;

import kotlin.jvm.internal.Intrinsics;

public final class RailwayHolder implements Parcelable {
    public static final Parcelable.Creator<app.route.RailwayHolder> CREATOR = new app.route.RailwayHolder.RailwayCreator();

    public final Railway railway;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.railway.writeToParcel(out, i);
    }

    public RailwayHolder(Railway railway) {
        Intrinsics.checkNotNullParameter(railway, "railway");
        this.railway = railway;
    }

    public static final class RailwayCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new app.route.RailwayHolder(Railway.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of i null slots, as Parcelable.Creator expects.
            return new app.route.RailwayHolder[i];
        }
    }
}
