/*
 * Twelve constants passed between Android components as a Parcelable. Each is written to a parcel
 * as its name() string and read back with valueOf. Because the name travels rather than the
 * position, reordering constants is harmless, but renaming one stops parcels written under the old
 * name from being restored.
 */
package com.sysazo.local.sysazo.domainmodel.route.constant;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;


@Keep
public enum RouteOrder implements Parcelable {

    RECOMMEND, TIME, FARE, TRANSIT,

    WALK_DISTANCE, CO2,

    COMMUTER_PASS,

    AVOID_ESCALATOR,

    AVOID_INDOOR_STEP,

    AVOID_RAIN,

    SHADE, AVOID_SHADE;


    public static final Creator<RouteOrder> CREATOR = new RouteOrderCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class RouteOrderCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the string names no constant.
            return RouteOrder.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RouteOrder[size];
        }
    }
}
