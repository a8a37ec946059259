/*
 * Parcelable holder for a highway's name, code and area code. The three strings are written and
 * read back in the same order. Because the constructor requires all three to be non-null,
 * createFromParcel applies !! to each one and throws if a null string is read.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TrafficInformationHighwaySummary(
    val name: String,
    val code: String,
    val areaCode: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(areaCode)
    }

    companion object CREATOR : Parcelable.Creator<TrafficInformationHighwaySummary> {
        override fun createFromParcel(parcel: Parcel) = TrafficInformationHighwaySummary(
            name = parcel.readString()!!,
            code = parcel.readString()!!,
            areaCode = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TrafficInformationHighwaySummary?>(size)
    }
}
