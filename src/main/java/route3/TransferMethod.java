/*
 * Names the transfer methods a route section can have. Each constant is Parcelable: it is written
 * as its constant name and restored by that name.
 */
package route3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 特定の移動手段を持った移動区間かを判断するための識別値
 */
public enum TransferMethod implements Parcelable {

    TRAIN,
    BULLET_TRAIN,
    EXPRESS_TRAIN,
    BUS,
    EXPRESS_BUS,
    AIRPLANE,
    FERRY,
    CAR,
    TAXI,
    CAR_CUSTOM,
    BICYCLE,
    /** シェアサイクルに対応 */
    SHARE_CYCLE,
    ;
    /**
     * The Android parcel framework looks this up by the exact field name CREATOR.
     */
    public static final Parcelable.Creator<TransferMethod> CREATOR = new TransferMethodCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class TransferMethodCreator implements Parcelable.Creator<TransferMethod> {
        @Override
        public TransferMethod createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException when the string matches no constant, so
            // renaming a constant breaks parcels written under the old name.
            return TransferMethod.valueOf(parcel.readString());
        }

        @Override
        public TransferMethod[] newArray(int size) {
            return new TransferMethod[size];
        }
    }
}
