/*
 * Passes a typhoon and its serial string as a Parcelable: writeToParcel stores the serial and then
 * the Typhoon, and CREATOR rebuilds both through the Parcel constructor.
 */
package com.sysazo.local.sysazo.uicommon.parameter.map

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon

@Keep
data class TyphoonDetailInputArg(
    val serial: String,
    val typhoon: Typhoon
) : Parcelable {
    /**
     * Reads the serial and then the typhoon, mirroring the write order. A null for either one
     * throws at its !! check, and this class's class loader is used to load the Typhoon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(TyphoonDetailInputArg::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serial)
        parcel.writeParcelable(typhoon, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TyphoonDetailInputArg> {
        override fun createFromParcel(parcel: Parcel): TyphoonDetailInputArg {
            return TyphoonDetailInputArg(parcel)
        }

        override fun newArray(size: Int): Array<TyphoonDetailInputArg?> {
            return arrayOfNulls(size)
        }
    }


}
