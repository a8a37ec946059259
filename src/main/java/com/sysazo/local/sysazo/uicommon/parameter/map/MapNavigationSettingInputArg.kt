/*
 * Carries two screen flags as a Parcelable, each written as an int (1 for true, 0 for false), and
 * rebuilt by the Parcel constructor that CREATOR calls.
 */
package com.sysazo.local.sysazo.uicommon.parameter.map

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MapNavigationSettingInputArg(
    val isFromMapScreen: Boolean,
    val showMoveRecordButton: Boolean
) : Parcelable {
    /**
     * The first int read becomes isFromMapScreen and the second becomes showMoveRecordButton,
     * matching the write order. Swapping either side would silently swap the two flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFromMapScreen) 1 else 0)
        parcel.writeInt(if (showMoveRecordButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapNavigationSettingInputArg> {
        override fun createFromParcel(parcel: Parcel): MapNavigationSettingInputArg {
            return MapNavigationSettingInputArg(parcel)
        }

        override fun newArray(size: Int): Array<MapNavigationSettingInputArg?> {
            return arrayOfNulls(size)
        }
    }
}
