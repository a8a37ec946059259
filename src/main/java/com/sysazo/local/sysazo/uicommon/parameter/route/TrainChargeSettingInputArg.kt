/*
 * Carries the reservation status chosen as the default train charge across a Parcel, writing the
 * enum constant's name as a string and restoring it with valueOf.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import route2.ReservationStatus

@Keep
data class TrainChargeSettingInputArg(
    val selectedDefaultChargeType: ReservationStatus,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the name is stored rather than the ordinal, reordering constants is harmless,
        // but renaming one breaks reading older parcels.
        dest.writeString(selectedDefaultChargeType.name)
    }

    class TrainChargeSettingInputArgCreator : Parcelable.Creator<TrainChargeSettingInputArg> {
        override fun createFromParcel(parcel: Parcel): TrainChargeSettingInputArg {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws if
            // the string read is null.
            return TrainChargeSettingInputArg(ReservationStatus.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<TrainChargeSettingInputArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainChargeSettingInputArg> = TrainChargeSettingInputArgCreator()
    }
}
