/*
 * Five walking-route orders passed between Android components as a Parcelable. writeToParcel
 * stores name() and the creator restores it with valueOf. Constant names, not their positions,
 * must therefore stay stable between a write and its read.
 */
package com.sysazo.local.sysazo.domainmodel.route.constant;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;


@Keep
public enum WalkOrder implements android.os.Parcelable {

    RECOMMEND,

    AVOID_ESCALATOR,

    AVOID_RAIN,

    AVOID_OUTDOOR_STEP,

    AVOID_INDOOR_STEP;


    public static final Creator<WalkOrder> CREATOR = new WalkOrderCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class WalkOrderCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name is not a constant.
            return WalkOrder.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new WalkOrder[size];
        }
    }
}
